/*
 * Wraps the AccountActivityItems value passed to a mark-as-paid destination and moves it to and
 * from a Bundle under "accountActivityItems". Reading checks that the key is present, that the
 * type can go in a Bundle and that the value is non-null. Writing prefers Parcelable and falls
 * back to Serializable. Equality, hash and string form come from the wrapped value.
 */
package accountactivity2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.zenrador.fismobile.model.accountactivity.AccountActivityItems;

import java.io.Serializable;

import account.view.BundleUtils;
import kotlin.jvm.internal.Intrinsics;
import util.ClassNameFormatter;

public final class MarkAsPaidFragmentArgs implements NavArgs {
    public final AccountActivityItems accountActivityItems;

    public MarkAsPaidFragmentArgs(AccountActivityItems accountActivityItems) {
        this.accountActivityItems = accountActivityItems;
    }

    /**
     * A missing key or a stored null throws IllegalArgumentException, and an unstorable type
     * throws UnsupportedOperationException. A returned instance therefore always holds a non-null
     * value.
     */
    public static final MarkAsPaidFragmentArgs fromBundle(Bundle bundle) {
        if (!BundleUtils.hasArgument(bundle, "bundle", MarkAsPaidFragmentArgs.class, "accountActivityItems")) {
            throw new IllegalArgumentException("Required argument \"accountActivityItems\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(AccountActivityItems.class) && !Serializable.class.isAssignableFrom(AccountActivityItems.class)) {
            throw new UnsupportedOperationException(ClassNameFormatter.format(AccountActivityItems.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        // The cast needs the caller to have stored an AccountActivityItems under this key.
        AccountActivityItems items = (AccountActivityItems) bundle.get("accountActivityItems");
        if (items == null) {
            throw new IllegalArgumentException("Argument \"accountActivityItems\" is marked as non-null but was passed a null value.");
        }
        return new MarkAsPaidFragmentArgs(items);
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // The type check is made on the class, so the same branch is taken on every call.
        if (Parcelable.class.isAssignableFrom(AccountActivityItems.class)) {
            bundle.putParcelable("accountActivityItems", this.accountActivityItems);
        } else {
            if (!Serializable.class.isAssignableFrom(AccountActivityItems.class)) {
                throw new UnsupportedOperationException(ClassNameFormatter.format(AccountActivityItems.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            // The field is passed without a cast, which the compiler accepts only because
            // AccountActivityItems is a Serializable type.
            bundle.putSerializable("accountActivityItems", this.accountActivityItems);
        }
        return bundle;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MarkAsPaidFragmentArgs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accountActivityItems, ((MarkAsPaidFragmentArgs) other).accountActivityItems)) {
            return false;
        }
        return true;
    }

    /**
     * hashCode is called on the field directly, so a null value throws here, while equals accepts
     * null.
     */
    public int hashCode() {
        return this.accountActivityItems.hashCode();
    }

    public String toString() {
        return "MarkAsPaidFragmentArgs(accountActivityItems=" + this.accountActivityItems + ")";
    }
}
