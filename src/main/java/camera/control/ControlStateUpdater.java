/*
 * Applies an active or inactive state to a CameraControlImpl when run. Nothing happens if the
 * control already has that state. Becoming active flushes a waiting update by posting a d_2 task;
 * becoming inactive fails the outstanding completer and clears it.
 */
package camera.control;

import app.dispatch.CompletionUtils;

public final class ControlStateUpdater implements Runnable {

    public final CameraControlImpl control;
    public final boolean active;

    public ControlStateUpdater(CameraControlImpl control, boolean active) {
        this.control = control;
        this.active = active;
    }

    @Override
    public final void run() {
        // Comparing first makes repeated runs with the same value no-ops, so a pending update is
        // posted once.
        if (this.control.active != this.active) {
            this.control.active = this.active;
            if (this.active) {
                if(this.control.pendingUpdate) {
                    this.control.camera.executor.execute(
                            new androidx.activity.d_2(this.control.camera,1)
                    );
                    // Cleared after posting, so a later activation does not post the same update
                    // again.
                    this.control.pendingUpdate = false;
                }
            }
            else {
                if(this.control.completer != null) {
                    final futures.ResultChannel.ResultListener<Void> completer = this.control.completer;
                    CompletionUtils.fail(
                            "The camera control has became inactive.", 0, completer
                    );
                    // Cleared after failing, so CaptureResultListener finds no completer to
                    // resolve.
                    this.control.completer = null;
                }
            }
        }
    }

}
