/*
 * Koin viewModel lambda that builds an EligibleExpensesViewModel from the expense repository and
 * the accounts repository, each resolved from the scope passed to invoke.
 */
package com.zenrador.fismobile;

import app.accounts.AccountsRepository;
import app.accounts.ExpenseRepository;
import app.expense.EligibleExpensesViewModel;

public final class AccountsViewModelProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final AccountsViewModelProvider INSTANCE = new AccountsViewModelProvider();

    public AccountsViewModelProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        org.koin.core.scope.Scope $receiver = (org.koin.core.scope.Scope) o;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) o1;
        // Both arguments must be non-null, and checkNotNullParameter throws before any lookup is
        // made, naming the failing parameter.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($receiver, "$this$viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // The expense repository is resolved before the accounts repository, and both lookups are
        // unqualified.
        return new EligibleExpensesViewModel((ExpenseRepository) $receiver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ExpenseRepository.class), null, null), (AccountsRepository) $receiver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AccountsRepository.class), null, null));
    }
}
