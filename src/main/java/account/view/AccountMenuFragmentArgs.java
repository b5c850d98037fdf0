/*
 * Carries the account menu screen's navigation arguments, an account and an action, between a
 * Bundle and a typed object. fromBundle reads and checks both keys, and rejects a missing key or a
 * null value with IllegalArgumentException. toBundle writes the values back under the same
 * "account" and "action" keys, choosing the Parcelable or Serializable put by each declared type.
 * equals and hashCode make two instances with equal fields interchangeable.
 */
package account.view;

import android.os.Bundle;
import android.os.Parcelable;

import util.ClassNameFormatter;

import com.zenrador.fismobile.fragment.account.AccountAction;
import com.zenrador.fismobile.model.account.Account;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class AccountMenuFragmentArgs
  implements androidx.navigation.NavArgs
{
  public final Account account;
  public final AccountAction action;
  
  public AccountMenuFragmentArgs(Account account, AccountAction action)
  {
    // Only action is checked here; it is fromBundle that rejects a null account.
    Intrinsics.checkNotNullParameter(action, "action");
    this.account = account;
    this.action = action;
  }
  
  public static final AccountMenuFragmentArgs fromBundle(Bundle bundle)
  {
    // Goes through BundleUtils so that the bundle's class loader is set to this class's loader
    // before the account is read.
    if (!BundleUtils.hasArgument(bundle, "bundle", AccountMenuFragmentArgs.class, "account")) {
      throw new IllegalArgumentException("Required argument \"account\" is missing and does not have an android:defaultValue");
    }
    // Checks the declared class, not the stored value, so an Account type that is neither
    // Parcelable nor Serializable fails before anything is read.
    if (!Parcelable.class.isAssignableFrom(Account.class) && !Serializable.class.isAssignableFrom(Account.class)) {
      throw new UnsupportedOperationException(ClassNameFormatter.format(Account.class.getName(),
              " must implement Parcelable or Serializable or must be an Enum."));
    }
    Account account = (Account)bundle.get("account");
    if (account == null) {
      throw new IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value.");
    }
    // Unlike the account key, this check does not set the class loader again; it relies on the one
    // set above.
    if (!bundle.containsKey("action")) {
      throw new IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue");
    }
    if (!Parcelable.class.isAssignableFrom(AccountAction.class)
            && !Serializable.class.isAssignableFrom(AccountAction.class)) {
      throw new UnsupportedOperationException(ClassNameFormatter.format(AccountAction.class.getName(),
              " must implement Parcelable or Serializable or must be an Enum."));
    }
    AccountAction action = (AccountAction)bundle.get("action");
    if (action == null) {
      throw new IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.");
    }
    return new AccountMenuFragmentArgs(account, action);
  }
  
  @Override
  public boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if (!(other instanceof AccountMenuFragmentArgs)) {
      return false;
    }
    AccountMenuFragmentArgs args = (AccountMenuFragmentArgs)other;
    if (!Intrinsics.areEqual(account, args.account)) {
      return false;
    }
    // Actions are compared by reference, so two instances are equal only when they hold the same
    // action instance.
    return action == args.action;
  }
  
  @Override
  public int hashCode()
  {
    // Combines the two field hashes as 31 * account + action; for example, hashes 2 and 5 give 67.
    int i = account.hashCode() * 31;
    return action.hashCode() + i;
  }
  
  public final Bundle toBundle()
  {
    Bundle bundle = new Bundle();
    // Parcelable is tried first, so a type that implements both interfaces is written with
    // putParcelable.
    if (Parcelable.class.isAssignableFrom(Account.class)) {
      bundle.putParcelable("account", account);
    } else {
      if (!Serializable.class.isAssignableFrom(Account.class)) {
        throw new UnsupportedOperationException(ClassNameFormatter.format(Account.class.getName(),
                " must implement Parcelable or Serializable or must be an Enum."));
      }
      bundle.putSerializable("account", (Serializable)(Object)account);
    }
    if (Parcelable.class.isAssignableFrom(AccountAction.class)) {
      bundle.putParcelable("action", (Parcelable)(Object)action);
    } else {
      if (!Serializable.class.isAssignableFrom(AccountAction.class)) {
        throw new UnsupportedOperationException(ClassNameFormatter.format(AccountAction.class.getName(),
                " must implement Parcelable or Serializable or must be an Enum."));
      }
      bundle.putSerializable("action", action);
    }
    return bundle;
  }
  
  @Override
  public String toString()
  {
    Account account = this.account;
    AccountAction action = this.action;
    return "AccountMenuFragmentArgs(account=" + account + ", action=" + action + ")";
  }
}
