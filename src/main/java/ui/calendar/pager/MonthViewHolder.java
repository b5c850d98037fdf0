/*
 * Pairs a MonthView with the MonthPagerAdapter that created it, so binding and the click listeners
 * can reach the adapter's state and callbacks.
 */
package ui.calendar.pager;

import androidx.recyclerview.widget.RecyclerView;

import calendar.MonthView;

public final class MonthViewHolder extends RecyclerView.ViewHolder {

    public final MonthView view;
    public final MonthPagerAdapter adapter;

    public MonthViewHolder(MonthView view, MonthPagerAdapter adapter) {
        super(view);
        this.view = view;
        this.adapter = adapter;
    }
}
