/*
 * Builds an AppViewModel from the application object captured at construction, plus a
 * PrefsAuthInterceptor and an AccountsRepository that are resolved from the Koin scope on each
 * invoke.
 */
package com.zenrador.fismobile;

import app.account.lookup.AppViewModel;
import app.accounts.AccountsRepository;
import app.service.PrefsAuthInterceptor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ApplicationViewModelDefinition extends Lambda implements Function2 {
    /**
     * Set once by the constructor and passed unchanged into every AppViewModel this definition
     * creates.
     */
    public final SmartHsaApplication application;

    public ApplicationViewModelDefinition(final SmartHsaApplication application) {
        super(2);
        this.application = application;
    }

    @Override
    public Object invoke(final Object o, final Object o2) {
        // Both checks throw, naming the given label as the parameter, if Koin passes null.
        Intrinsics.checkNotNullParameter((org.koin.core.scope.Scope)o, "$this$viewModel");
        Intrinsics.checkNotNullParameter((org.koin.core.parameter.DefinitionParameters)o2, "it");
        return new AppViewModel(this.application, (PrefsAuthInterceptor)((org.koin.core.scope.Scope)o).get(Reflection.getOrCreateKotlinClass(PrefsAuthInterceptor.class), null, null), (AccountsRepository)((org.koin.core.scope.Scope)o).get(Reflection.getOrCreateKotlinClass(AccountsRepository.class), null, null));
    }
}
