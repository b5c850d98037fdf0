package app.core;

public final class OnceRunnable extends kotlin.jvm.internal.Lambda implements ic.a_2 {
    public final JobGroup state;
    public final ic.a_2<yb.q_2> callback;

    public OnceRunnable(JobGroup state, ic.a_2<yb.q_2> callback) {
        super(0);
        this.state = state;
        this.callback = callback;
    }

    @Override
    public Object b() {
        // Only the first call runs the callback; getAndIncrement makes this hold across threads,
        // and later calls only count.
        if (this.state.pendingCount.getAndIncrement() == 0 && this.callback != null) {
            this.callback.b();
        }
        return kotlin.Unit.INSTANCE;
    }
}
