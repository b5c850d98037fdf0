package com.zenrador.fismobile;

import app.quanotix.ContextHolder;

public final class ScopedServiceProvider extends jc.i_2 implements ic.p_2 {
    public static final ScopedServiceProvider INSTANCE = new ScopedServiceProvider();

    public ScopedServiceProvider() {
        super(2);
    }

    @Override
    public Object h(Object o, Object o1) {
        mg.a_2 $receiver = (mg.a_2) o;
        kg.a_2 it = (kg.a_2) o1;
        x.k_2.e($receiver, "$this$scoped");
        x.k_2.e(it, "it");
        // Same body as ScopedSessionProvider. Each call builds a new ContextHolder from s7.a_2.e
        // on the receiver.
        return new ContextHolder(s7.a_2.e($receiver));
    }
}
