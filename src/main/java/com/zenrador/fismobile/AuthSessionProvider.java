/*
 * Koin definition lambda that constructs a TwoFaService from four scope-resolved collaborators:
 * ParametersProvider, DefaultServices, TwoFaAuthApiService and ApiUserService.
 */
package com.zenrador.fismobile;

import app.service.DefaultServices;
import app.service.ParametersProvider;
import app.service.TwoFaService;
import com.zenrador.fismobile.api.TwoFaAuthApiService;
import com.zenrador.fismobile.api.user.ApiUserService;

public final class AuthSessionProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Holds no state, so this single shared instance can back the definition.
     */
    public static final AuthSessionProvider INSTANCE = new AuthSessionProvider();

    public AuthSessionProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        org.koin.core.scope.Scope $receiver = (org.koin.core.scope.Scope) o;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) o1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($receiver, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Lookups run left to right in constructor-argument order, each with a null qualifier and
        // null parameters. A missing registration for any of them aborts construction before
        // TwoFaService is created.
        return new TwoFaService((ParametersProvider) $receiver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ParametersProvider.class), null, null), (DefaultServices) $receiver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DefaultServices.class), null, null), (TwoFaAuthApiService) $receiver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TwoFaAuthApiService.class), null, null), (ApiUserService) $receiver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ApiUserService.class), null, null));
    }
}
