/*
 * Koin definition lambda that produces a ClaimsServiceGateway via Retrofit.create on the
 * application's gatewayRetrofit, so its calls follow that instance's configuration rather than the
 * main retrofit.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.api.ClaimsServiceGateway;

public final class ClaimsServiceGatewayProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Captured application, and nothing is read from it until invoke.
     */
    public final SmartHsaApplication this$0;

    public ClaimsServiceGatewayProvider(SmartHsaApplication smartHsaApplication) {
        super(2);
        this.this$0 = smartHsaApplication;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        org.koin.core.scope.Scope $receiver = (org.koin.core.scope.Scope) o;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) o1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($receiver, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        retrofit2.Retrofit localRetrofit = this.this$0.gatewayRetrofit;
        // If gatewayRetrofit is still unset when the definition is first resolved,
        // UninitializedPropertyAccessException is thrown instead of a client being returned.
        if (localRetrofit == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("gatewayRetrofit");
            throw null;
        }
        return (ClaimsServiceGateway) localRetrofit.create(ClaimsServiceGateway.class);
    }
}
