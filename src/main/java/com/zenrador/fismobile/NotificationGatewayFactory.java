/*
 * Produces an ApiNotificationServiceGateway from the application's gatewayRetrofit field, the same
 * instance used for the dependent gateway. The field is read on each resolution, so it must be
 * assigned before Koin first asks for this type.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.api.notification.ApiNotificationServiceGateway;

public final class NotificationGatewayFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final SmartHsaApplication $application;

    public NotificationGatewayFactory(SmartHsaApplication $application) {
        super(2);
        this.$application = $application;
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope factory = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(factory, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Copying the field into a local means the null check and the create call use the same
        // retrofit.
        retrofit2.Retrofit retrofit = this.$application.gatewayRetrofit;
        if (retrofit != null) {
            return (ApiNotificationServiceGateway) retrofit.create(ApiNotificationServiceGateway.class);
        }
        // A null gatewayRetrofit ends here with UninitializedPropertyAccessException.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("gatewayRetrofit");
        throw null;
    }
}
