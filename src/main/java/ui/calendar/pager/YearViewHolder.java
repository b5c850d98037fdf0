/*
 * Pairs a MonthView with the YearPagerAdapter that created it, so binding and the click listeners
 * can reach the adapter's state and callbacks.
 */
package ui.calendar.pager;

import androidx.recyclerview.widget.RecyclerView;

import calendar.MonthView;

public final class YearViewHolder extends RecyclerView.ViewHolder {

    public final MonthView view;
    public final YearPagerAdapter adapter;

    public YearViewHolder(MonthView view, YearPagerAdapter adapter) {
        super(view);
        this.view = view;
        this.adapter = adapter;
    }

}
