package com.zenrador.fismobile;

import com.zenrador.fismobile.api.DrugsService;

/**
 * Produces DrugsService from smaRetrofit, not retrofit or gatewayRetrofit. The field is read on
 * every call, so it may be set after construction.
 */
public final class DrugsServiceFactory extends jc.i_2 implements ic.p_2 {
    public final SmartHsaApplication $application;

    public DrugsServiceFactory(SmartHsaApplication $application) {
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
            return (DrugsService) retrofit.b(DrugsService.class);
        }
        // With smaRetrofit null, o gets the field name and throw null guarantees nothing is
        // returned.
        x.k_2.o("smaRetrofit");
        throw null;
    }
}
