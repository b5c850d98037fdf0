/*
 * Zero-argument callback bound to a CalendarView; it switches the view to YEAR mode through
 * CalendarView.applyMode and leaves the selected date unchanged.
 */
package calendar;

import com.zenrador.fismobile.view.calendar.CalendarView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SelectYearHandler extends Lambda implements Function0 {
    public final CalendarView this$0;

    public SelectYearHandler(CalendarView $receiver) {
        super(0);
        this.this$0 = $receiver;
    }

    @Override
    public Object invoke() {
        CalendarView.applyMode(this.this$0, CalendarMode.YEAR);
        return Unit.INSTANCE;
    }
}
