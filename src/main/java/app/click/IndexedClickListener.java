/*
 * Turns a view click into a callback call that also carries a position fixed at construction, so
 * one callback can tell which of several views was clicked.
 */
package app.click;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener
{
    public final Callback callback;
    public final int      position;

    public IndexedClickListener(final Callback callback, final int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(final View view) {
        this.callback.onItemClick(this.position, view);
    }

    public interface Callback
    {
        void onItemClick(int position, View view);
    }
}
