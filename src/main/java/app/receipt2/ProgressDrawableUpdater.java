/*
 * A Kotlin one-argument function that takes a drawable resource id, loads that drawable through
 * the stored context, and sets it as the progress bar's progress drawable. It returns Unit.
 */
package app.receipt2;

import android.content.Context;

import com.zenrador.fismobile.view.OutlineProgressBar;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ProgressDrawableUpdater extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final OutlineProgressBar bar;
    public final Context context;

    public ProgressDrawableUpdater(OutlineProgressBar bar, Context context) {
        super(1);
        this.bar = bar;
        this.context = context;
    }

    @Override
    public Unit invoke(Integer obj) {
        // The Integer is unboxed here, so a null argument throws NullPointerException before the
        // bar is changed.
        int drawableId = ((Number) obj).intValue();
        Context context = this.context;
        this.bar.setProgressDrawable(androidx.core.content.ContextCompat.getDrawable(context, drawableId));
        return Unit.INSTANCE;
    }
}
