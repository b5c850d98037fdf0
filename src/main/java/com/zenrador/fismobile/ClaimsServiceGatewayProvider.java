package com.zenrador.fismobile;

import com.zenrador.fismobile.api.ClaimsServiceGateway;

public final class ClaimsServiceGatewayProvider extends jc.i_2 implements ic.p_2 {
    public final SmartHsaApplication this$0;

    public ClaimsServiceGatewayProvider(SmartHsaApplication smartHsaApplication) {
        super(2);
        this.this$0 = smartHsaApplication;
    }

    @Override
    public Object h(Object o, Object o1) {
        mg.a_2 $receiver = (mg.a_2) o;
        kg.a_2 it = (kg.a_2) o1;
        x.k_2.e($receiver, "$this$single");
        x.k_2.e(it, "it");
        // Uses gatewayRetrofit. It is read once into a local, so the null check and the lookup
        // agree.
        vg.w_2 localRetrofit = this.this$0.gatewayRetrofit;
        // If this is null, no gateway is returned.
        if (localRetrofit == null) {
            x.k_2.o("gatewayRetrofit");
            throw null;
        }
        return (ClaimsServiceGateway) localRetrofit.b(ClaimsServiceGateway.class);
    }
}
