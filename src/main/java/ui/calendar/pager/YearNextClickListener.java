/*
 * Forwards a year page's next click to the adapter. onNextClick is looked up on each invoke, so
 * replacing it needs no rebind.
 */
package ui.calendar.pager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class YearNextClickListener extends Lambda<Unit> implements Function0<Unit> {
    public YearNextClickListener(YearViewHolder yearViewHolder) {
        super(0);
        this.holder = yearViewHolder;
    }

    public final YearViewHolder holder;

    @Override
    public Unit invoke() {
        this.holder.adapter.onNextClick.invoke();
        return Unit.INSTANCE;
    }
}
