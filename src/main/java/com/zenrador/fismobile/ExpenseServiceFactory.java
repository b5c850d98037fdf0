/*
 * A Koin factory definition that builds a fresh ExpenseRepository on each call around the
 * ApiExpenseService resolved from the same scope.
 */
package com.zenrador.fismobile;

import app.accounts.ExpenseRepository;
import com.zenrador.fismobile.api.expense.ApiExpenseService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ExpenseServiceFactory extends Lambda implements Function2 {
    public static final ExpenseServiceFactory INSTANCE = new ExpenseServiceFactory();

    public ExpenseServiceFactory() {
        super(2);
    }

    @Override
    public Object invoke(final Object o, final Object o2) {
        Intrinsics.checkNotNullParameter((org.koin.core.scope.Scope)o, "$this$factory");
        Intrinsics.checkNotNullParameter((org.koin.core.parameter.DefinitionParameters)o2, "it");
        // Both the qualifier and the parameters passed to get are null, so the unqualified
        // ApiExpenseService binding is used, and if none is registered resolution fails here.
        return new ExpenseRepository((ApiExpenseService)((org.koin.core.scope.Scope)o).get(Reflection.getOrCreateKotlinClass(ApiExpenseService.class), null, null));
    }
}
