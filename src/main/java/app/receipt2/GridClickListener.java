/*
 * Forwards a click to the grid adapter's optional onClickListener and passes the clicked view
 * along. When there is no listener, the click is ignored. The kind field picks a branch, but both
 * branches run the same steps, so every kind value behaves alike.
 */
package app.receipt2;

import android.view.View;

import com.zenrador.fismobile.view.GridSelectableView;

import kotlin.jvm.internal.Intrinsics;

public final class GridClickListener implements View.OnClickListener {
    public final GridSelectableView.SelectableAdapter gridView;
    public final int kind;

    public GridClickListener(GridSelectableView.SelectableAdapter gridView, int kind) {
        this.kind = kind;
        this.gridView = gridView;
    }

    @Override
    public final void onClick(View view) {
        GridSelectableView.SelectableAdapter adapter;
        if (kind == 0) {
            adapter = this.gridView;
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            View.OnClickListener onClickListener = adapter.onClickListener;
            // The adapter's listener is read on each click, so a listener set after this object
            // was built still takes effect.
            if (onClickListener != null) {
                onClickListener.onClick(view);
            }
        } else {
            adapter = this.gridView;
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            View.OnClickListener onClickListener = adapter.onClickListener;
            if (onClickListener != null) {
                onClickListener.onClick(view);
            }
        }
    }
}
