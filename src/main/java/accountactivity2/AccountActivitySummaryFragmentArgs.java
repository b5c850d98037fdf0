/*
 * Reads the single required AccountActivityItem for a summary destination from a navigation
 * Bundle, where it is stored under "accountActivityItem". Equality, hashing and text form depend
 * only on the wrapped item.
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

public final class AccountActivitySummaryFragmentArgs implements NavArgs {
    public final AccountActivityItem accountActivityItem;

    public AccountActivitySummaryFragmentArgs(AccountActivityItem accountActivityItem) {
        this.accountActivityItem = accountActivityItem;
    }

    /**
     * A missing key or a stored null throws IllegalArgumentException. A class that is neither
     * Parcelable nor Serializable throws UnsupportedOperationException. The key check runs first
     * and the null check last.
     */
    public static final AccountActivitySummaryFragmentArgs fromBundle(Bundle bundle) {
        if (!BundleUtils.hasArgument(bundle, "bundle", AccountActivitySummaryFragmentArgs.class, "accountActivityItem")) {
            throw new IllegalArgumentException("Required argument \"accountActivityItem\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(AccountActivityItem.class) && !Serializable.class.isAssignableFrom(AccountActivityItem.class)) {
            throw new UnsupportedOperationException(ClassNameFormatter.format(AccountActivityItem.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        // The cast needs the caller to have stored an AccountActivityItem under this key, and any
        // other type fails with a ClassCastException.
        AccountActivityItem item = (AccountActivityItem) bundle.get("accountActivityItem");
        if (item == null) {
            throw new IllegalArgumentException("Argument \"accountActivityItem\" is marked as non-null but was passed a null value.");
        }
        return new AccountActivitySummaryFragmentArgs(item);
    }

    /**
     * Two instances are equal when their items are equal by Intrinsics.areEqual, which also counts
     * two nulls as equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountActivitySummaryFragmentArgs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accountActivityItem, ((AccountActivitySummaryFragmentArgs) other).accountActivityItem)) {
            return false;
        }
        return true;
    }

    /**
     * A null item throws here, because hashCode is called on it directly.
     */
    public int hashCode() {
        return this.accountActivityItem.hashCode();
    }

    public String toString() {
        return "AccountActivitySummaryFragmentArgs(accountActivityItem=" + this.accountActivityItem + ")";
    }
}
