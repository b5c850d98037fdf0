/*
 * Handles a tapped day number in a CalendarView. It builds the new selection from the anchor's
 * year and month plus that day, stores it, and reports it through onDateSelection.
 */
package calendar;

import com.zenrador.fismobile.view.calendar.CalendarView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DateSelectedHandler extends Lambda implements Function1 {
    public final CalendarView this$0;

    public DateSelectedHandler(CalendarView $receiver) {
        super(1);
        this.this$0 = $receiver;
    }

    @Override
    public Object invoke(Object obj) {
        invoke(((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int dayOfMonth) {
        CalendarView calendarView = this.this$0;
        // Year and month come from anchorDate, not from the old selection. withMonth clamps the
        // old day to the length of the target month, then withDayOfMonth sets the tapped day and
        // throws if that month is too short.
        calendarView.getSelectedDate().setSelectedDate(calendarView.getSelectedDate().selectedDate
                .withYear(this.this$0.getSelectedDate().anchorDate.getYear())
                .withMonth(this.this$0.getSelectedDate().anchorDate.getMonthValue())
                .withDayOfMonth(dayOfMonth));
        // Reports the value read back after setSelectedDate replaced it, with anchorDate moved to
        // match.
        this.this$0.getOnDateSelection().invoke(this.this$0.getSelectedDate().selectedDate);
    }
}
