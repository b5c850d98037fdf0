package com.zenrador.fismobile;

import app.quanotix.CommandQueue;

public final class ScopedSessionFactory extends jc.i_2 implements ic.p_2 {
    public static final ScopedSessionFactory INSTANCE = new ScopedSessionFactory();

    public ScopedSessionFactory() {
        super(2);
    }

    @Override
    public Object h(Object receiver, Object parameters) {
        mg.a_2 scope = (mg.a_2) receiver;
        kg.a_2 it = (kg.a_2) parameters;
        x.k_2.e(scope, "$this$scoped");
        x.k_2.e(it, "it");
        // Same as ScopedStateHolderFactory: a fresh CommandQueue on every call, with nothing taken
        // from the receiver.
        return new CommandQueue();
    }
}
