/*
 * Koin viewModel lambda that creates a PharmacyItem around the TransactionsRepository resolved
 * from the invoking scope.
 */
package com.zenrador.fismobile;

import app.accounts.TransactionsRepository;
import app.transaction.PharmacyItem;

public final class TransactionsViewModelProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Single shared instance with no state.
     */
    public static final TransactionsViewModelProvider INSTANCE = new TransactionsViewModelProvider();

    public TransactionsViewModelProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        org.koin.core.scope.Scope $receiver = (org.koin.core.scope.Scope) o;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) o1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($receiver, "$this$viewModel");
        // A null receiver or null parameters throw before the lookup.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // TransactionsRepository is the type TransactionsServiceFactory constructs, and the lookup
        // is unqualified and passes no parameters.
        return new PharmacyItem((TransactionsRepository) $receiver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TransactionsRepository.class), null, null));
    }
}
