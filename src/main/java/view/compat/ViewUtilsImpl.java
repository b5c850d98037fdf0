/*
 * Base of a per-SDK chain of view helpers: the four transition calls are abstract and left to each
 * subclass, while bounds, visibility and matrix mapping forward straight to the matching View
 * methods, which a subclass may override.
 */
package view.compat;

import android.graphics.Matrix;
import android.view.View;

/**
 * The tiers of TransitionViewUtils: each SDK tier overrides what its platform can do directly.
 */
public abstract class ViewUtilsImpl {

    public abstract float getTransitionAlpha(View view);

    public abstract void setTransitionAlpha(View view, float alpha);

    public abstract void resetTransition(View view);

    public abstract void clearTransitionState(View view);

    /**
     * Each setter moves one edge, so width and height follow each call; left 10 then right 50
     * gives width 40.
     */
    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        view.setLeft(left);
        view.setTop(top);
        view.setRight(right);
        view.setBottom(bottom);
    }

    public void setTransitionVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }

    public void transformMatrixToGlobal(View view, Matrix matrix) {
        view.transformMatrixToGlobal(matrix);
    }

    public void transformMatrixToLocal(View view, Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }
}
