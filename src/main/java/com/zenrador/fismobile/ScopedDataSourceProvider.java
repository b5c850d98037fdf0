/*
 * Koin scoped-definition lambda that returns a new CommandQueue and takes nothing from the scope
 * or the parameters.
 */
package com.zenrador.fismobile;

import app.quanotix.CommandQueue;

public final class ScopedDataSourceProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * One stateless instance shared by every registration.
     */
    public static final ScopedDataSourceProvider INSTANCE = new ScopedDataSourceProvider();

    public ScopedDataSourceProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        org.koin.core.scope.Scope $receiver = (org.koin.core.scope.Scope) o;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) o1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($receiver, "$this$scoped");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // A new queue is made on each invoke, and sharing within a scope depends on how this
        // lambda is registered.
        return new CommandQueue();
    }
}
