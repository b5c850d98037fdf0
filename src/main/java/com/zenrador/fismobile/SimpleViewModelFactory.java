/*
 * Creates a CardsViewModel around the CardsService found by class in the receiving scope.
 * ListViewModelFactory builds its CardServiceHolder from the same dependency. No state is kept, so
 * one shared INSTANCE serves every call.
 */
package com.zenrador.fismobile;

import cards.viewmodel.CardsViewModel;
import app.service.CardsService;

public final class SimpleViewModelFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final SimpleViewModelFactory INSTANCE = new SimpleViewModelFactory();

    public SimpleViewModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope viewModel = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // A new view model is created each time, with no qualifier on the lookup.
        return new CardsViewModel((CardsService) viewModel.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CardsService.class), null, null));
    }
}
