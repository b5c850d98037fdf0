package cameraview;

import async.TaskFuture;
import futures.AsyncTransform;

/**
 * An async transform that ignores its input and returns whatever future g() on the preview's d
 * field produces, so the next stage waits on that future.
 */
public final class ReleaseFutureFunction implements AsyncTransform {
    public final androidx.camera.view.a_2 preview;

    @Override
    public final TaskFuture apply(Object value) {
        androidx.camera.view.a_2 observer = this.preview;
        return observer.d.g();
    }

    public ReleaseFutureFunction(androidx.camera.view.a_2 preview) {
        this.preview = preview;
    }
}
