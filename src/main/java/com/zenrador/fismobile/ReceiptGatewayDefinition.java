/*
 * Supplies a Retrofit-generated ReceiptServiceGateway, built from the gatewayRetrofit of the
 * application given to the constructor.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.api.ReceiptServiceGateway;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import retrofit2.Retrofit;

public final class ReceiptGatewayDefinition extends Lambda implements Function2 {
    public ReceiptGatewayDefinition(final SmartHsaApplication app) {
        super(2);
        application = app;
    }

    @Override
    public Object invoke(final Object o, final Object o2) {
        Intrinsics.checkNotNullParameter((org.koin.core.scope.Scope)o, "$this$single");
        Intrinsics.checkNotNullParameter((org.koin.core.parameter.DefinitionParameters)o2, "it");
        // The field is read on each invoke rather than at construction, so the application must
        // set gatewayRetrofit before the gateway is requested; otherwise the helper below throws
        // UninitializedPropertyAccessException.
        final Retrofit gatewayRetrofit = application.gatewayRetrofit;
        if (gatewayRetrofit == null) {
            Intrinsics.throwUninitializedPropertyAccessException("gatewayRetrofit");
            throw null;
        }
        return gatewayRetrofit.create(ReceiptServiceGateway.class);
    }

    /**
     * Declared after the methods but assigned in the constructor, so it is set before invoke can
     * run.
     */
    public final SmartHsaApplication application;
}
