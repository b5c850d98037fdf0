package com.zenrador.fismobile;

import app.quanotix.ContextHolder;
import app.viewutil.AppViewUtilsKt;

/**
 * Supplies ContextHolder, the third scoped definition in ScopeDefinitionsRegistrar. Each call
 * wraps the receiver's context anew.
 */
public final class ScopedDataSourceFactory extends jc.i_2 implements ic.p_2 {
    public static final ScopedDataSourceFactory INSTANCE = new ScopedDataSourceFactory();

    public ScopedDataSourceFactory() {
        super(2);
    }

    @Override
    public Object h(Object receiver, Object parameters) {
        mg.a_2 scope = (mg.a_2) receiver;
        kg.a_2 it = (kg.a_2) parameters;
        x.k_2.e(scope, "$this$scoped");
        x.k_2.e(it, "it");
        return new ContextHolder(AppViewUtilsKt.context(scope));
    }
}
