/*
 * Koin definition lambda that turns the owning application's main Retrofit instance into an
 * ApiPayProviderService client. The Retrofit field is read when invoke runs, not when the lambda
 * is built.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.api.payProvider.ApiPayProviderService;

public final class ApiPayProviderServiceProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Outer application whose retrofit field supplies the client.
     */
    public final SmartHsaApplication this$0;

    public ApiPayProviderServiceProvider(SmartHsaApplication smartHsaApplication) {
        super(2);
        this.this$0 = smartHsaApplication;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        org.koin.core.scope.Scope $receiver = (org.koin.core.scope.Scope) o;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) o1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($receiver, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        retrofit2.Retrofit localRetrofit = this.this$0.retrofit;
        // A null field means the lateinit property was never assigned. Kotlin's helper then throws
        // UninitializedPropertyAccessException, so the throw null after it is never reached.
        if (localRetrofit == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("retrofit");
            throw null;
        }
        return (ApiPayProviderService) localRetrofit.create(ApiPayProviderService.class);
    }
}
