// Stand-in for BlurView (eightbitlab.com.blurview), which no reachable registry serves: only the members
// the app calls. It does not blur: while enabled it veils what lies behind it with a translucent scrim,
// and its own content shows on top.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A FrameLayout that, while blur is enabled, dims the views behind it. */
public class BlurView extends FrameLayout {

    private static final int SCRIM_COLOR = Color.argb(128, 255, 255, 255);

    private boolean blurEnabled = true;

    public BlurView(Context context) {
        this(context, null);
    }

    public BlurView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    /** Turns the veil over the views behind on or off. */
    public void setBlurEnabled(boolean enabled) {
        if (blurEnabled != enabled) {
            blurEnabled = enabled;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (blurEnabled) {
            canvas.drawColor(SCRIM_COLOR);
        }
        super.onDraw(canvas);
    }
}
