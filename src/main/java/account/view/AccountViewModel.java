/*
 * Holds the account shown on an account screen along with the repository it comes from. It also
 * holds three event loaders, created through the inherited createStateFlow, for refresh, error and
 * account signals. The account is required at construction and can later be replaced through
 * setAccount.
 */
package account.view;

import android.app.Application;

import app.accounts.AccountsRepository;
import app.quanotix.ParametersLoader;
import app.quanotix.ServiceViewModel;

import com.zenrador.fismobile.model.account.Account;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class AccountViewModel
  extends ServiceViewModel
{
  public final ParametersLoader<Account> accountEvent;
  public final AccountsRepository accountsRepository;
  public Account account;
  public final ParametersLoader<Unit> errorEvent;
  public final ParametersLoader<Unit> refreshEvent;
  
  public AccountViewModel(Application app, AccountsRepository accountsRepository, Account account)
  {
    super(app);
    Intrinsics.checkNotNullParameter(app, "app");
    Intrinsics.checkNotNullParameter(accountsRepository, "accountsRepository");
    Intrinsics.checkNotNullParameter(account, "account");
    this.accountsRepository = accountsRepository;
    this.account = account;
    refreshEvent = createStateFlow();
    errorEvent = createStateFlow();
    accountEvent = createStateFlow();
  }
  
  public final void setAccount(Account account)
  {
    // Unlike the constructor, this performs no null check.
    this.account = account;
  }
}
