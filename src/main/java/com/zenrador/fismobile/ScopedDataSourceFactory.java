/*
 * Builds a ContextHolder from the Android context held by the running Koin application.
 * ScopeDefinitionsRegistrar attaches it to the scoped ContextHolder definition, so each open scope
 * keeps its own instance.
 */
package com.zenrador.fismobile;

import app.quanotix.ContextHolder;
import app.viewutil.AppViewUtilsKt;

public final class ScopedDataSourceFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ScopedDataSourceFactory INSTANCE = new ScopedDataSourceFactory();

    public ScopedDataSourceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$scoped");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Nothing is resolved from the scope itself; only the application-wide context is used.
        return new ContextHolder(org.koin.android.ext.koin.ModuleExtKt.androidContext(scope));
    }
}
