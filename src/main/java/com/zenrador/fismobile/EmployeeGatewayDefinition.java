/*
 * Supplies a Retrofit-generated EmployeeApiServiceGateway, built from the gatewayRetrofit field of
 * the application captured at construction.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.api.employee.EmployeeApiServiceGateway;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import retrofit2.Retrofit;

public final class EmployeeGatewayDefinition extends Lambda implements Function2 {
    public final SmartHsaApplication application;

    public EmployeeGatewayDefinition(final SmartHsaApplication app) {
        super(2);
        application = app;
    }

    @Override
    public Object invoke(final Object o, final Object o2) {
        Intrinsics.checkNotNullParameter((org.koin.core.scope.Scope)o, "$this$single");
        Intrinsics.checkNotNullParameter((org.koin.core.parameter.DefinitionParameters)o2, "it");
        // The field is read at invoke time, not at construction, so the application must assign
        // gatewayRetrofit before this gateway is requested.
        final Retrofit gatewayRetrofit = application.gatewayRetrofit;
        if (gatewayRetrofit == null) {
            // This helper always throws UninitializedPropertyAccessException naming
            // gatewayRetrofit, so the throw null after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("gatewayRetrofit");
            throw null;
        }
        return gatewayRetrofit.create(EmployeeApiServiceGateway.class);
    }
}
