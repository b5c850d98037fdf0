/*
 * Koin scoped-definition lambda that creates a ContextHolder around the Android context.
 * ScopeDefinitionRegistrar installs it as the ContextHolder provider.
 */
package com.zenrador.fismobile;

import app.quanotix.ContextHolder;

public final class ScopedSessionProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Shared instance referenced by the registrar.
     */
    public static final ScopedSessionProvider INSTANCE = new ScopedSessionProvider();

    public ScopedSessionProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        org.koin.core.scope.Scope $receiver = (org.koin.core.scope.Scope) o;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) o1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($receiver, "$this$scoped");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Each invoke makes a new holder, and the Scoped kind set by the registrar governs reuse
        // within a scope.
        return new ContextHolder(org.koin.android.ext.koin.ModuleExtKt.androidContext($receiver));
    }
}
