/*
 * A point factory that keeps the b_2 owner it is given. Its static block creates a PointF and
 * discards it.
 */
package cameraview;

import android.graphics.PointF;

import camera.PointFactory;

public class PreviewPointsHolder extends PointFactory {
    public final androidx.camera.view.b_2 owner;

    static {
        new PointF(2.0F, 2.0F);
    }

    public PreviewPointsHolder(androidx.camera.view.b_2 owner) {
        this.owner = owner;
    }
}
