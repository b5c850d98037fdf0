package app.receipt2;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import com.zenrador.fismobile.view.AnimatedLoadingIndicator;

/**
 * Posted when the indicator's animation ends: starts it again, so the loading animation loops
 * while the indicator is attached.
 */
public final class IndicatorRestartRunnable implements Runnable {
    public final AnimatedLoadingIndicator indicator;

    public IndicatorRestartRunnable(AnimatedLoadingIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public final void run() {
        Drawable drawable = this.indicator.getDrawable();
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
    }
}
