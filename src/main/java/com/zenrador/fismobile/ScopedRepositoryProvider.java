/*
 * Koin scoped-definition lambda that builds an AnalyticsTracker from the ParametersProvider and
 * LocationHelper resolved in the invoking scope.
 */
package com.zenrador.fismobile;

import app.analytics.AnalyticsTracker;
import app.service.LocationHelper;
import app.service.ParametersProvider;

public final class ScopedRepositoryProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Stateless shared instance.
     */
    public static final ScopedRepositoryProvider INSTANCE = new ScopedRepositoryProvider();

    public ScopedRepositoryProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        org.koin.core.scope.Scope $receiver = (org.koin.core.scope.Scope) o;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) o1;
        // A null receiver or null parameters fail here, before either lookup runs.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($receiver, "$this$scoped");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // ParametersProvider is resolved before LocationHelper, each with no qualifier or
        // parameters. ParametersProvider is the same type the TwoFaService and LoginService
        // definitions request.
        return new AnalyticsTracker((ParametersProvider) $receiver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ParametersProvider.class), null, null), (LocationHelper) $receiver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LocationHelper.class), null, null));
    }
}
