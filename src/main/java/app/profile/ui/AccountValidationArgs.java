/*
 * Carries the navigation arguments of the account validation screen: an optional HSA contribution
 * account and a popInclusive flag. fromBundle reads both from a Bundle and defaults popInclusive
 * to false and the account to null when a key is absent. toBundle writes them under the same keys,
 * so the key strings in the two methods must stay in step. equals, hashCode and toString cover
 * both fields, so instances compare as values.
 */
package app.profile.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import util.TagErrorMessages;
import account.view.BundleUtils;

import com.zenrador.fismobile.model.profile.HsaContributionAccount;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class AccountValidationArgs implements NavArgs {
    public final HsaContributionAccount account;
    public final boolean popInclusive;

    /**
     * Default-argument constructor: bit 1 of the mask forces popInclusive to false and bit 2
     * forces the account to null. A mask of 3, as the no-arg constructor passes, resets both.
     */
    public AccountValidationArgs(boolean z, HsaContributionAccount hsaContributionAccount, int i) {
        z = (i & 1) != 0 ? false : z;
        hsaContributionAccount = (i & 2) != 0 ? null : hsaContributionAccount;
        this.popInclusive = z;
        this.account = hsaContributionAccount;
    }

    public static final AccountValidationArgs fromBundle(Bundle bundle) {
        // popInclusive is optional; the stored value is read only when the key is present, and
        // otherwise it is false.
        boolean hasArgument = BundleUtils.hasArgument(bundle, "bundle", AccountValidationArgs.class, "popInclusive");
        HsaContributionAccount hsaContributionAccount = null;
        boolean z = hasArgument ? bundle.getBoolean("popInclusive") : false;
        if (bundle.containsKey("account")) {
            // The value comes back untyped from Bundle.get, so it is cast only if the class can
            // travel in a Bundle; otherwise an UnsupportedOperationException names the class.
            if (Parcelable.class.isAssignableFrom(HsaContributionAccount.class) || Serializable.class.isAssignableFrom(HsaContributionAccount.class)) {
                hsaContributionAccount = (HsaContributionAccount) bundle.get("account");
            } else {
                throw new UnsupportedOperationException(TagErrorMessages.concat(HsaContributionAccount.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return new AccountValidationArgs(z, hsaContributionAccount);
    }

    public AccountValidationArgs() {
        this(false, null, 3);
    }

    public AccountValidationArgs(boolean z, HsaContributionAccount hsaContributionAccount) {
        this.popInclusive = z;
        this.account = hsaContributionAccount;
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("popInclusive", this.popInclusive);
        // A null account is still written, so the key is present and fromBundle reads it back as
        // null.
        if (Parcelable.class.isAssignableFrom(HsaContributionAccount.class)) {
            bundle.putParcelable("account", this.account);
        } else if (Serializable.class.isAssignableFrom(HsaContributionAccount.class)) {
            bundle.putSerializable("account", (Serializable) (Object) this.account);
        }
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountValidationArgs)) {
            return false;
        }
        AccountValidationArgs accountValidationArgs = (AccountValidationArgs) obj;
        if (this.popInclusive != accountValidationArgs.popInclusive) {
            return false;
        }
        if (!Intrinsics.areEqual(this.account, accountValidationArgs.account)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i;
        int z = this.popInclusive ? 1 : 0;
        // The flag contributes 1 or 0, multiplied by 31, plus the account's hash, which is 0 when
        // the account is null. For example, true with no account gives 31.
        int i2 = (z != 0 ? 1 : z) * 31;
        HsaContributionAccount hsaContributionAccount = this.account;
        if (hsaContributionAccount == null) {
            i = 0;
        } else {
            i = hsaContributionAccount.hashCode();
        }
        return i2 + i;
    }

    @Override
    public String toString() {
        return "AccountValidationFragmentArgs(popInclusive=" + this.popInclusive + ", account=" + this.account + ")";
    }
}
