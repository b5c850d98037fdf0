/*
 * Draws a divider drawable as a vertical strip at the right edge of each RecyclerView child except
 * the last, running the full list height. onDraw clips to the padded area when the list clips to
 * padding, places the strip from each child's decorated bounds plus its horizontal translation,
 * and restores the canvas afterwards.
 */
package app.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.wage_parity.fismobile.R;

public final class DividerItemDecoration extends RecyclerView.ItemDecoration
{
    /**
     * Null when the resource cannot be loaded; onDraw then draws nothing.
     */
    public final Drawable divider;
    public final Rect bounds;

    public DividerItemDecoration(Context context) {
        divider = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.horizontal_divider_black);
        bounds = new Rect();
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(canvas, "c");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
        Drawable divider;
        // A null divider returns before save, so there is no unmatched restore.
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
        // The loop stops one short of the child count, so the last child gets no divider; with
        // zero or one child nothing is drawn.
        for (int index = 0, end = parent.getChildCount() - 1; index < end; index++) {
            View view = parent.getChildAt(index);
            kotlin.jvm.internal.Intrinsics.checkNotNull(parent.getLayoutManager());
            parent.getLayoutManager().getDecoratedBoundsWithMargins(view, bounds);
            // Example: a decorated right edge of 300 and translationX 2.4 give x = 302; an
            // intrinsic width of 2 sets the strip from 300 to 302.
            int x = kotlin.math.MathKt.roundToInt(view.getTranslationX()) + bounds.right;
            divider.setBounds(x - divider.getIntrinsicWidth(), top, x, bottom);
            divider.draw(canvas);
        }
        canvas.restore();
    }
}
