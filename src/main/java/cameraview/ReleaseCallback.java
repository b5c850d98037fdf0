/*
 * Consumes a value in one of two ways, chosen by kind. Kind 0 treats the target as a surface
 * callback: it logs that the surface may be released, runs the implementation's pending release
 * listener, and then clears it. Any other kind passes the value unchanged to the target result
 * listener.
 */
package cameraview;

import camera.CameraLog;
import concurrent.ResultChannel;
import util.ValueConsumer;

public final class ReleaseCallback implements ValueConsumer {
    public final int kind;
    public final Object target;

    public ReleaseCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0: {
                androidx.camera.view.d_2.b_2 surfaceCallback = (androidx.camera.view.d_2.b_2) this.target;
                CameraLog.debug("SurfaceViewImpl", "Safe to release surface.");
                androidx.camera.view.d_2 implementation = surfaceCallback.this$0;
                // The field g holds at most one pending release action. Null means there is
                // nothing to run.
                androidx.camera.view.c_2.a_2 releaseListener = implementation.g;
                if (releaseListener != null) {
                    ((CaptureTask) releaseListener).a();
                    // Clearing the field after running it stops a second release callback from
                    // running the same task again.
                    implementation.g = null;
                }
                return;
            }
            default: {
                ((ResultChannel.ResultListener) this.target).onResult(value);
                return;
            }
        }
    }
}
