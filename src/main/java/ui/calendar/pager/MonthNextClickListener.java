/*
 * Forwards a month page's next click to the adapter. onNextClick is looked up on each invoke, so a
 * callback replaced after binding is the one that runs.
 */
package ui.calendar.pager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MonthNextClickListener extends Lambda<Unit> implements Function0<Unit> {
    public MonthNextClickListener(MonthViewHolder monthViewHolder) {
        super(0);
        this.holder = monthViewHolder;
    }

    public final MonthViewHolder holder;

    @Override
    public Unit invoke() {
        this.holder.adapter.onNextClick.invoke();
        return Unit.INSTANCE;
    }
}
