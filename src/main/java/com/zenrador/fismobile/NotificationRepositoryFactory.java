/*
 * Builds a NotificationService that combines two notification APIs: ApiNotificationService and
 * ApiNotificationServiceGateway, both resolved by class from the receiving scope. The lambda holds
 * no state, so one shared INSTANCE serves every call.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.api.notification.ApiNotificationService;
import com.zenrador.fismobile.api.notification.ApiNotificationServiceGateway;
import app.service.NotificationService;

public final class NotificationRepositoryFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final NotificationRepositoryFactory INSTANCE = new NotificationRepositoryFactory();

    public NotificationRepositoryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Arguments are resolved left to right, so a missing ApiNotificationService fails before
        // the gateway is looked up. Both lookups pass null for qualifier and parameters.
        return new NotificationService((ApiNotificationService) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ApiNotificationService.class), null, null), (ApiNotificationServiceGateway) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ApiNotificationServiceGateway.class), null, null));
    }
}
