/*
 * Koin definition lambda that builds a LoginService, the widest graph among these providers. It
 * resolves seven dependencies from the invoking scope: ParametersProvider, PrefsAuthInterceptor,
 * the handshake, user and challenge API services, OpportunityRepository and EmployeeService.
 */
package com.zenrador.fismobile;

import app.accounts.OpportunityRepository;
import app.service.EmployeeService;
import app.service.LoginService;
import app.service.ParametersProvider;
import app.service.PrefsAuthInterceptor;
import com.zenrador.fismobile.api.challenge.ApiChallengeService;
import com.zenrador.fismobile.api.handshake.ApiHandshakeService;
import com.zenrador.fismobile.api.user.ApiUserService;

public final class ChallengeHandshakeProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Shared stateless instance, and each invoke yields a new LoginService, whatever lifetime Koin
     * then gives it.
     */
    public static final ChallengeHandshakeProvider INSTANCE = new ChallengeHandshakeProvider();

    public ChallengeHandshakeProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        org.koin.core.scope.Scope $receiver = (org.koin.core.scope.Scope) o;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) o1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($receiver, "$this$single");
        // The null checks come first, so no dependency is resolved for a null receiver or
        // parameter set.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Arguments resolve left to right in constructor order. ApiUserService and
        // ParametersProvider are also requested by the TwoFaService definition, so a change to
        // their registrations affects both services.
        return new LoginService((ParametersProvider) $receiver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ParametersProvider.class), null, null), (PrefsAuthInterceptor) $receiver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PrefsAuthInterceptor.class), null, null), (ApiHandshakeService) $receiver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ApiHandshakeService.class), null, null), (ApiUserService) $receiver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ApiUserService.class), null, null), (ApiChallengeService) $receiver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ApiChallengeService.class), null, null), (OpportunityRepository) $receiver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(OpportunityRepository.class), null, null), (EmployeeService) $receiver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EmployeeService.class), null, null));
    }
}
