/*
 * Koin viewModel lambda that creates an AddMobilePhoneViewModel from EmployeeService and
 * ApiNotificationServiceGateway, both resolved from the invoking scope.
 */
package com.zenrador.fismobile;

import app.service.EmployeeService;
import com.zenrador.fismobile.api.notification.ApiNotificationServiceGateway;
import viewmodel.opportunity.coroutines.AddMobilePhoneViewModel;

public final class NotificationViewModelProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Stateless, so one instance is shared.
     */
    public static final NotificationViewModelProvider INSTANCE = new NotificationViewModelProvider();

    public NotificationViewModelProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        org.koin.core.scope.Scope $receiver = (org.koin.core.scope.Scope) o;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) o1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($receiver, "$this$viewModel");
        // A null receiver or null parameters throw here, before either lookup.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // EmployeeService is resolved before the gateway. The definition parameters are not passed
        // on, so any values supplied at request time are ignored.
        return new AddMobilePhoneViewModel((EmployeeService) $receiver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EmployeeService.class), null, null), (ApiNotificationServiceGateway) $receiver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ApiNotificationServiceGateway.class), null, null));
    }
}
