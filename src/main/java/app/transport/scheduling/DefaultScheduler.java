/*
 * A Scheduler that does no work on the caller's thread. Each schedule call wraps this scheduler,
 * the session, the callback and the request in a ScheduleEventTask and hands it to the executor.
 * When that task runs, it reads the backend and guard fields and the shared logger held here.
 */
package app.transport.scheduling;

import c7.o_2;

import d7.c_2;

import e7.b_2;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import v6.g_2;

import y6.f_2;
import y6.i_2;
import y6.m_2;

import z6.e_2;

public class DefaultScheduler implements Scheduler {
    public final e_2 backend;
    public final c_2 clock;
    public final o_2 eventStore;
    public final Executor executor;
    public final b_2 guard;
    /**
     * The logger is named after m_2's class, is shared by all instances, and receives the warnings
     * ScheduleEventTask writes.
     */
    public static final Logger logger = Logger.getLogger(m_2.class.getName());
    public DefaultScheduler(Executor executor, e_2 transportBackend, o_2 eventStore, c_2 clock, b_2 serviceTask) {
        this.executor = executor;
        this.backend = transportBackend;
        this.eventStore = eventStore;
        this.clock = clock;
        this.guard = serviceTask;
    }

    @Override
    public void schedule(i_2 session, f_2 request, g_2 callback) {
        // When and on which thread the task runs depends entirely on the injected executor.
        this.executor.execute(new ScheduleEventTask(
                this, session, callback, request));
    }
}
