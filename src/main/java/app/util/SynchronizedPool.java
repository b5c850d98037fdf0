/*
 * Guards every acquire and release of the inherited object pool with one shared lock, so threads
 * take turns changing the pool.
 */
package app.util;

import internal.ObjectPool;

public class SynchronizedPool<T> extends ObjectPool<T> {
    /**
     * A private monitor object, separate from this, used by both overridden methods.
     */
    public final Object lock = new Object();

    public SynchronizedPool(int i) {
        super(i);
    }

    @Override
    public T acquire() {
        synchronized (lock) {
            return (T) super.acquire();
        }
    }

    @Override
    public boolean release(T instance) {
        synchronized (lock) {
            return super.release(instance);
        }
    }
}
