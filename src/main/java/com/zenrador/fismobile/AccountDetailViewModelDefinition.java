/*
 * Builds a CoveragePeriodViewModel on each invoke with a Koin scope and definition parameters,
 * taking the Account from the parameters and resolving the AccountsRepository from the scope.
 */
package com.zenrador.fismobile;

import app.accounts.AccountsRepository;
import app.util.DestructuringHelper;
import com.zenrador.fismobile.model.account.Account;
import account.CoveragePeriodViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AccountDetailViewModelDefinition extends Lambda implements Function2 {
    public static final AccountDetailViewModelDefinition INSTANCE = new AccountDetailViewModelDefinition();

    public AccountDetailViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(final Object o, final Object o2) {
        // The value from DestructuringHelper.component1 is cast to Account, so a non-Account value
        // fails here with ClassCastException before any repository lookup.
        final Account account = (Account)DestructuringHelper.component1((org.koin.core.scope.Scope)o, "$this$viewModel", (org.koin.core.parameter.DefinitionParameters)o2, "<name for destructuring parameter 0>");
        return new CoveragePeriodViewModel(account, (AccountsRepository)((org.koin.core.scope.Scope)o).get(Reflection.getOrCreateKotlinClass(AccountsRepository.class), null, null));
    }
}
