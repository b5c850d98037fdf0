/*
 * Koin viewModel lambda that builds an AddEmailAddressViewModel from the EmployeeService resolved
 * in the invoking scope.
 */
package com.zenrador.fismobile;

import app.service.EmployeeService;
import viewmodel.opportunity.coroutines.AddEmailAddressViewModel;

public final class ProfileViewModelProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * One shared instance with no fields.
     */
    public static final ProfileViewModelProvider INSTANCE = new ProfileViewModelProvider();

    public ProfileViewModelProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        org.koin.core.scope.Scope $receiver = (org.koin.core.scope.Scope) o;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) o1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($receiver, "$this$viewModel");
        // The definition parameters are checked for null but not forwarded.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // EmployeeService is the same type the LoginService and AddMobilePhoneViewModel
        // definitions request, so all three depend on one registration.
        return new AddEmailAddressViewModel((EmployeeService) $receiver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EmployeeService.class), null, null));
    }
}
