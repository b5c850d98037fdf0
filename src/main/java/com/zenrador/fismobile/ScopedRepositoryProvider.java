package com.zenrador.fismobile;

import app.analytics.AnalyticsTracker;
import app.service.LocationHelper;
import app.service.ParametersProvider;

public final class ScopedRepositoryProvider extends jc.i_2 implements ic.p_2 {
    /**
     * Stateless, so one instance is shared.
     */
    public static final ScopedRepositoryProvider INSTANCE = new ScopedRepositoryProvider();

    public ScopedRepositoryProvider() {
        super(2);
    }

    @Override
    public Object h(Object o, Object o1) {
        mg.a_2 $receiver = (mg.a_2) o;
        kg.a_2 it = (kg.a_2) o1;
        x.k_2.e($receiver, "$this$scoped");
        x.k_2.e(it, "it");
        // Each call builds a new AnalyticsTracker from two fetches by class: ParametersProvider,
        // then LocationHelper.
        return new AnalyticsTracker((ParametersProvider) $receiver.c(jc.v_2.a(ParametersProvider.class), null, null), (LocationHelper) $receiver.c(jc.v_2.a(LocationHelper.class), null, null));
    }
}
