/*
 * Returns a new, argument-free CommandQueue whenever it is invoked. ScopeDefinitionsRegistrar uses
 * it as the builder for the scoped CommandQueue definition, so each open scope holds one queue.
 */
package com.zenrador.fismobile;

import app.quanotix.CommandQueue;

public final class ScopedStateHolderFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ScopedStateHolderFactory INSTANCE = new ScopedStateHolderFactory();

    public ScopedStateHolderFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$scoped");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Neither the scope nor the parameters affect the result.
        return new CommandQueue();
    }
}
