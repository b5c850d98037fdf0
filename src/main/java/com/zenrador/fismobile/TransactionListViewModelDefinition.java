/*
 * Builds a TransactionViewModel inside a Koin scope. invoke casts its first argument to the scope
 * and its second to the definition parameters, then takes the Account as the parameters' first
 * component. It resolves the TransactionsRepository from that same scope and passes both to the
 * view model. INSTANCE is the one shared instance, and it holds no state.
 */
package com.zenrador.fismobile;

import app.accounts.TransactionsRepository;
import app.transaction.TransactionViewModel;
import app.util.DestructuringHelper;
import com.zenrador.fismobile.model.account.Account;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * The transactions list's view model, `viewModel { (account) -> ... }`: the account comes from the
 * fragment's parametersOf(account).
 */
public final class TransactionListViewModelDefinition extends Lambda implements Function2 {
    public static final TransactionListViewModelDefinition INSTANCE = new TransactionListViewModelDefinition();

    public TransactionListViewModelDefinition() {
        // The arity passed here is 2, matching the two Function2 arguments: the scope and the
        // parameters.
        super(2);
    }

    @Override
    public Object invoke(final Object o, final Object o2) {
        // If the first parameter is not an Account, this cast fails with a ClassCastException.
        final Account account = (Account)DestructuringHelper.component1((org.koin.core.scope.Scope)o, "$this$viewModel", (org.koin.core.parameter.DefinitionParameters)o2, "<name for destructuring parameter 0>");
        return new TransactionViewModel((TransactionsRepository)((org.koin.core.scope.Scope)o).get(Reflection.getOrCreateKotlinClass(TransactionsRepository.class), null, null), account);
    }
}
