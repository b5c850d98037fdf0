/*
 * Resolves the control's current completer when a completed capture belongs to it. The request tag
 * must be a CameraRequestTag whose "Camera2CameraControl" entry equals the completer's hashCode,
 * as set by CameraControlImpl.buildOptions. On a match, completer is cleared on the control and
 * then set with null. Every call returns false.
 */
package camera.control;

import android.hardware.camera2.TotalCaptureResult;

import app.dispatch.CameraInternal;

import camera.config.CameraRequestTag;

public final class CaptureResultListener implements CameraInternal.CaptureCallback {

    public final CameraControlImpl control;

    public CaptureResultListener(CameraControlImpl control) {
        this.control = control;
    }

    @Override
    public final boolean onCaptureCompleted(TotalCaptureResult result) {
        final futures.ResultChannel.ResultListener<Void> completer;
        if(this.control.completer != null) {
            final Object tag = result.getRequest().getTag();
            Integer controlId;
            // A non-matching tag, a missing entry or a hash from an older completer all leave
            // completer untouched.
            if (tag instanceof CameraRequestTag
                    && (controlId = (Integer) ((CameraRequestTag) tag).tags.get("Camera2CameraControl")) != null
                    && controlId.equals(this.control.completer.hashCode())) {
                completer = control.completer;
                // Cleared before set runs, so a later result with the same tag cannot resolve it a
                // second time.
                this.control.completer = null;
            }
            else {
                completer = null;
            }
        }
        else {
            completer = null;
        }
        if(completer != null) {
            completer.set(null);
        }

        return false;
    }
}
