package com.zenrador.fismobile;

import com.zenrador.fismobile.api.TwoFaAuthApiService;

public final class TwoFaAuthServiceFactory extends jc.i_2 implements ic.p_2 {
    public final SmartHsaApplication $application;

    public TwoFaAuthServiceFactory(SmartHsaApplication $application) {
        super(2);
        this.$application = $application;
    }

    @Override
    public Object h(Object receiver, Object parameters) {
        mg.a_2 factory = (mg.a_2) receiver;
        kg.a_2 it = (kg.a_2) parameters;
        x.k_2.e(factory, "$this$single");
        x.k_2.e(it, "it");
        // TwoFaAuthApiService is the only service here built from twoFaRetrofit. The field is read
        // at call time.
        vg.w_2 retrofit = this.$application.twoFaRetrofit;
        if (retrofit != null) {
            return (TwoFaAuthApiService) retrofit.b(TwoFaAuthApiService.class);
        }
        // With twoFaRetrofit null, o receives the field name and throw null stops the call.
        x.k_2.o("twoFaRetrofit");
        throw null;
    }
}
