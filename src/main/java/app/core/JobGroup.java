/*
 * Bundles a fixed list of requests with an atomic pending counter that starts at zero and is
 * counted down by GroupCompletionAction.
 */
package app.core;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class JobGroup {
    public AtomicInteger pendingCount;
    public final List<LoadableRequest<?>> jobs;

    public JobGroup(LoadableRequest<?>... loadableRequestArr) {
        this.jobs = kotlin.collections.ArraysKt.toList(loadableRequestArr);
        this.pendingCount = new AtomicInteger(0);
    }
}
