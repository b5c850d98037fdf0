/*
 * A provider-style factory whose get builds a new DefaultScheduler on every call. During each call
 * it reads each of its five providers once, in constructor order: executor, backend, store, clock,
 * guard.
 */
package app.transport.scheduling;

import c7.o_2;

import d7.c_2;

import e7.b_2;

import java.util.concurrent.Executor;

import xb.a_2;

import z6.e_2;

public final class DefaultSchedulerFactory implements a_2 {

    public final a_2<e_2> backendProvider;
    public final a_2<c_2> clockProvider;
    public final a_2<Executor> executorProvider;
    public final a_2<b_2> guardProvider;
    public final a_2<o_2> storeProvider;
    /**
     * The providers are only stored here. No provider is read until get is called, so every
     * scheduler gets whatever the providers return at that moment.
     */
    public DefaultSchedulerFactory(a_2<Executor> provider, a_2<e_2> provider2, a_2<o_2> provider3, a_2<c_2> provider4, a_2<b_2> provider5) {
        this.executorProvider = provider;
        this.backendProvider = provider2;
        this.storeProvider = provider3;
        this.clockProvider = provider4;
        this.guardProvider = provider5;
    }

    @Override
    public Object get() {
        return new DefaultScheduler(
                this.executorProvider.get(), this.backendProvider.get(),
                this.storeProvider.get(), this.clockProvider.get(),
                this.guardProvider.get());
    }
}
