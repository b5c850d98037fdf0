/*
 * Takes the received int and sets it as the year of a CalendarView's selected date, then switches
 * the calendar to MONTH mode.
 */
package calendar;

import com.zenrador.fismobile.view.calendar.CalendarView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SelectMonthHandler extends Lambda implements Function1 {
    public final CalendarView this$0;

    public SelectMonthHandler(CalendarView $receiver) {
        super(1);
        this.this$0 = $receiver;
    }

    @Override
    public Object invoke(Object obj) {
        invoke(((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int monthIndex) {
        CalendarView calendarView = this.this$0;
        // withYear keeps month and day but turns 29 February into the 28th when the new year is
        // not a leap year; setSelectedDate then moves the anchor as well.
        calendarView.getSelectedDate().setSelectedDate(calendarView.getSelectedDate().selectedDate.withYear(monthIndex));
        CalendarView.applyMode(this.this$0, CalendarMode.MONTH);
    }
}
