package com.zenrador.fismobile;

import com.zenrador.fismobile.api.devenir.ApiDevenirSSOService;
import app.service.DevenirSSOService;

public final class DevenirSsoFactory extends jc.i_2 implements ic.p_2 {
    /**
     * Holds no state, so one shared instance serves every call.
     */
    public static final DevenirSsoFactory INSTANCE = new DevenirSsoFactory();

    public DevenirSsoFactory() {
        super(2);
    }

    @Override
    public Object h(Object receiver, Object parameters) {
        mg.a_2 scope = (mg.a_2) receiver;
        kg.a_2 it = (kg.a_2) parameters;
        x.k_2.e(scope, "$this$single");
        x.k_2.e(it, "it");
        // DevenirSSOService wraps the ApiDevenirSSOService found through scope.c by class, with
        // both other arguments null.
        return new DevenirSSOService((ApiDevenirSSOService) scope.c(jc.v_2.a(ApiDevenirSSOService.class), null, null));
    }
}
