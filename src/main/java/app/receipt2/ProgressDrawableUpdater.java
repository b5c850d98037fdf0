package app.receipt2;

import android.content.Context;
import android.widget.ProgressBar;

import com.zenrador.fismobile.view.OutlineProgressBar;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ProgressDrawableUpdater extends Lambda implements Function1 {
    public final OutlineProgressBar bar;
    public final Context context;

    public ProgressDrawableUpdater(OutlineProgressBar bar, Context context) {
        super(1);
        this.bar = bar;
        this.context = context;
    }

    @Override
    public Object i(Object obj) {
        int drawableId = ((Number) obj).intValue();
        ProgressBar progressBar = this.bar.binding.progressBar;
        Context context = this.context;
        progressBar.setProgressDrawable(androidx.core.content.ContextCompat.c_2.b(context, drawableId));
        return Unit.INSTANCE;
    }
}
