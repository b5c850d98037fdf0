/*
 * Tracks one pending capture-request options update for a camera. optionsBuilder collects the
 * options, completer holds the listener waiting for them to take effect, and active and
 * pendingUpdate record whether the camera can take an update now. updateCompleter swaps in a new
 * completer, fails the one it replaces, and either posts a d_2 task to the camera executor or
 * leaves pendingUpdate set for ControlStateUpdater to flush. buildOptions tags the options with
 * the completer's hashCode, which CaptureResultListener compares against completed requests.
 */
package camera.control;

import java.util.concurrent.Executor;

import app.dispatch.CameraInternal;
import app.dispatch.CompletionUtils;

import camera.options.CaptureRequestOptions;

import camera.config.MutableOptionsBundle;

public final class CameraControlImpl {

    public final Executor executor;

    public final CameraInternal camera;

    /**
     * In the shown code only ControlStateUpdater.run changes this flag.
     */
    public boolean active = false;
    /**
     * Stays true while an update is waiting for the control to become active; it is cleared once a
     * d_2 task is posted.
     */
    public boolean pendingUpdate = false;
    public futures.ResultChannel.ResultListener<Void> completer = null;
    public CaptureRequestOptions.Builder optionsBuilder = new CaptureRequestOptions.Builder();

    public final CameraInternal.CaptureCallback captureCallback;
    public final Object lock = new Object();

    public CaptureRequestOptions buildOptions() {
        synchronized (this.lock) {
            // Read once into a local, so the null check and the hashCode below use the same
            // listener.
            final futures.ResultChannel.ResultListener<Void> completer = this.completer;
            if(completer != null) {
                // The hashCode is what CaptureResultListener later matches against the request
                // tag, so a result only resolves the completer that was current when these options
                // were built.
                this.optionsBuilder.mutableConfig.insertOption(
                        CaptureRequestOptions.TAG_KEY,
                        MutableOptionsBundle.CONTROL_ID,
                        completer.hashCode()
                );
            }

            return this.optionsBuilder.build();
        }
    }

    public final void updateCompleter(futures.ResultChannel.ResultListener<Void> completer) {
        this.pendingUpdate = true;
        // Captured before the field is overwritten, so the replaced listener can still be failed
        // below.
        final futures.ResultChannel.ResultListener<Void> previous = this.completer == null ? null: this.completer;
        this.completer = completer;
        // When inactive, no task is posted and pendingUpdate stays true until ControlStateUpdater
        // activates the control.
        if(this.active) {
            this.camera.executor.execute(
                    new androidx.activity.d_2(this.camera,1)
            );
            this.pendingUpdate = false;
        }
        // Runs after the swap, so the failed listener is never the one stored in completer.
        if(previous != null) {
            CompletionUtils.fail(
                    "Camera2CameraControl was updated with new options.", 0, previous
            );
        }
    }

    //Создает по заданной камере и Executor'у объект типа 'CameraControlImpl'
    public CameraControlImpl(
            final CameraInternal camera,
            final Executor executor
    ) {
        // The listener keeps a reference to this control so it can read and clear completer.
        this.captureCallback = new CaptureResultListener(this);
        this.camera = camera;
        this.executor = executor;
    }
}
