/*
 * A one-shot capture callback. On the first completed capture it passes null to the waiting result
 * listener, then removes itself from the camera control, so later captures do not signal again.
 */
package cameraview;

import camera.CameraDescriptor;
import concurrent.ResultChannel;
import internal.CaptureCallback;
import internal.CaptureCallbackRegistry;
import internal.CaptureResultData;

public class CaptureResultListener extends CaptureCallback {
    public final ResultChannel.ResultListener callback;
    public final CameraDescriptor cameraControl;

    public CaptureResultListener(androidx.camera.view.a_2 preview, ResultChannel.ResultListener callback, CameraDescriptor cameraControl) {
        this.callback = callback;
        this.cameraControl = cameraControl;
    }

    @Override
    public void onCaptureCompleted(CaptureResultData result) {
        // The result carries no data. It only signals that a capture has finished.
        this.callback.onResult(null);
        ((CaptureCallbackRegistry) this.cameraControl).removeCaptureCallback(this);
    }
}
