/*
 * Creates a LocationHelper from the Android context held by the running Koin application. The
 * lambda keeps no state, so one shared INSTANCE can back every resolution.
 */
package com.zenrador.fismobile;

import app.service.LocationHelper;
import app.viewutil.AppViewUtilsKt;

public final class ConfigRepositoryFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ConfigRepositoryFactory INSTANCE = new ConfigRepositoryFactory();

    public ConfigRepositoryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Each invoke builds a new LocationHelper; whether callers share one depends on how the
        // definition is registered.
        return new LocationHelper(org.koin.android.ext.koin.ModuleExtKt.androidContext(scope));
    }
}
