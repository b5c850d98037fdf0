package com.zenrador.fismobile;

import app.service.LocationHelper;
import app.viewutil.AppViewUtilsKt;

public final class ConfigRepositoryFactory extends jc.i_2 implements ic.p_2 {
    public static final ConfigRepositoryFactory INSTANCE = new ConfigRepositoryFactory();

    public ConfigRepositoryFactory() {
        super(2);
    }

    @Override
    public Object h(Object receiver, Object parameters) {
        mg.a_2 scope = (mg.a_2) receiver;
        kg.a_2 it = (kg.a_2) parameters;
        x.k_2.e(scope, "$this$single");
        x.k_2.e(it, "it");
        // LocationHelper wraps the receiver's context. Several view model factories and
        // AnalyticsTracker look it up by class.
        return new LocationHelper(AppViewUtilsKt.context(scope));
    }
}
