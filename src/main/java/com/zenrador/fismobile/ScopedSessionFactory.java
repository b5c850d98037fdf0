/*
 * Returns a new CommandQueue with no dependencies on each invocation, checking only that the scope
 * and parameters are non-null. The lambda holds no state, so the shared INSTANCE is enough.
 */
package com.zenrador.fismobile;

import app.quanotix.CommandQueue;

public final class ScopedSessionFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ScopedSessionFactory INSTANCE = new ScopedSessionFactory();

    public ScopedSessionFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$scoped");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // The constructor takes no arguments, so nothing can fail on resolution here.
        return new CommandQueue();
    }
}
