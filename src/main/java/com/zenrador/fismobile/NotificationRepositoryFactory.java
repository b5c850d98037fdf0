package com.zenrador.fismobile;

import com.zenrador.fismobile.api.notification.ApiNotificationService;
import com.zenrador.fismobile.api.notification.ApiNotificationServiceGateway;
import app.service.NotificationService;

public final class NotificationRepositoryFactory extends jc.i_2 implements ic.p_2 {
    public static final NotificationRepositoryFactory INSTANCE = new NotificationRepositoryFactory();

    public NotificationRepositoryFactory() {
        super(2);
    }

    @Override
    public Object h(Object receiver, Object parameters) {
        mg.a_2 scope = (mg.a_2) receiver;
        kg.a_2 it = (kg.a_2) parameters;
        x.k_2.e(scope, "$this$single");
        x.k_2.e(it, "it");
        // The NotificationService arguments go in this order: ApiNotificationService first, then
        // ApiNotificationServiceGateway, each resolved by class with null for the other two
        // arguments.
        return new NotificationService((ApiNotificationService) scope.c(jc.v_2.a(ApiNotificationService.class), null, null), (ApiNotificationServiceGateway) scope.c(jc.v_2.a(ApiNotificationServiceGateway.class), null, null));
    }
}
