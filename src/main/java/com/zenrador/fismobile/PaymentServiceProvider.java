package com.zenrador.fismobile;

import com.zenrador.fismobile.api.PaymentService;

public final class PaymentServiceProvider extends jc.i_2 implements ic.p_2 {
    public final SmartHsaApplication this$0;

    /**
     * Keeps the application so that gatewayRetrofit is read on each call, not when this provider
     * is built.
     */
    public PaymentServiceProvider(SmartHsaApplication smartHsaApplication) {
        super(2);
        this.this$0 = smartHsaApplication;
    }

    @Override
    public Object h(Object o, Object o1) {
        mg.a_2 $receiver = (mg.a_2) o;
        kg.a_2 it = (kg.a_2) o1;
        x.k_2.e($receiver, "$this$single");
        x.k_2.e(it, "it");
        // Read once into a local, so the null check and the lookup see the same value.
        vg.w_2 localRetrofit = this.this$0.gatewayRetrofit;
        // If this is null, no service is ever returned.
        if (localRetrofit == null) {
            x.k_2.o("gatewayRetrofit");
            throw null;
        }
        return (PaymentService) localRetrofit.b(PaymentService.class);
    }
}
