package app.receipt2;

import android.content.Context;
import android.widget.ProgressBar;

import com.zenrador.fismobile.view.OutlineProgressBar;

import ic.l_2;

import jc.i_2;

import yb.q_2;

public final class ProgressDrawableUpdater extends i_2 implements l_2 {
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
        progressBar.setProgressDrawable(w0.a_2.c_2.b(context, drawableId));
        return q_2.a;
    }
}
