/*
 * Gives Koin a fresh EmptyViewModel on each request; neither the scope nor the parameters are used
 * beyond their null checks. The lambda holds no state, so one shared INSTANCE is enough.
 */
package com.zenrador.fismobile;

import cards.EmptyViewModel;

public final class EmptyViewModelFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final EmptyViewModelFactory INSTANCE = new EmptyViewModelFactory();

    public EmptyViewModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope viewModel = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // No dependencies are resolved, so this definition cannot fail on a missing binding.
        return new EmptyViewModel();
    }
}
