/*
 * Gives every RecyclerView item the same fixed margins, set once through the constructor.
 */
package app.core;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Applies fixed top, right, bottom and left offsets to every item.
 */
public class SpacingItemDecoration2 extends RecyclerView.ItemDecoration {
    public final int top;
    public final int right;
    public final int bottom;
    public final int left;

    /**
     * RecyclerView calls this for each item and adds the returned Rect, in pixels, around the
     * item's bounds.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(state, "state");
        // Overwriting all four sides means the first and last items get the same offsets as the
        // rest, and neighbouring items are separated by bottom plus top.
        outRect.top = top;
        outRect.bottom = bottom;
        outRect.left = left;
        outRect.right = right;
    }

    /**
     * Arguments run clockwise from the top (top, right, bottom, left), which differs from the
     * left, top, right, bottom order of Rect.
     */
    public SpacingItemDecoration2(int top, int right, int bottom, int left) {
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.left = left;
     }
}
