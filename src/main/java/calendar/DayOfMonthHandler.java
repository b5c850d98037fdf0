/*
 * Applies the received int as the month of a CalendarView's selected date and takes the year from
 * the anchor date. It then switches the calendar to DAY mode.
 */
package calendar;

import com.zenrador.fismobile.view.calendar.CalendarView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DayOfMonthHandler extends Lambda implements Function1 {
    public final CalendarView this$0;

    public DayOfMonthHandler(CalendarView $receiver) {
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
        // withMonth accepts only 1 to 12 and clamps the day, so a selected day 31 with month 4
        // becomes day 30; setSelectedDate then moves the anchor to match.
        calendarView.getSelectedDate().setSelectedDate(calendarView.getSelectedDate().selectedDate.withMonth(dayOfMonth).withYear(this.this$0.getSelectedDate().anchorDate.getYear()));
        CalendarView.applyMode(this.this$0, CalendarMode.DAY);
    }
}
