package com.zenrador.fismobile;

import app.quanotix.CommandQueue;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

/**
 * Returns a new CommandQueue on each call, ignoring both scope and parameters.
 */
public final class ScopedDependentDefinition extends Lambda implements Function2<Scope, kg.a_2, CommandQueue> {

    public static final ScopedDependentDefinition INSTANCE = new ScopedDependentDefinition();
    public ScopedDependentDefinition() {
            super(2);
        }

    @Override
    public CommandQueue invoke(Scope scope, kg.a_2 it) {
        return new CommandQueue();
    }
}
