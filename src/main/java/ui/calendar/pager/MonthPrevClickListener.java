/*
 * Forwards a month page's previous click to the adapter. onPrevClick is read on each invoke, so
 * the adapter's current callback is the one that runs.
 */
package ui.calendar.pager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MonthPrevClickListener extends Lambda<Unit> implements Function0<Unit> {
    public MonthPrevClickListener(MonthViewHolder monthViewHolder) {
        super(0);
        this.holder = monthViewHolder;
    }

    public final MonthViewHolder holder;

    @Override
    public Unit invoke() {
        this.holder.adapter.onPrevClick.invoke();
        return Unit.INSTANCE;
    }
}
