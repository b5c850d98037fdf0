/*
 * Koin factory that ScopeRegistrationDefinition uses for the scoped AnalyticsTracker. It builds
 * the tracker from a ParametersProvider and a LocationHelper resolved from the scope, and ignores
 * the parameters.
 */
package com.zenrador.fismobile;

import app.analytics.AnalyticsTracker;
import app.service.LocationHelper;
import app.service.ParametersProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class ScopedHandlerDefinition extends Lambda<AnalyticsTracker> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, AnalyticsTracker> {

    /**
     * Shared stateless instance, registered directly as the definition's factory.
     */
    public static final ScopedHandlerDefinition INSTANCE = new ScopedHandlerDefinition();
    public ScopedHandlerDefinition() {
            super(2);
        }

    @Override
    public AnalyticsTracker invoke(Scope scope, org.koin.core.parameter.DefinitionParameters it) {
        // Resolved within the scope passed to invoke; Koin throws if either type has no reachable
        // definition, and no tracker is created.
        ParametersProvider parametersProvider = (ParametersProvider) scope.get(Reflection.getOrCreateKotlinClass(ParametersProvider.class), null, null);
        LocationHelper locationHelper = (LocationHelper) scope.get(Reflection.getOrCreateKotlinClass(LocationHelper.class), null, null);
        return new AnalyticsTracker(parametersProvider, locationHelper);
    }
}
