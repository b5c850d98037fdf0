/*
 * RecyclerView decoration that adds a fixed gap below every item and above only the first, so n
 * items get n+1 equal gaps with none doubled between neighbours. Left and right offsets are always
 * zero.
 */
package app.core;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SpacingItemDecoration
extends RecyclerView.ItemDecoration {
    public final int spacing;

    public SpacingItemDecoration(int n) {
        this.spacing = n;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter((Object)rect, "outRect");
        Intrinsics.checkNotNullParameter((Object)state, "state");
        rect.bottom = this.spacing;
        rect.left = 0;
        rect.right = 0;
        // A removed item reports NO_POSITION (-1) and so gets no top gap.
        if (recyclerView.getChildAdapterPosition(view) == 0) {
            rect.top = this.spacing;
            return;
        }
        rect.top = 0;
    }
}
