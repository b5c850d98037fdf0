/*
 * Forwards a year page's previous click to the adapter. onPrevClick is read each time invoke runs,
 * so a callback assigned later still takes effect.
 */
package ui.calendar.pager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class YearPrevClickListener extends Lambda<Unit> implements Function0<Unit> {
    public YearPrevClickListener(YearViewHolder yearViewHolder) {
        super(0);
        this.holder = yearViewHolder;
    }

    public final YearViewHolder holder;

    @Override
    public Unit invoke() {
        this.holder.adapter.onPrevClick.invoke();
        return Unit.INSTANCE;
    }
}
