/*
 * Creates an ApiDependentServiceGateway from the application's gatewayRetrofit field, so its calls
 * use that retrofit's configuration rather than the main one. The field is read at resolution time
 * and must be assigned by then.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.api.profile.dependent.ApiDependentServiceGateway;

public final class DependentGatewayFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final SmartHsaApplication $application;

    public DependentGatewayFactory(SmartHsaApplication $application) {
        super(2);
        this.$application = $application;
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope factory = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(factory, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // The local copy keeps the null check and the create call on the same value even if the
        // field changes.
        retrofit2.Retrofit retrofit = this.$application.gatewayRetrofit;
        if (retrofit != null) {
            return (ApiDependentServiceGateway) retrofit.create(ApiDependentServiceGateway.class);
        }
        // Reached only when gatewayRetrofit is null; the helper throws
        // UninitializedPropertyAccessException, and the following throw null is never reached.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("gatewayRetrofit");
        throw null;
    }
}
