/*
 * Carries the two optional arguments of the HSA contributions account form: an HSA contribution
 * account under the bundle key "account" and a custodian Account under "hsaCustodian". Either may
 * be null, so the form can open without them. fromBundle and toBundle convert to and from a
 * navigation Bundle using those keys. The field hsaAccount travels under "account", so renaming
 * either the key or the field alone breaks the round trip. equals, hashCode and toString cover
 * both fields.
 */
package app.profile.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import util.TagErrorMessages;
import account.view.BundleUtils;

import com.zenrador.fismobile.model.account.Account;
import com.zenrador.fismobile.model.profile.HsaContributionAccount;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class HsaContributionsAccountFormArgs implements NavArgs {
    public final HsaContributionAccount hsaAccount;
    public final Account hsaCustodian;

    /**
     * Default mask: bit 1 nulls the HSA account and bit 2 nulls the custodian. The no-arg
     * constructor passes 3 to null both.
     */
    public HsaContributionsAccountFormArgs(HsaContributionAccount hsaContributionAccount, Account account, int i) {
        hsaContributionAccount = (i & 1) != 0 ? null : hsaContributionAccount;
        account = (i & 2) != 0 ? null : account;
        this.hsaAccount = hsaContributionAccount;
        this.hsaCustodian = account;
    }

    public static final HsaContributionsAccountFormArgs fromBundle(Bundle bundle) {
        Account account = null;
        HsaContributionAccount hsaContributionAccount = null;
        // A missing key leaves the value null, because both arguments are optional.
        if (BundleUtils.hasArgument(bundle, "bundle", HsaContributionsAccountFormArgs.class, "account")) {
            // This type check guards the cast of the untyped result of Bundle.get; an unsupported
            // type throws UnsupportedOperationException naming the class.
            if (Parcelable.class.isAssignableFrom(HsaContributionAccount.class) || Serializable.class.isAssignableFrom(HsaContributionAccount.class)) {
                hsaContributionAccount = (HsaContributionAccount) bundle.get("account");
            } else {
                throw new UnsupportedOperationException(TagErrorMessages.concat(HsaContributionAccount.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        if (bundle.containsKey("hsaCustodian")) {
            if (Parcelable.class.isAssignableFrom(Account.class) || Serializable.class.isAssignableFrom(Account.class)) {
                account = (Account) bundle.get("hsaCustodian");
            } else {
                throw new UnsupportedOperationException(TagErrorMessages.concat(Account.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return new HsaContributionsAccountFormArgs(hsaContributionAccount, account);
    }

    public HsaContributionsAccountFormArgs() {
        this(null, null, 3);
    }

    public HsaContributionsAccountFormArgs(HsaContributionAccount hsaContributionAccount, Account account) {
        this.hsaAccount = hsaContributionAccount;
        this.hsaCustodian = account;
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Null values are still written, so each key is present and reads back as null in
        // fromBundle.
        if (Parcelable.class.isAssignableFrom(HsaContributionAccount.class)) {
            bundle.putParcelable("account", this.hsaAccount);
        } else if (Serializable.class.isAssignableFrom(HsaContributionAccount.class)) {
            bundle.putSerializable("account", (Serializable) (Object) this.hsaAccount);
        }
        // Parcelable is tried first, so a type that implements both interfaces is stored as a
        // Parcelable.
        if (Parcelable.class.isAssignableFrom(Account.class)) {
            bundle.putParcelable("hsaCustodian", this.hsaCustodian);
        } else if (Serializable.class.isAssignableFrom(Account.class)) {
            bundle.putSerializable("hsaCustodian", (Serializable) (Object) this.hsaCustodian);
        }
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HsaContributionsAccountFormArgs)) {
            return false;
        }
        HsaContributionsAccountFormArgs hsaContributionsAccountFormArgs = (HsaContributionsAccountFormArgs) obj;
        if (!Intrinsics.areEqual(this.hsaAccount, hsaContributionsAccountFormArgs.hsaAccount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hsaCustodian, hsaContributionsAccountFormArgs.hsaCustodian)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i;
        HsaContributionAccount hsaContributionAccount = this.hsaAccount;
        int i2 = 0;
        if (hsaContributionAccount == null) {
            i = 0;
        } else {
            i = hsaContributionAccount.hashCode();
        }
        // The hash is 31 times the HSA account's hash plus the custodian's hash, with null counted
        // as 0. For example, both null gives 0.
        int i3 = i * 31;
        Account account = this.hsaCustodian;
        if (account != null) {
            i2 = account.hashCode();
        }
        return i3 + i2;
    }

    @Override
    public String toString() {
        // Labels the HSA account as "account", which matches the bundle key rather than the field
        // name.
        return "HsaContributionsAccountFormFragmentArgs(account=" + this.hsaAccount + ", hsaCustodian=" + this.hsaCustodian + ")";
    }
}
