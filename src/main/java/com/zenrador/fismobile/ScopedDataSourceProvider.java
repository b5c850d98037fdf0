package com.zenrador.fismobile;

import app.quanotix.CommandQueue;

public final class ScopedDataSourceProvider extends jc.i_2 implements ic.p_2 {
    public static final ScopedDataSourceProvider INSTANCE = new ScopedDataSourceProvider();

    public ScopedDataSourceProvider() {
        super(2);
    }

    @Override
    public Object h(Object o, Object o1) {
        mg.a_2 $receiver = (mg.a_2) o;
        kg.a_2 it = (kg.a_2) o1;
        x.k_2.e($receiver, "$this$scoped");
        x.k_2.e(it, "it");
        // Each call makes a new CommandQueue, which needs nothing from the receiver or the
        // parameters.
        return new CommandQueue();
    }
}
