/*
 * Forwards a value chosen on a year-range page to the adapter's onValueSelected, unboxing the
 * Integer first. A null argument therefore throws NullPointerException at the unboxing.
 */
package ui.calendar.pager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class YearRangeValueListener extends Lambda<Unit> implements Function1<Integer, Unit> {
    public YearRangeValueListener(YearRangeViewHolder yearRangeViewHolder) {
        super(1);
        this.holder = yearRangeViewHolder;
    }

    public final YearRangeViewHolder holder;

    @Override
    public Unit invoke(Integer num) {
        int i = num;
        this.holder.adapter.onValueSelected.invoke(i);
        return Unit.INSTANCE;
    }
}
