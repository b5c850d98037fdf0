/*
 * Holds three untyped slots and, when run as a service task, treats them as a scheduler, a request
 * and a session. execute stores the request with its session in the scheduler's event store, then
 * asks the scheduler's work scheduler to schedule that request with the value 1. The second
 * constructor fills the same slots with a dispatcher, a registry and a new empty
 * ConcurrentHashMap, so execute's casts fit only objects built with the three-argument
 * constructor.
 */
package cache;

import java.util.concurrent.ConcurrentHashMap;

import app.dispatch.Dispatcher;
import app.registry.Registry;
import app.transport.Request;
import app.transport.Session;
import app.transport.scheduling.DefaultScheduler;
import app.transport.sync.ServiceTask;

public final class CachedPageLoader implements ServiceTask.TaskCallback {
    public final Object first;
    public final Object second;
    public final Object third;

    public CachedPageLoader(Object obj, Object obj2, Object obj3) {
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public Object execute() {
        DefaultScheduler scheduler = (DefaultScheduler) this.first;
        Request request = (Request) this.second;
        Session session = (Session) this.third;
        // Persisting comes first; if it throws, nothing is scheduled.
        scheduler.eventStore.persist(request, session);
        scheduler.workScheduler.schedule(request, 1);
        // The task produces no result, so it always returns null.
        return null;
    }

    public CachedPageLoader(Dispatcher dispatcher, Registry registry) {
        this.first = dispatcher;
        this.second = registry;
        // Each instance gets its own new empty ConcurrentHashMap.
        this.third = new ConcurrentHashMap<>();
    }
}
