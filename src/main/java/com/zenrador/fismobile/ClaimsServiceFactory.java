package com.zenrador.fismobile;

import com.zenrador.fismobile.api.ClaimsService;

/**
 * ClaimsService comes from the plain retrofit field, unlike the smaRetrofit-backed services. The
 * field is read when h runs.
 */
public final class ClaimsServiceFactory extends jc.i_2 implements ic.p_2 {
    public final SmartHsaApplication $application;

    public ClaimsServiceFactory(SmartHsaApplication $application) {
        super(2);
        this.$application = $application;
    }

    @Override
    public Object h(Object receiver, Object parameters) {
        mg.a_2 factory = (mg.a_2) receiver;
        kg.a_2 it = (kg.a_2) parameters;
        x.k_2.e(factory, "$this$single");
        x.k_2.e(it, "it");
        vg.w_2 retrofit = this.$application.retrofit;
        if (retrofit != null) {
            return (ClaimsService) retrofit.b(ClaimsService.class);
        }
        // With retrofit null, o is called and then throw null, so nothing is returned.
        x.k_2.o("retrofit");
        throw null;
    }
}
