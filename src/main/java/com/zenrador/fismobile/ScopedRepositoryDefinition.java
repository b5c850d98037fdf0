package com.zenrador.fismobile;

import app.quanotix.ContextHolder;
import app.viewutil.AppViewUtilsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

/**
 * Creates a new ContextHolder from the context reached through the scope. It is registered as
 * scoped, so there is one per scope instance.
 */
public final class ScopedRepositoryDefinition extends Lambda implements Function2<Scope, kg.a_2, ContextHolder> {

    public static final ScopedRepositoryDefinition INSTANCE = new ScopedRepositoryDefinition();
    public ScopedRepositoryDefinition() {
            super(2);
        }

    @Override
    public ContextHolder invoke(Scope scope, kg.a_2 it) {
        return new ContextHolder(AppViewUtilsKt.getContext(scope));
    }
}
