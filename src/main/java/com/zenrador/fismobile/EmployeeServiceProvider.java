/*
 * Koin definition lambda that creates an ApiEmployeeService client by calling create on the
 * application's main retrofit instance when the definition is resolved.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.api.employee.ApiEmployeeService;

public final class EmployeeServiceProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Outer application supplying the retrofit field.
     */
    public final SmartHsaApplication this$0;

    public EmployeeServiceProvider(SmartHsaApplication smartHsaApplication) {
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
        // A never-assigned retrofit makes Kotlin's helper throw
        // UninitializedPropertyAccessException. The throw null after it is unreachable and only
        // keeps the compiler satisfied.
        if (localRetrofit == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("retrofit");
            throw null;
        }
        // The cast matches the class passed to create.
        return (ApiEmployeeService) localRetrofit.create(ApiEmployeeService.class);
    }
}
