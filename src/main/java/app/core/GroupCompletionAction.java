package app.core;

// Counts down the group's pending jobs and runs the callback once none are left.
public final class GroupCompletionAction extends kotlin.jvm.internal.Lambda implements ic.a_2 {
    public final JobGroup group;
    public final ic.a_2<yb.q_2> onComplete;

    public GroupCompletionAction(JobGroup jobGroup, ic.a_2<yb.q_2> function0) {
        super(0);
        this.group = jobGroup;
        this.onComplete = function0;
    }

    @Override
    public final Object b() {
        // Only the decrement that lands exactly on zero runs the callback; later calls go negative
        // and do nothing.
        if (group.pendingCount.decrementAndGet() == 0) {
            ic.a_2<yb.q_2> onComplete = this.onComplete;
            if (onComplete != null) {
                onComplete.b();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
