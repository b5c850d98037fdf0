package com.zenrador.fismobile;

import app.service.DefaultServices;
import app.service.ParametersProvider;
import app.service.TwoFaService;
import com.zenrador.fismobile.api.TwoFaAuthApiService;
import com.zenrador.fismobile.api.user.ApiUserService;

public final class AuthSessionProvider extends jc.i_2 implements ic.p_2 {
    /**
     * Has no fields, so this one instance serves every call.
     */
    public static final AuthSessionProvider INSTANCE = new AuthSessionProvider();

    public AuthSessionProvider() {
        super(2);
    }

    @Override
    public Object h(Object o, Object o1) {
        mg.a_2 $receiver = (mg.a_2) o;
        kg.a_2 it = (kg.a_2) o1;
        x.k_2.e($receiver, "$this$single");
        x.k_2.e(it, "it");
        // Each call builds a new TwoFaService. Its four arguments are fetched from the receiver by
        // class, in constructor order.
        return new TwoFaService((ParametersProvider) $receiver.c(jc.v_2.a(ParametersProvider.class), null, null), (DefaultServices) $receiver.c(jc.v_2.a(DefaultServices.class), null, null), (TwoFaAuthApiService) $receiver.c(jc.v_2.a(TwoFaAuthApiService.class), null, null), (ApiUserService) $receiver.c(jc.v_2.a(ApiUserService.class), null, null));
    }
}
