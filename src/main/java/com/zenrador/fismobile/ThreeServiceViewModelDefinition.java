/*
 * Builds a SignUpSharedViewModel from three services resolved from the Koin scope: UserService,
 * RegistrationService and LoginService. The definition parameters are only checked for null and
 * are never read.
 */
package com.zenrador.fismobile;

import app.service.LoginService;
import app.service.UserService;
import app.signup.SignUpSharedViewModel;
import app.service.RegistrationService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ThreeServiceViewModelDefinition extends Lambda implements Function2 {
    public static final ThreeServiceViewModelDefinition INSTANCE = new ThreeServiceViewModelDefinition();

    public ThreeServiceViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(final Object o, final Object o2) {
        Intrinsics.checkNotNullParameter((org.koin.core.scope.Scope)o, "$this$viewModel");
        Intrinsics.checkNotNullParameter((org.koin.core.parameter.DefinitionParameters)o2, "it");
        // The lookups run left to right, so if UserService is unbound the other two are never
        // requested; the order must match the view model's constructor.
        return new SignUpSharedViewModel((UserService)((org.koin.core.scope.Scope)o).get(Reflection.getOrCreateKotlinClass(UserService.class), null, null), (RegistrationService)((org.koin.core.scope.Scope)o).get(Reflection.getOrCreateKotlinClass(RegistrationService.class), null, null), (LoginService)((org.koin.core.scope.Scope)o).get(Reflection.getOrCreateKotlinClass(LoginService.class), null, null));
    }
}
