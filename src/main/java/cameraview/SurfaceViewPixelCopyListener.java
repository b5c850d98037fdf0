package cameraview;

import android.view.PixelCopy;

import androidx.camera.core.Logger;

public final class SurfaceViewPixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
    /**
     * A single shared instance is enough, because the listener holds no state.
     */
    public static final SurfaceViewPixelCopyListener INSTANCE = new SurfaceViewPixelCopyListener();

    @Override
    public final void onPixelCopyFinished(int result) {
        // 0 is PixelCopy.SUCCESS. Any other result is logged as an error together with its numeric
        // code.
        if (result == 0) {
            Logger.d("SurfaceViewImpl", "PreviewView.SurfaceViewImplementation.getBitmap() succeeded");
        } else {
            Logger.e("SurfaceViewImpl", "PreviewView.SurfaceViewImplementation.getBitmap() failed with error " + result);
        }

    }
}
