package com.zenrador.fismobile;

import app.service.ParametersProvider;
import app.viewutil.AppViewUtilsKt;

public final class SessionProviderFactory extends jc.i_2 implements ic.p_2 {
    public static final SessionProviderFactory INSTANCE = new SessionProviderFactory();

    public SessionProviderFactory() {
        super(2);
    }

    @Override
    public Object h(Object receiver, Object parameters) {
        mg.a_2 scope = (mg.a_2) receiver;
        kg.a_2 it = (kg.a_2) parameters;
        x.k_2.e(scope, "$this$single");
        x.k_2.e(it, "it");
        // ParametersProvider wraps the receiver's context. ScopedRepositoryFactory looks a
        // ParametersProvider up by class.
        return new ParametersProvider(AppViewUtilsKt.context(scope));
    }
}
