/*
 * Builds a DependentEditorViewModel by resolving five collaborators from the Koin scope: the
 * Android Application, DependentService, EmployeeService, CardsService and AccessRightChecker.
 * Nothing comes from the definition parameters, which are only checked for null.
 */
package com.zenrador.fismobile;

import android.app.Application;
import profile.DependentEditorViewModel;
import app.service.AccessRightChecker;
import app.service.CardsService;
import app.service.DependentService;
import app.service.EmployeeService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class MultiServiceViewModelDefinition extends Lambda implements Function2 {
    /**
     * Holds no state, so one shared instance serves every registration.
     */
    public static final MultiServiceViewModelDefinition INSTANCE = new MultiServiceViewModelDefinition();

    public MultiServiceViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(final Object o, final Object o2) {
        Intrinsics.checkNotNullParameter((org.koin.core.scope.Scope)o, "$this$viewModel");
        Intrinsics.checkNotNullParameter((org.koin.core.parameter.DefinitionParameters)o2, "it");
        // Java evaluates these lookups left to right, so a missing binding stops resolution at
        // that point and the later services are never requested; the argument order must match the
        // view model's constructor.
        return new DependentEditorViewModel((Application)((org.koin.core.scope.Scope)o).get(Reflection.getOrCreateKotlinClass(Application.class), null, null), (DependentService)((org.koin.core.scope.Scope)o).get(Reflection.getOrCreateKotlinClass(DependentService.class), null, null), (EmployeeService)((org.koin.core.scope.Scope)o).get(Reflection.getOrCreateKotlinClass(EmployeeService.class), null, null), (CardsService)((org.koin.core.scope.Scope)o).get(Reflection.getOrCreateKotlinClass(CardsService.class), null, null), (AccessRightChecker)((org.koin.core.scope.Scope)o).get(Reflection.getOrCreateKotlinClass(AccessRightChecker.class), null, null));
    }
}
