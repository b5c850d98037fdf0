/*
 * Forwards a month page's header click to the adapter. invoke reads holder.adapter.onHeaderClick
 * each time it runs, so a callback assigned after binding still takes effect.
 */
package ui.calendar.pager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MonthHeaderClickListener extends Lambda<Unit> implements Function0<Unit> {
    public MonthHeaderClickListener(MonthViewHolder monthViewHolder) {
        super(0);
        this.holder = monthViewHolder;
    }

    public final MonthViewHolder holder;

    @Override
    public Unit invoke() {
        this.holder.adapter.onHeaderClick.invoke();
        return Unit.INSTANCE;
    }
}
