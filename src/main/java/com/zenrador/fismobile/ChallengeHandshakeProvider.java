package com.zenrador.fismobile;

import app.accounts.OpportunityRepository;
import app.service.EmployeeService;
import app.service.LoginService;
import app.service.ParametersProvider;
import app.service.PrefsAuthInterceptor;
import com.zenrador.fismobile.api.challenge.ApiChallengeService;
import com.zenrador.fismobile.api.handshake.ApiHandshakeService;
import com.zenrador.fismobile.api.user.ApiUserService;

public final class ChallengeHandshakeProvider extends jc.i_2 implements ic.p_2 {
    /**
     * Holds no state, so one shared instance serves every call.
     */
    public static final ChallengeHandshakeProvider INSTANCE = new ChallengeHandshakeProvider();

    public ChallengeHandshakeProvider() {
        super(2);
    }

    @Override
    public Object h(Object o, Object o1) {
        mg.a_2 $receiver = (mg.a_2) o;
        kg.a_2 it = (kg.a_2) o1;
        x.k_2.e($receiver, "$this$single");
        x.k_2.e(it, "it");
        // Each call builds a new LoginService from seven fetches by class. They are passed in
        // constructor order, from ParametersProvider through EmployeeService.
        return new LoginService((ParametersProvider) $receiver.c(jc.v_2.a(ParametersProvider.class), null, null), (PrefsAuthInterceptor) $receiver.c(jc.v_2.a(PrefsAuthInterceptor.class), null, null), (ApiHandshakeService) $receiver.c(jc.v_2.a(ApiHandshakeService.class), null, null), (ApiUserService) $receiver.c(jc.v_2.a(ApiUserService.class), null, null), (ApiChallengeService) $receiver.c(jc.v_2.a(ApiChallengeService.class), null, null), (OpportunityRepository) $receiver.c(jc.v_2.a(OpportunityRepository.class), null, null), (EmployeeService) $receiver.c(jc.v_2.a(EmployeeService.class), null, null));
    }
}
