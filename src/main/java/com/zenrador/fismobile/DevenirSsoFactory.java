/*
 * Wraps an ApiDevenirSSOService, resolved by class from the receiving scope, in a new
 * DevenirSSOService. The lambda keeps no state, so one shared INSTANCE serves all resolutions.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.api.devenir.ApiDevenirSSOService;
import app.service.DevenirSSOService;

public final class DevenirSsoFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final DevenirSsoFactory INSTANCE = new DevenirSsoFactory();

    public DevenirSsoFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // The API service is resolved first and must already be defined; this object never creates
        // it.
        return new DevenirSSOService((ApiDevenirSSOService) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ApiDevenirSSOService.class), null, null));
    }
}
