/*
 * JobGroup starts its count at 0, so the count has to be raised to the number of jobs before any
 * job finishes, or this action never reaches zero.
 */
package app.core;

// Counts down the group's pending jobs and runs the callback once none are left.
public final class GroupCompletionAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final JobGroup group;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onComplete;

    public GroupCompletionAction(JobGroup jobGroup, kotlin.jvm.functions.Function0<kotlin.Unit> function0) {
        super(0);
        this.group = jobGroup;
        this.onComplete = function0;
    }

    @Override
    public final kotlin.Unit invoke() {
        // With the count at 2, the first call leaves 1 and the second reaches 0 and runs
        // onComplete. A third call would go to -1 and not run it.
        if (group.pendingCount.decrementAndGet() == 0) {
            kotlin.jvm.functions.Function0<kotlin.Unit> onComplete = this.onComplete;
            if (onComplete != null) {
                onComplete.invoke();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
