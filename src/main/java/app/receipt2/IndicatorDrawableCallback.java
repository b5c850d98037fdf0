package app.receipt2;

import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.z0_2;

import com.zenrador.fismobile.view.AnimatedLoadingIndicator;

import x.k_2;

public final class IndicatorDrawableCallback extends d2.c_2 {
    public final AnimatedLoadingIndicator indicator;

    public IndicatorDrawableCallback(AnimatedLoadingIndicator indicator) {
        this.indicator = indicator;
    }

    /**
     * Nothing is queued while the indicator's isAttached flag is false; otherwise the work runs
     * later on the view's message queue.
     */
    @Override
    public void a(Drawable drawable) {
        k_2.e(drawable, "drawable");
        AnimatedLoadingIndicator indicator = this.indicator;
        if (indicator.isAttached) {
            indicator.post(new z0_2(this.indicator, 11));
        }
    }
}
