/*
 * Moves the required HSA contribution account argument of the account details screen between a
 * navigation Bundle and a typed object. fromBundle requires the key to be present and non-null,
 * and throws IllegalArgumentException otherwise. toBundle writes the account back under the same
 * "account" key. Both directions throw UnsupportedOperationException when the account type is
 * neither Parcelable nor Serializable.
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

public final class HsaAccountDetailsArgs implements NavArgs {
    public final HsaContributionAccount account;

    public static final HsaAccountDetailsArgs fromBundle(Bundle bundle) {
        String str = "Argument \"account\" is marked as non-null but was passed a null value.";
        if (BundleUtils.hasArgument(bundle, "bundle", HsaAccountDetailsArgs.class, "account")) {
            // Checked first because Bundle.get returns an untyped value that is cast below.
            if (Parcelable.class.isAssignableFrom(HsaContributionAccount.class) || Serializable.class.isAssignableFrom(HsaContributionAccount.class)) {
                HsaContributionAccount hsaContributionAccount = (HsaContributionAccount) bundle.get("account");
                if (hsaContributionAccount != null) {
                    return new HsaAccountDetailsArgs(hsaContributionAccount);
                }
                // A key that is present but holds null is rejected in the same way as a missing
                // key.
                throw new IllegalArgumentException(str);
            }
            throw new UnsupportedOperationException(TagErrorMessages.concat(HsaContributionAccount.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        throw new IllegalArgumentException("Required argument \"account\" is missing and does not have an android:defaultValue");
    }

    public HsaAccountDetailsArgs(HsaContributionAccount hsaContributionAccount) {
        this.account = hsaContributionAccount;
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Parcelable is preferred when the type implements both interfaces.
        if (Parcelable.class.isAssignableFrom(HsaContributionAccount.class)) {
            bundle.putParcelable("account", this.account);
        } else if (Serializable.class.isAssignableFrom(HsaContributionAccount.class)) {
            bundle.putSerializable("account", (Serializable) (Object) this.account);
        } else {
            throw new UnsupportedOperationException(TagErrorMessages.concat(HsaContributionAccount.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HsaAccountDetailsArgs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.account, ((HsaAccountDetailsArgs) obj).account)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Assumes account is non-null, which fromBundle guarantees; equals compares only this
        // field.
        return this.account.hashCode();
    }

    @Override
    public String toString() {
        return "HsaContributionsAccountDetailsFragmentArgs(account=" + this.account + ")";
    }
}
