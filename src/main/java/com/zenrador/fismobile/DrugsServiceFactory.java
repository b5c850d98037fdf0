/*
 * Produces a DrugsService from the application's smaRetrofit field, which is read each time Koin
 * resolves the definition. The factory keeps only the application reference, so the retrofit field
 * may be assigned after construction but must be set before the first resolution.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.api.DrugsService;

public final class DrugsServiceFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final SmartHsaApplication $application;

    public DrugsServiceFactory(SmartHsaApplication $application) {
        super(2);
        this.$application = $application;
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope factory = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(factory, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        retrofit2.Retrofit retrofit = this.$application.smaRetrofit;
        if (retrofit != null) {
            return (DrugsService) retrofit.create(DrugsService.class);
        }
        // When the field is still null the helper throws UninitializedPropertyAccessException
        // naming "smaRetrofit".
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("smaRetrofit");
        throw null;
    }
}
