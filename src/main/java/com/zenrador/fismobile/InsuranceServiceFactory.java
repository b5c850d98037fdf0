package com.zenrador.fismobile;

import com.zenrador.fismobile.api.InsuranceService;

/**
 * InsuranceService is built from smaRetrofit. The field is read on every call rather than stored
 * at construction.
 */
public final class InsuranceServiceFactory extends jc.i_2 implements ic.p_2 {
    public final SmartHsaApplication $application;

    public InsuranceServiceFactory(SmartHsaApplication $application) {
        super(2);
        this.$application = $application;
    }

    @Override
    public Object h(Object receiver, Object parameters) {
        mg.a_2 factory = (mg.a_2) receiver;
        kg.a_2 it = (kg.a_2) parameters;
        x.k_2.e(factory, "$this$single");
        x.k_2.e(it, "it");
        vg.w_2 retrofit = this.$application.smaRetrofit;
        if (retrofit != null) {
            return (InsuranceService) retrofit.b(InsuranceService.class);
        }
        // With smaRetrofit null, o is called and then throw null, so the method never returns
        // normally.
        x.k_2.o("smaRetrofit");
        throw null;
    }
}
