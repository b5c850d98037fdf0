package com.zenrador.fismobile;

import com.zenrador.fismobile.api.profile.dependent.ApiDependentServiceGateway;

/**
 * Reads the same gatewayRetrofit field as NotificationGatewayFactory. The read happens inside h,
 * so this factory may exist before the field is set.
 */
public final class DependentGatewayFactory extends jc.i_2 implements ic.p_2 {
    public final SmartHsaApplication $application;

    public DependentGatewayFactory(SmartHsaApplication $application) {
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
            return (ApiDependentServiceGateway) retrofit.b(ApiDependentServiceGateway.class);
        }
        // A null gatewayRetrofit ends here: o gets the name, and throw null raises if o returns.
        x.k_2.o("gatewayRetrofit");
        throw null;
    }
}
