/*
 * Each call increments the shared JobGroup pendingCount, and the callback runs only on a call that
 * found it at zero. Runners sharing one JobGroup therefore fire at most once until the counter is
 * reset.
 */
package app.core;

public final class OnceRunnable extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final JobGroup state;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> callback;

    public OnceRunnable(JobGroup state, kotlin.jvm.functions.Function0<kotlin.Unit> callback) {
        super(0);
        this.state = state;
        this.callback = callback;
    }

    @Override
    public kotlin.Unit invoke() {
        if (this.state.pendingCount.getAndIncrement() == 0 && this.callback != null) {
            this.callback.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
