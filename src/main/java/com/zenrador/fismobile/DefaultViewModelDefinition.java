/*
 * Registers a QuanoTixViewModel that needs nothing from the Koin container, and the stateless
 * shared INSTANCE can back any number of registrations.
 */
package com.zenrador.fismobile;

import app.quanotix.QuanoTixViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Returns a new QuanoTixViewModel per call; the scope and parameter arguments are only
 * null-checked, never used.
 */
final public class DefaultViewModelDefinition extends Lambda implements Function2 {
    public static final DefaultViewModelDefinition INSTANCE = new DefaultViewModelDefinition();

    public DefaultViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object arg1, Object args2) {
        // The casts run before the null checks, so a wrong argument type fails with
        // ClassCastException, while a null still reaches the checks below.
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope)arg1;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters)args2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new QuanoTixViewModel();
    }
}
