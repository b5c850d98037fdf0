package com.zenrador.fismobile;

import app.analytics.AnalyticsTracker;
import app.service.LocationHelper;
import app.service.ParametersProvider;

/**
 * Supplies AnalyticsTracker for the scope set up in ScopeDefinitionsRegistrar. Each call builds a
 * new tracker from ParametersProvider and LocationHelper.
 */
public final class ScopedRepositoryFactory extends jc.i_2 implements ic.p_2 {
    public static final ScopedRepositoryFactory INSTANCE = new ScopedRepositoryFactory();

    public ScopedRepositoryFactory() {
        super(2);
    }

    @Override
    public Object h(Object receiver, Object parameters) {
        mg.a_2 scope = (mg.a_2) receiver;
        kg.a_2 it = (kg.a_2) parameters;
        x.k_2.e(scope, "$this$scoped");
        x.k_2.e(it, "it");
        return new AnalyticsTracker((ParametersProvider) scope.c(jc.v_2.a(ParametersProvider.class), null, null), (LocationHelper) scope.c(jc.v_2.a(LocationHelper.class), null, null));
    }
}
