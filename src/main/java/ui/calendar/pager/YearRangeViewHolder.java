/*
 * Pairs a YearRangeView with the YearRangePagerAdapter that created it, so binding and the
 * listeners can reach the adapter's state and callbacks.
 */
package ui.calendar.pager;

import androidx.recyclerview.widget.RecyclerView;

import calendar.YearRangeView;

public final class YearRangeViewHolder extends RecyclerView.ViewHolder {

    public final YearRangeView view;
    public final YearRangePagerAdapter adapter;

    public YearRangeViewHolder(YearRangeView view, YearRangePagerAdapter adapter) {
        super(view);
        this.view = view;
        this.adapter = adapter;
    }
}
