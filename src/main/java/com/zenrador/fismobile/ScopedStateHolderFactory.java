package com.zenrador.fismobile;

import app.quanotix.CommandQueue;

/**
 * Supplies CommandQueue for the scoped definition in ScopeDefinitionsRegistrar. Every call makes a
 * fresh queue.
 */
public final class ScopedStateHolderFactory extends jc.i_2 implements ic.p_2 {
    public static final ScopedStateHolderFactory INSTANCE = new ScopedStateHolderFactory();

    public ScopedStateHolderFactory() {
        super(2);
    }

    @Override
    public Object h(Object receiver, Object parameters) {
        mg.a_2 scope = (mg.a_2) receiver;
        kg.a_2 it = (kg.a_2) parameters;
        x.k_2.e(scope, "$this$scoped");
        x.k_2.e(it, "it");
        return new CommandQueue();
    }
}
