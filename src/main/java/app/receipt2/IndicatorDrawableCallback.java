/*
 * When the loading indicator's drawable animation ends, this callback posts
 * IndicatorRestartRunnable to the indicator, but only while the indicator is still attached.
 * Posting puts the runnable's work on the view's message queue instead of running it inside this
 * callback.
 */
package app.receipt2;

import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.zenrador.fismobile.view.AnimatedLoadingIndicator;

import kotlin.jvm.internal.Intrinsics;

public final class IndicatorDrawableCallback extends Animatable2Compat.AnimationCallback {
    public final AnimatedLoadingIndicator indicator;

    public IndicatorDrawableCallback(AnimatedLoadingIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onAnimationEnd(Drawable drawable) {
        Intrinsics.checkNotNullParameter(drawable, "drawable");
        AnimatedLoadingIndicator indicator = this.indicator;
        if (indicator.isAttached()) {
            indicator.post(new IndicatorRestartRunnable(this.indicator));
        }
    }
}
