/*
 * Clears the preview's stored future when a future finishes, whether it succeeds or fails. On
 * failure it also unregisters every capture callback still pending on the camera control and
 * empties the list. This keeps callbacks added by CaptureTask.attachListener from firing after the
 * operation has failed.
 */
package cameraview;

import java.util.List;

import camera.CameraDescriptor;
import futures.FutureListener;
import internal.CaptureCallback;
import internal.CaptureCallbackRegistry;

public class CaptureFailureHandler implements FutureListener {
    public final CameraDescriptor cameraControl;
    public final List<CaptureCallback> pendingListeners;
    public final androidx.camera.view.a_2 preview;

    public CaptureFailureHandler(androidx.camera.view.a_2 preview, List<CaptureCallback> listeners, CameraDescriptor cameraControl) {
        this.preview = preview;
        this.pendingListeners = listeners;
        this.cameraControl = cameraControl;
    }

    @Override
    public void onSuccess(Object result) {
        this.preview.e = null;
    }

    @Override
    public void onFailure(Throwable throwable) {
        androidx.camera.view.a_2 observer = this.preview;
        observer.e = null;
        // The list is shared with the code that fills it, so it is cleared here, which stops a
        // later pass from removing the same callbacks again.
        if (!pendingListeners.isEmpty()) {
            for (CaptureCallback callback : pendingListeners) {
                ((CaptureCallbackRegistry) this.cameraControl).removeCaptureCallback(callback);
            }

            pendingListeners.clear();
        }
    }
}
