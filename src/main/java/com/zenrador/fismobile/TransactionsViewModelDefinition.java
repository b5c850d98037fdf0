/*
 * Builds a TransactionsViewModel from two scope lookups, a TransactionsRepository and a
 * TransactionsServiceGateway, and reads nothing from the definition parameters.
 */
package com.zenrador.fismobile;

import app.accountactivity.TransactionsViewModel;
import app.accounts.TransactionsRepository;
import com.zenrador.fismobile.api.TransactionsServiceGateway;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class TransactionsViewModelDefinition extends Lambda implements Function2 {
    /**
     * Holds no state, so this shared instance can be reused for every registration.
     */
    public static final TransactionsViewModelDefinition INSTANCE = new TransactionsViewModelDefinition();

    public TransactionsViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(final Object o, final Object o2) {
        Intrinsics.checkNotNullParameter((org.koin.core.scope.Scope)o, "$this$viewModel");
        Intrinsics.checkNotNullParameter((org.koin.core.parameter.DefinitionParameters)o2, "it");
        // The repository is resolved before the gateway, so a missing repository binding fails
        // first; both are passed to the constructor in that order.
        return new TransactionsViewModel((TransactionsRepository)((org.koin.core.scope.Scope)o).get(Reflection.getOrCreateKotlinClass(TransactionsRepository.class), null, null), (TransactionsServiceGateway) ((org.koin.core.scope.Scope)o).get(Reflection.getOrCreateKotlinClass(TransactionsServiceGateway.class), null, null));
    }
}
