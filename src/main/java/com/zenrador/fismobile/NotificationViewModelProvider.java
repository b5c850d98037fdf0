package com.zenrador.fismobile;

import app.service.EmployeeService;
import com.zenrador.fismobile.api.notification.ApiNotificationServiceGateway;
import viewmodel.opportunity.coroutines.AddMobilePhoneViewModel;

public final class NotificationViewModelProvider extends jc.i_2 implements ic.p_2 {
    /**
     * Holds no state, so one instance is shared.
     */
    public static final NotificationViewModelProvider INSTANCE = new NotificationViewModelProvider();

    public NotificationViewModelProvider() {
        super(2);
    }

    @Override
    public Object h(Object o, Object o1) {
        mg.a_2 $receiver = (mg.a_2) o;
        kg.a_2 it = (kg.a_2) o1;
        x.k_2.e($receiver, "$this$viewModel");
        x.k_2.e(it, "it");
        // Each call makes a new AddMobilePhoneViewModel from two fetches by class: EmployeeService
        // first, then ApiNotificationServiceGateway.
        return new AddMobilePhoneViewModel((EmployeeService) $receiver.c(jc.v_2.a(EmployeeService.class), null, null), (ApiNotificationServiceGateway) $receiver.c(jc.v_2.a(ApiNotificationServiceGateway.class), null, null));
    }
}
