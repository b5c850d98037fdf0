/*
 * Carries the one required AccountActivityItem argument for a navigation destination and moves it
 * to and from a Bundle under the key "accountActivityItem". fromBundle checks that the key is
 * present, that the type can go in a Bundle and that the value is non-null, and only then wraps
 * the item. toBundle stores the item as Parcelable when its class implements that, and as
 * Serializable otherwise. Equality, hash and string form all depend only on the wrapped item.
 */
package accountactivity2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.zenrador.fismobile.model.accountactivity.AccountActivityItem;

import java.io.Serializable;

import account.view.BundleUtils;
import kotlin.jvm.internal.Intrinsics;
import util.ClassNameFormatter;

public final class AccountActivityDetailsFragmentArgs implements NavArgs {
    public final AccountActivityItem accountActivityItem;

    public AccountActivityDetailsFragmentArgs(AccountActivityItem accountActivityItem) {
        this.accountActivityItem = accountActivityItem;
    }

    /**
     * The checks run in a set order: missing key, then a class that is neither Parcelable nor
     * Serializable, then a stored null. Each one throws, so any returned instance holds a non-null
     * item.
     */
    public static final AccountActivityDetailsFragmentArgs fromBundle(Bundle bundle) {
        if (!BundleUtils.hasArgument(bundle, "bundle", AccountActivityDetailsFragmentArgs.class, "accountActivityItem")) {
            throw new IllegalArgumentException("Required argument \"accountActivityItem\" is missing and does not have an android:defaultValue");
        }
        // This tests the class, not the value, so it gives the same answer on every call.
        if (!Parcelable.class.isAssignableFrom(AccountActivityItem.class) && !Serializable.class.isAssignableFrom(AccountActivityItem.class)) {
            throw new UnsupportedOperationException(ClassNameFormatter.format(AccountActivityItem.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        // Bundle.get returns the raw stored object. The cast needs the value under this key to be
        // an AccountActivityItem, and any other type fails here with a ClassCastException.
        AccountActivityItem item = (AccountActivityItem) bundle.get("accountActivityItem");
        if (item == null) {
            throw new IllegalArgumentException("Argument \"accountActivityItem\" is marked as non-null but was passed a null value.");
        }
        return new AccountActivityDetailsFragmentArgs(item);
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Parcelable storage is chosen first. Serializable is tried only when the class is not
        // Parcelable, and a class that is neither throws here just as it does in fromBundle.
        if (Parcelable.class.isAssignableFrom(AccountActivityItem.class)) {
            bundle.putParcelable("accountActivityItem", this.accountActivityItem);
        } else {
            if (!Serializable.class.isAssignableFrom(AccountActivityItem.class)) {
                throw new UnsupportedOperationException(ClassNameFormatter.format(AccountActivityItem.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            bundle.putSerializable("accountActivityItem", (Serializable) (Object) this.accountActivityItem);
        }
        return bundle;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountActivityDetailsFragmentArgs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accountActivityItem, ((AccountActivityDetailsFragmentArgs) other).accountActivityItem)) {
            return false;
        }
        return true;
    }

    /**
     * hashCode is called on the item directly, so an instance built with a null item throws here.
     * equals goes through Intrinsics.areEqual and accepts null.
     */
    public int hashCode() {
        return this.accountActivityItem.hashCode();
    }

    public String toString() {
        return "AccountActivityDetailsFragmentArgs(accountActivityItem=" + this.accountActivityItem + ")";
    }
}
