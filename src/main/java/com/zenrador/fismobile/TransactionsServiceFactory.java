/*
 * Koin factory lambda that builds a TransactionsRepository over the ApiTransactionsService
 * resolved in the invoking scope.
 */
package com.zenrador.fismobile;

import app.accounts.TransactionsRepository;
import com.zenrador.fismobile.api.transaction.ApiTransactionsService;

public final class TransactionsServiceFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Stateless, so it is shared.
     */
    public static final TransactionsServiceFactory INSTANCE = new TransactionsServiceFactory();

    public TransactionsServiceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        org.koin.core.scope.Scope $receiver = (org.koin.core.scope.Scope) o;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) o1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($receiver, "$this$factory");
        // Both arguments are null-checked, even though the parameters go unused.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // ApiTransactionsService is also what the AccountActivityRepository definition requests,
        // so both repositories draw on the same registration.
        return new TransactionsRepository((ApiTransactionsService) $receiver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ApiTransactionsService.class), null, null));
    }
}
