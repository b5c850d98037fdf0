/*
 * Builds an InvestmentDetailsViewModel on each invoke from an Account carried in the definition
 * parameters and an AccountsRepository resolved from the Koin scope.
 */
package com.zenrador.fismobile;

import app.accounts.AccountsRepository;
import app.util.DestructuringHelper;
import account.InvestmentDetailsViewModel;
import com.zenrador.fismobile.model.account.Account;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AccountViewModelDefinition2 extends Lambda implements Function2 {
    public static final AccountViewModelDefinition2 INSTANCE = new AccountViewModelDefinition2();

    public AccountViewModelDefinition2() {
        super(2);
    }

    @Override
    public Object invoke(final Object o, final Object o2) {
        final Account account = (Account)DestructuringHelper.component1((org.koin.core.scope.Scope)o, "$this$viewModel", (org.koin.core.parameter.DefinitionParameters)o2, "<name for destructuring parameter 0>");
        // This constructor takes the repository first and the account second, the reverse of the
        // coverage-period definition; keep that order if either signature changes.
        return new InvestmentDetailsViewModel((AccountsRepository)((org.koin.core.scope.Scope)o).get(Reflection.getOrCreateKotlinClass(AccountsRepository.class), null, null), account);
    }
}
