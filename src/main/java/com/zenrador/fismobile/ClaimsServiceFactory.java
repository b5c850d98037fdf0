/*
 * Builds a ClaimsService from the application's retrofit field when Koin resolves the definition.
 * The field is read inside invoke rather than in the constructor, so it may be assigned after this
 * object exists but must be set before anything asks for ClaimsService.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.api.ClaimsService;

public final class ClaimsServiceFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final SmartHsaApplication $application;

    public ClaimsServiceFactory(SmartHsaApplication $application) {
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
            // Retrofit.create returns a proxy implementing the interface, so every call on the
            // service goes through this retrofit instance and its configuration.
            return (ClaimsService) retrofit.create(ClaimsService.class);
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("retrofit");
        throw null;
    }
}
