package com.zenrador.fismobile;

import com.zenrador.fismobile.api.notification.ApiNotificationServiceGateway;

/**
 * Builds ApiNotificationServiceGateway from gatewayRetrofit. The field is read each time h runs,
 * so it may be assigned after this factory is constructed.
 */
public final class NotificationGatewayFactory extends jc.i_2 implements ic.p_2 {
    public final SmartHsaApplication $application;

    public NotificationGatewayFactory(SmartHsaApplication $application) {
        super(2);
        this.$application = $application;
    }

    @Override
    public Object h(Object receiver, Object parameters) {
        mg.a_2 factory = (mg.a_2) receiver;
        kg.a_2 it = (kg.a_2) parameters;
        x.k_2.e(factory, "$this$single");
        x.k_2.e(it, "it");
        vg.w_2 retrofit = this.$application.gatewayRetrofit;
        if (retrofit != null) {
            return (ApiNotificationServiceGateway) retrofit.b(ApiNotificationServiceGateway.class);
        }
        // Reached only when gatewayRetrofit is null; throw null ends the method even if o returns.
        x.k_2.o("gatewayRetrofit");
        throw null;
    }
}
