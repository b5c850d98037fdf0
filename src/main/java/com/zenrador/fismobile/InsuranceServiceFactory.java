/*
 * Builds an InsuranceService from the application's smaRetrofit field. The application reference
 * is fixed at construction, while the retrofit field is fetched on each invocation, so it can be
 * assigned later but must be set before Koin resolves an InsuranceService.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.api.InsuranceService;

public final class InsuranceServiceFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final SmartHsaApplication $application;

    public InsuranceServiceFactory(SmartHsaApplication $application) {
        super(2);
        this.$application = $application;
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope factory = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(factory, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // The local copy keeps the check and the create call on one value.
        retrofit2.Retrofit retrofit = this.$application.smaRetrofit;
        if (retrofit != null) {
            return (InsuranceService) retrofit.create(InsuranceService.class);
        }
        // Throws UninitializedPropertyAccessException naming "smaRetrofit"; throw null is never
        // reached.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("smaRetrofit");
        throw null;
    }
}
