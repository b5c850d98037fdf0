/*
 * Holds the navigation arguments for a contribution screen: an account, max-out info and a
 * from-opportunity flag. It converts them to and from an Android Bundle under the keys "account",
 * "maxOutAccountInfo" and "fromOpportunity". toBundle writes each object as Parcelable or
 * Serializable, depending on which interface its declared class implements. fromBundle reads
 * whichever keys are present and falls back to null or false for missing ones. equals, hashCode
 * and toString all cover the three fields.
 */
package app.click3;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenrador.fismobile.model.account.Account;
import com.zenrador.fismobile.model.opportunity.MaxOutAccountInfo;

import java.io.Serializable;

import account.view.BundleUtils;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;


public final class MakeContributionArgs implements NavArgs {
    public final Account account;
    public final MaxOutAccountInfo maxOutAccountInfo;
    public final boolean fromOpportunity;

    public MakeContributionArgs(Account account, MaxOutAccountInfo maxOutAccountInfo, boolean fromOpportunity) {
        this.account = account;
        this.maxOutAccountInfo = maxOutAccountInfo;
        this.fromOpportunity = fromOpportunity;
    }

    /**
     * Defaults constructor: bit 1 of n nulls account, bit 2 nulls maxOutAccountInfo and bit 4
     * forces fromOpportunity to false. For n = 5 (1 | 4), only maxOutAccountInfo is kept as
     * passed.
     */
    public MakeContributionArgs(Account account, MaxOutAccountInfo maxOutAccountInfo, boolean fromOpportunity, int n) {
        this((n & 1) != 0 ? null : account,
                (n & 2) != 0 ? null : maxOutAccountInfo,
                (n & 4) != 0 ? false : fromOpportunity);
    }

    public MakeContributionArgs() {
        // Mask 7 sets all three bits, giving null, null and false.
        this(null, null, false, 7);
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // The check is on the declared class, not the value, so a null account is still written
        // under its key; if Account implemented neither interface, the key would be left out.
        if (Parcelable.class.isAssignableFrom(Account.class)) {
            bundle.putParcelable("account", account);
        } else if (Serializable.class.isAssignableFrom(Account.class)) {
            bundle.putSerializable("account", (Serializable) (Object) account);
        }
        if (Parcelable.class.isAssignableFrom(MaxOutAccountInfo.class)) {
            bundle.putParcelable("maxOutAccountInfo", maxOutAccountInfo);
        } else if (Serializable.class.isAssignableFrom(MaxOutAccountInfo.class)) {
            bundle.putSerializable("maxOutAccountInfo", (Serializable) (Object) maxOutAccountInfo);
        }
        bundle.putBoolean("fromOpportunity", fromOpportunity);
        return bundle;
    }

    public static final MakeContributionArgs fromBundle(Bundle bundle) {
        Account account;
        MaxOutAccountInfo maxOutAccountInfo = null;
        account = null;
        // The account key is tested through BundleUtils.hasArgument, while the other two keys use
        // containsKey directly.
        if (BundleUtils.hasArgument(bundle, "bundle", MakeContributionArgs.class, "account")) {
            // Reading throws UnsupportedOperationException when the declared type is neither
            // Parcelable nor Serializable, matching the two write paths in toBundle.
            if (!Parcelable.class.isAssignableFrom(Account.class) && !Serializable.class.isAssignableFrom(Account.class)) {
                throw new UnsupportedOperationException(Intrinsics.stringPlus(Account.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            // bundle.get returns an untyped object, so this cast throws if a different type was
            // stored under the key.
            account = (Account) bundle.get("account");
        }
        if (bundle.containsKey("maxOutAccountInfo")) {
            if (!Parcelable.class.isAssignableFrom(MaxOutAccountInfo.class) && !Serializable.class.isAssignableFrom(MaxOutAccountInfo.class)) {
                throw new UnsupportedOperationException(Intrinsics.stringPlus(MaxOutAccountInfo.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            maxOutAccountInfo = (MaxOutAccountInfo) bundle.get("maxOutAccountInfo");
        }
        // A missing fromOpportunity key yields false, the same default as the no-argument
        // constructor.
        boolean val = false;
        if (bundle.containsKey("fromOpportunity")) {
            val = bundle.getBoolean("fromOpportunity");
        }
        return new MakeContributionArgs(account, maxOutAccountInfo, val);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if ( !(other instanceof MakeContributionArgs)) return false;
        MakeContributionArgs args = (MakeContributionArgs) other;
        if ( !Intrinsics.areEqual(this.account, args.account)) return false;
        if ( !Intrinsics.areEqual(this.maxOutAccountInfo, args.maxOutAccountInfo)) return false;
        return this.fromOpportunity == args.fromOpportunity;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Computes (h(account) * 31 + h(maxOutAccountInfo)) * 31 + (fromOpportunity ? 1 : 0),
        // using 0 for null fields; for example, null, null, true hashes to 1.
        int result1 =  (this.account == null ? 0 :  this.account.hashCode()) * 31;

        if (this.maxOutAccountInfo != null) {
            result = this.maxOutAccountInfo.hashCode();
        }
        result = (result1 + result) * 31;
        int result3 = this.fromOpportunity ? 1 : 0;
        result = result + result3;

        return result;
    }

    @Override
    public String toString() {
        Account account = this.account;
        MaxOutAccountInfo maxOutAccountInfo = this.maxOutAccountInfo;
        // The printed label reads MakeContributionFragmentArgs rather than the class's own name.
        return "MakeContributionFragmentArgs(account=" + account + ", maxOutAccountInfo=" + maxOutAccountInfo + ", fromOpportunity=" + this.fromOpportunity + ")";
    }


}
