/*
 * Refreshes the preview only when the view's width or height actually changes, and ignores layout
 * passes that only move it.
 */
package cameraview;

import android.view.View;

import androidx.camera.view.PreviewView;

public final class PreviewLayoutListener implements View.OnLayoutChangeListener {
    public final PreviewView previewView;

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        PreviewView preview = this.previewView;
        boolean sizeChanged;
        // Sizes are compared, not positions. Moving from (0,0,100,200) to (10,10,110,210) keeps a
        // 100×200 size, so nothing happens.
        if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
            sizeChanged = true;
        } else {
            sizeChanged = false;
        }

        if (sizeChanged) {
            preview.b();
            preview.a(true);
        }
    }

    public PreviewLayoutListener(PreviewView previewView) {
        this.previewView = previewView;
    }
}
