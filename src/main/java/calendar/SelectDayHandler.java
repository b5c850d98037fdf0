/*
 * Zero-argument callback bound to a CalendarView; it switches the view to DAY mode through
 * CalendarView.applyMode without touching the selected date.
 */
package calendar;

import com.zenrador.fismobile.view.calendar.CalendarView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SelectDayHandler extends Lambda implements Function0 {
    public final CalendarView this$0;

    public SelectDayHandler(CalendarView $receiver) {
        super(0);
        this.this$0 = $receiver;
    }

    @Override
    public Object invoke() {
        CalendarView.applyMode(this.this$0, CalendarMode.DAY);
        return Unit.INSTANCE;
    }
}
