/*
 * Koin viewModel lambda that returns a new AccountsTabViewModel, with no dependencies from the
 * scope or the parameters.
 */
package com.zenrador.fismobile;

import account.AccountsTabViewModel;

public final class SimpleViewModelProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * One shared stateless instance.
     */
    public static final SimpleViewModelProvider INSTANCE = new SimpleViewModelProvider();

    public SimpleViewModelProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        org.koin.core.scope.Scope $receiver = (org.koin.core.scope.Scope) o;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) o1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($receiver, "$this$viewModel");
        // The null checks are the only use of either argument.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // A new object is made per invoke.
        return new AccountsTabViewModel();
    }
}
