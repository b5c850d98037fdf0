package com.zenrador.fismobile;

import com.zenrador.fismobile.api.ContributionsService;

public final class ContributionsServiceFactory extends jc.i_2 implements ic.p_2 {
    public final SmartHsaApplication $application;

    public ContributionsServiceFactory(SmartHsaApplication $application) {
        super(2);
        this.$application = $application;
    }

    @Override
    public Object h(Object receiver, Object parameters) {
        mg.a_2 factory = (mg.a_2) receiver;
        kg.a_2 it = (kg.a_2) parameters;
        x.k_2.e(factory, "$this$single");
        x.k_2.e(it, "it");
        // ContributionsService uses the plain retrofit field, read when h runs rather than at
        // construction.
        vg.w_2 retrofit = this.$application.retrofit;
        if (retrofit != null) {
            return (ContributionsService) retrofit.b(ContributionsService.class);
        }
        // A null retrofit ends here: o gets the field name, and throw null raises if o returns.
        x.k_2.o("retrofit");
        throw null;
    }
}
