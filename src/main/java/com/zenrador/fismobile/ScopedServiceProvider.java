/*
 * Koin scoped-definition lambda that wraps the Android context registered with Koin in a new
 * ContextHolder.
 */
package com.zenrador.fismobile;

import app.quanotix.ContextHolder;

public final class ScopedServiceProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ScopedServiceProvider INSTANCE = new ScopedServiceProvider();

    public ScopedServiceProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        org.koin.core.scope.Scope $receiver = (org.koin.core.scope.Scope) o;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) o1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($receiver, "$this$scoped");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // androidContext is read from the scope on each invoke, so a holder can only be built once
        // that context has been supplied to Koin. The body is the same as ScopedSessionProvider.
        return new ContextHolder(org.koin.android.ext.koin.ModuleExtKt.androidContext($receiver));
    }
}
