/*
 * Koin viewModel lambda that builds a StatementDeliveryViewModel from three scope-resolved
 * dependencies: HSAStatementsService, HSAStatementsServiceGateway and AccountsRepository.
 */
package com.zenrador.fismobile;

import app.accounts.AccountsRepository;
import com.zenrador.fismobile.api.HSAStatementsService;
import com.zenrador.fismobile.api.HSAStatementsServiceGateway;
import viewmodel.opportunity.coroutines.StatementDeliveryViewModel;

public final class HsaStatementsViewModelProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * No captured state, so the single shared instance is reused for every resolution.
     */
    public static final HsaStatementsViewModelProvider INSTANCE = new HsaStatementsViewModelProvider();

    public HsaStatementsViewModelProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        org.koin.core.scope.Scope $receiver = (org.koin.core.scope.Scope) o;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) o1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($receiver, "$this$viewModel");
        // Both inputs are rejected if null, before any dependency lookup begins.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Lookups run in constructor order with no qualifier or parameters. AccountsRepository is
        // the same type several providers here request, so all of them receive whatever its
        // registration yields.
        return new StatementDeliveryViewModel((HSAStatementsService) $receiver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(HSAStatementsService.class), null, null), (HSAStatementsServiceGateway) $receiver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(HSAStatementsServiceGateway.class), null, null), (AccountsRepository) $receiver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AccountsRepository.class), null, null));
    }
}
