/*
 * Builds an AnalyticsTracker from a ParametersProvider and a LocationHelper, both resolved by
 * class from the receiving scope. ScopeDefinitionsRegistrar uses it as the builder for the scoped
 * AnalyticsTracker definition, so each scope gets one tracker.
 */
package com.zenrador.fismobile;

import app.analytics.AnalyticsTracker;
import app.service.LocationHelper;
import app.service.ParametersProvider;

public final class ScopedRepositoryFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ScopedRepositoryFactory INSTANCE = new ScopedRepositoryFactory();

    public ScopedRepositoryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$scoped");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // ParametersProvider is resolved before LocationHelper; both lookups pass null for
        // qualifier and parameters.
        return new AnalyticsTracker((ParametersProvider) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ParametersProvider.class), null, null), (LocationHelper) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LocationHelper.class), null, null));
    }
}
