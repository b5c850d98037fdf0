package com.zenrador.fismobile;

import com.zenrador.fismobile.api.payProvider.ApiPayProviderService;

public final class ApiPayProviderServiceProvider extends jc.i_2 implements ic.p_2 {
    public final SmartHsaApplication this$0;

    public ApiPayProviderServiceProvider(SmartHsaApplication smartHsaApplication) {
        super(2);
        this.this$0 = smartHsaApplication;
    }

    @Override
    public Object h(Object o, Object o1) {
        mg.a_2 $receiver = (mg.a_2) o;
        kg.a_2 it = (kg.a_2) o1;
        x.k_2.e($receiver, "$this$single");
        x.k_2.e(it, "it");
        // Uses the retrofit field, not gatewayRetrofit. It is read once into a local, so the check
        // and the lookup agree.
        vg.w_2 localRetrofit = this.this$0.retrofit;
        // If this is null, no service is returned.
        if (localRetrofit == null) {
            x.k_2.o("retrofit");
            throw null;
        }
        return (ApiPayProviderService) localRetrofit.b(ApiPayProviderService.class);
    }
}
