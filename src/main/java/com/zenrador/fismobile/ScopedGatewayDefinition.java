/*
 * Koin factory that builds an AnalyticsTracker from the ParametersProvider and LocationHelper
 * resolved from the scope. The parameters are ignored.
 */
package com.zenrador.fismobile;

import app.analytics.AnalyticsTracker;
import app.service.LocationHelper;
import app.service.ParametersProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class ScopedGatewayDefinition extends Lambda<AnalyticsTracker> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, AnalyticsTracker> {

    /**
     * Stateless shared instance.
     */
    public static final ScopedGatewayDefinition INSTANCE = new ScopedGatewayDefinition();
    public ScopedGatewayDefinition() {
            super(2);
        }

    @Override
    public AnalyticsTracker invoke(Scope scope, org.koin.core.parameter.DefinitionParameters it) {
        // Both types are looked up by type alone; a missing definition for either makes Koin throw
        // before the tracker is built.
        ParametersProvider parametersProvider = (ParametersProvider) scope.get(Reflection.getOrCreateKotlinClass(ParametersProvider.class), null, null);
        LocationHelper locationHelper = (LocationHelper) scope.get(Reflection.getOrCreateKotlinClass(LocationHelper.class), null, null);
        // The provider goes first and the location helper second, matching the tracker's
        // constructor.
        return new AnalyticsTracker(parametersProvider, locationHelper);
    }
}
