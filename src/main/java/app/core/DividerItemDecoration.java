package app.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.wage_parity.fismobile.R;

public final class DividerItemDecoration extends RecyclerView.m_2
{
    public final Drawable divider;
    public final Rect bounds;

    public DividerItemDecoration(Context context) {
        Object lock = w0.a_2.a;
        divider = w0.a_2.c_2.b(context, R.drawable.horizontal_divider_black);
        bounds = new Rect();
    }

    @Override
    public void f(Canvas canvas, RecyclerView parent, RecyclerView.z_2 state) {
        x.k_2.e(canvas, "c");
        x.k_2.e(state, "state");
        Drawable divider;
        // Without a drawable nothing is drawn, and save is skipped so restore stays balanced.
        if ((divider = this.divider) == null) return;
        canvas.save();
        int bottom;
        int top;
        if (parent.getClipToPadding()) {
            top = parent.getPaddingTop();
            bottom = parent.getHeight() - parent.getPaddingBottom();
            canvas.clipRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), bottom);
        } else {
            bottom = parent.getHeight();
            top = 0;
        }
        // Stopping one short leaves the last child without a divider. With zero or one child
        // nothing is drawn.
        for (int index = 0, end = parent.getChildCount() - 1; index < end; index++) {
            View view = parent.getChildAt(index);
            x.k_2.c(parent.getLayoutManager());
            RecyclerView.M(view, bounds);
            // Adding the translation keeps the divider attached to a moving child. The divider
            // spans the full top-to-bottom range.
            int x = s7.a_2.q(view.getTranslationX()) + bounds.right;
            divider.setBounds(x - divider.getIntrinsicWidth(), top, x, bottom);
            divider.draw(canvas);
        }
        canvas.restore();
    }
}
