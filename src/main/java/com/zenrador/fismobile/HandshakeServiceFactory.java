/*
 * Creates an ApiHandshakeService from the application's main retrofit field when Koin asks for it.
 * Because the field is read inside invoke, its assignment only has to happen before the first
 * handshake service is requested, not before this factory is constructed.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.api.handshake.ApiHandshakeService;

public final class HandshakeServiceFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final SmartHsaApplication $application;

    public HandshakeServiceFactory(SmartHsaApplication $application) {
        super(2);
        this.$application = $application;
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope factory = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(factory, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        retrofit2.Retrofit retrofit = this.$application.retrofit;
        if (retrofit != null) {
            // Retrofit.create builds a proxy for the interface, and every call on it goes through
            // this retrofit instance.
            return (ApiHandshakeService) retrofit.create(ApiHandshakeService.class);
        }
        // Reached only when retrofit is null; the helper always throws.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("retrofit");
        throw null;
    }
}
