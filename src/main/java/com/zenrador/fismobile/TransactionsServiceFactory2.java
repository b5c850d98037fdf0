/*
 * A Koin factory definition that returns a new PaymentsRepository on each call, wrapping the
 * ApiTransactionsService resolved from the same scope.
 */
package com.zenrador.fismobile;

import app.accounts.PaymentsRepository;
import com.zenrador.fismobile.api.transaction.ApiTransactionsService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class TransactionsServiceFactory2 extends Lambda implements Function2 {
    public static final TransactionsServiceFactory2 INSTANCE = new TransactionsServiceFactory2();

    public TransactionsServiceFactory2() {
        super(2);
    }

    @Override
    public Object invoke(final Object o, final Object o2) {
        Intrinsics.checkNotNullParameter((org.koin.core.scope.Scope)o, "$this$factory");
        Intrinsics.checkNotNullParameter((org.koin.core.parameter.DefinitionParameters)o2, "it");
        // Resolved with no qualifier and no parameters, so only the default ApiTransactionsService
        // binding is used; without one, get fails before the repository is built.
        return new PaymentsRepository((ApiTransactionsService)((org.koin.core.scope.Scope)o).get(Reflection.getOrCreateKotlinClass(ApiTransactionsService.class), null, null));
    }
}
