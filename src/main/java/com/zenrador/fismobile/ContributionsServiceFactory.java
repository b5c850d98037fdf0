/*
 * Creates a ContributionsService from the application's main retrofit field, the same instance
 * used for claims, handshake and product services. The field is looked up at resolution time, so
 * it must be assigned before the first request for ContributionsService.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.api.ContributionsService;

public final class ContributionsServiceFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final SmartHsaApplication $application;

    public ContributionsServiceFactory(SmartHsaApplication $application) {
        super(2);
        this.$application = $application;
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope factory = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(factory, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Copying the field into a local means the null check and the create call see the same
        // value.
        retrofit2.Retrofit retrofit = this.$application.retrofit;
        if (retrofit != null) {
            return (ContributionsService) retrofit.create(ContributionsService.class);
        }
        // An unassigned field ends here with UninitializedPropertyAccessException naming
        // "retrofit".
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("retrofit");
        throw null;
    }
}
