/*
 * Creates a ParametersProvider from the Android context held by the running Koin application. The
 * lambda keeps no state, so one shared INSTANCE serves every resolution.
 */
package com.zenrador.fismobile;

import app.service.ParametersProvider;
import app.viewutil.AppViewUtilsKt;

public final class SessionProviderFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final SessionProviderFactory INSTANCE = new SessionProviderFactory();

    public SessionProviderFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // A new provider is built on each invoke; ScopedRepositoryFactory looks up
        // ParametersProvider by class when it builds an AnalyticsTracker.
        return new ParametersProvider(org.koin.android.ext.koin.ModuleExtKt.androidContext(scope));
    }
}
