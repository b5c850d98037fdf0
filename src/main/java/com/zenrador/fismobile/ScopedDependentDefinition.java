/*
 * Koin factory that returns a new, empty CommandQueue on every invoke, ignoring both the scope and
 * the parameters.
 */
package com.zenrador.fismobile;

import app.quanotix.CommandQueue;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

public final class ScopedDependentDefinition extends Lambda<CommandQueue> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, CommandQueue> {

    /**
     * Stateless, so one instance is shared.
     */
    public static final ScopedDependentDefinition INSTANCE = new ScopedDependentDefinition();
    public ScopedDependentDefinition() {
            super(2);
        }

    @Override
    public CommandQueue invoke(Scope scope, org.koin.core.parameter.DefinitionParameters it) {
        // Nothing is resolved from the scope, so this factory cannot fail on a missing definition.
        return new CommandQueue();
    }
}
