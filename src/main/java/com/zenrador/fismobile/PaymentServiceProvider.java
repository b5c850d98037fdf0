/*
 * Koin definition lambda that produces a PaymentService client from the application's
 * gatewayRetrofit rather than from the main retrofit instance.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.api.PaymentService;

public final class PaymentServiceProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Captured application, read at invoke time.
     */
    public final SmartHsaApplication this$0;

    public PaymentServiceProvider(SmartHsaApplication smartHsaApplication) {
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
        // If gatewayRetrofit was never assigned, UninitializedPropertyAccessException is thrown
        // and no service is created. The throw null is unreachable.
        if (localRetrofit == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("gatewayRetrofit");
            throw null;
        }
        // create returns a Retrofit proxy for the interface.
        return (PaymentService) localRetrofit.create(PaymentService.class);
    }
}
