/*
 * Supplies a Retrofit-generated HSATaxFormsServiceGateway built from the application's
 * gatewayRetrofit, which is read on every invoke.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.api.HSATaxFormsServiceGateway;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import retrofit2.Retrofit;

public final class TaxFormsGatewayDefinition extends Lambda implements Function2 {
    /**
     * Captured at construction, so a definition built with one application object always reads
     * that object's Retrofit.
     */
    public final SmartHsaApplication application;

    public TaxFormsGatewayDefinition(final SmartHsaApplication application) {
        super(2);
        this.application = application;
    }

    @Override
    public Object invoke(final Object o, final Object o2) {
        Intrinsics.checkNotNullParameter((org.koin.core.scope.Scope)o, "$this$single");
        Intrinsics.checkNotNullParameter((org.koin.core.parameter.DefinitionParameters)o2, "it");
        final Retrofit gatewayRetrofit = application.gatewayRetrofit;
        // A null here means the application has not yet assigned gatewayRetrofit, and the helper
        // then throws UninitializedPropertyAccessException naming it.
        if (gatewayRetrofit == null) {
            Intrinsics.throwUninitializedPropertyAccessException("gatewayRetrofit");
            throw null;
        }
        return gatewayRetrofit.create(HSATaxFormsServiceGateway.class);
    }
}
