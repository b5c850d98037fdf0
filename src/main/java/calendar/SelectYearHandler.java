package calendar;

import com.zenrador.fismobile.view.calendar.CalendarView;

import functions.Function0;
import jvm.Lambda;
import core.Unit;

public final class SelectYearHandler extends Lambda implements Function0 {
    public final CalendarView this$0;

    public SelectYearHandler(CalendarView $receiver) {
        super(0);
        this.this$0 = $receiver;
    }

    @Override
    public Object invoke() {
        CalendarView.applyMode(this.this$0, CalendarMode.YEAR);
        return Unit.a;
    }
}
