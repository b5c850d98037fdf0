/*
 * Koin factory lambda that assembles an AccountActivityRepository from two dependencies resolved
 * in the scope it is invoked with: the transactions API service and the accounts repository.
 */
package com.zenrador.fismobile;

import app.accounts.AccountActivityRepository;
import app.accounts.AccountsRepository;
import com.zenrador.fismobile.api.transaction.ApiTransactionsService;

public final class AccountTransactionsFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Stateless, so one shared instance serves every registration.
     */
    public static final AccountTransactionsFactory INSTANCE = new AccountTransactionsFactory();

    public AccountTransactionsFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        org.koin.core.scope.Scope $receiver = (org.koin.core.scope.Scope) o;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) o1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($receiver, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Both lookups pass a null qualifier and null parameters, and Java evaluates them left to
        // right, so a missing service registration fails before the repository is requested.
        return new AccountActivityRepository((ApiTransactionsService) $receiver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ApiTransactionsService.class), null, null), (AccountsRepository) $receiver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AccountsRepository.class), null, null));
    }
}
