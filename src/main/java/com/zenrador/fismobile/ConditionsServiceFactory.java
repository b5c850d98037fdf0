/*
 * Produces a ConditionsService from the application's smaRetrofit field rather than the main
 * retrofit, so its calls use that instance's configuration. The application is captured once in
 * the constructor, and the field is read again on every invocation.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.api.ConditionsService;

public final class ConditionsServiceFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final SmartHsaApplication $application;

    public ConditionsServiceFactory(SmartHsaApplication $application) {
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
            return (ConditionsService) retrofit.create(ConditionsService.class);
        }
        // Reached only when smaRetrofit is null; the helper always throws, and throw null only
        // lets the method end without a return.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("smaRetrofit");
        throw null;
    }
}
