/*
 * Creates a CardServiceHolder around the CardsService found by class in the receiving scope. The
 * lambda has no fields, so the shared INSTANCE can serve every view model request.
 */
package com.zenrador.fismobile;

import cards.viewmodel.CardServiceHolder;
import app.service.CardsService;

public final class ListViewModelFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ListViewModelFactory INSTANCE = new ListViewModelFactory();

    public ListViewModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope viewModel = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // A new holder is built on each call, and CardsService is looked up with no qualifier and
        // no parameters.
        return new CardServiceHolder((CardsService) viewModel.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CardsService.class), null, null));
    }
}
