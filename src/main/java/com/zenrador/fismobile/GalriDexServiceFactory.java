package com.zenrador.fismobile;

import com.zenrador.fismobile.api.GalriDexService;

/**
 * GalriDexService is built from smaRetrofit. The field is read when h runs, so it may be
 * assigned after this factory exists.
 */
public final class GalriDexServiceFactory extends jc.i_2 implements ic.p_2 {
    public final SmartHsaApplication $application;

    public GalriDexServiceFactory(SmartHsaApplication $application) {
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
            return (GalriDexService) retrofit.b(GalriDexService.class);
        }
        // A null smaRetrofit ends here: o gets the field name, and throw null raises if o returns.
        x.k_2.o("smaRetrofit");
        throw null;
    }
}
