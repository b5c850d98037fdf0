package com.zenrador.fismobile;

import com.zenrador.fismobile.api.ConditionsService;

/**
 * ConditionsService comes from smaRetrofit. The field is read at call time, not captured in the
 * constructor.
 */
public final class ConditionsServiceFactory extends jc.i_2 implements ic.p_2 {
    public final SmartHsaApplication $application;

    public ConditionsServiceFactory(SmartHsaApplication $application) {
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
            return (ConditionsService) retrofit.b(ConditionsService.class);
        }
        // With smaRetrofit null, o receives the field name and throw null stops the call.
        x.k_2.o("smaRetrofit");
        throw null;
    }
}
