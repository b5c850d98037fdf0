/*
 * Supplies a new EmptyViewModel on every invoke and uses nothing from the Koin scope or
 * parameters.
 */
package com.zenrador.fismobile;

import app.quanotix.EmptyViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyViewModelDefinition2 extends Lambda implements Function2 {
    public static final EmptyViewModelDefinition2 INSTANCE = new EmptyViewModelDefinition2();

    public EmptyViewModelDefinition2() {
        super(2);
    }

    @Override
    public Object invoke(final Object o, final Object o2) {
        // The scope and parameters are only checked for null, so a null from Koin fails here and
        // nothing else is read.
        Intrinsics.checkNotNullParameter((org.koin.core.scope.Scope)o, "$this$viewModel");
        Intrinsics.checkNotNullParameter((org.koin.core.parameter.DefinitionParameters)o2, "it");
        return new EmptyViewModel();
    }
}
