/*
 * Carries one optional account activity item as navigation arguments for a fragment, converting it
 * to and from an Android Bundle under the key "accountActivityItem". fromBundle reads the key only
 * when BundleUtils reports it present and otherwise yields null. toBundle writes the item back as
 * a Parcelable or a Serializable, depending on which interface the item class implements. Equality
 * and hashing depend only on the item, so two args holding equal items compare equal.
 */
package app.account.lookup;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.zenrador.fismobile.model.accountactivity.AccountActivityItem;

import java.io.Serializable;

import account.view.BundleUtils;

import util.ClassNameFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class AccountActivityFragmentArgs implements NavArgs {
    /**
     * Null when the argument was absent from the bundle or the no-argument constructor was used.
     */
    public final AccountActivityItem accountActivityItem;

    public AccountActivityFragmentArgs() {
        this(null);
    }

    public AccountActivityFragmentArgs(AccountActivityItem accountActivityItem) {
        this.accountActivityItem = accountActivityItem;
    }

    public static final AccountActivityFragmentArgs fromBundle(Bundle bundle) {
        Object obj;
        AccountActivityItem accountActivityItem;
        if (BundleUtils.hasArgument(bundle, "bundle", AccountActivityFragmentArgs.class, "accountActivityItem")) {
            // The type check runs before the value is read: if AccountActivityItem implements
            // neither interface, a bundle could not hold it, so the call fails with
            // UnsupportedOperationException rather than returning a miscast value.
            if (!Parcelable.class.isAssignableFrom(AccountActivityItem.class) && !Serializable.class.isAssignableFrom(AccountActivityItem.class)) {
                throw new UnsupportedOperationException(ClassNameFormatter.format(AccountActivityItem.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            obj = bundle.get("accountActivityItem");
        } else {
            obj = null;
        }
        accountActivityItem = (AccountActivityItem) obj;
        return new AccountActivityFragmentArgs(accountActivityItem);
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Parcelable is tried first, so a class implementing both interfaces is stored as a
        // Parcelable; if it implements neither, the returned bundle stays empty.
        if (Parcelable.class.isAssignableFrom(AccountActivityItem.class)) {
            bundle.putParcelable("accountActivityItem", this.accountActivityItem);
        } else if (Serializable.class.isAssignableFrom(AccountActivityItem.class)) {
            bundle.putSerializable("accountActivityItem", (Serializable) (Object) this.accountActivityItem);
        }
        return bundle;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountActivityFragmentArgs)) {
            return false;
        }
        AccountActivityFragmentArgs accountActivityFragmentArgs = (AccountActivityFragmentArgs) obj;
        return Intrinsics.areEqual(this.accountActivityItem, accountActivityFragmentArgs.accountActivityItem);
    }

    public final int hashCode() {
        AccountActivityItem accountActivityItem = this.accountActivityItem;
        // A null item hashes to 0, which agrees with equals treating two null items as equal.
        return accountActivityItem == null ? 0 : accountActivityItem.hashCode();
    }

    public final String toString() {
        return "ClaimsPortalFragmentArgs(accountActivityItem=" + this.accountActivityItem + ")";
    }
}
