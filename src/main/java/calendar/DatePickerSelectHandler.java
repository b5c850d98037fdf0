/*
 * Forwards a date picked in a DatePickerView to that view's onDateSelection callback. The callback
 * is read at call time, so a replacement set later still receives dates. A null date throws before
 * anything is forwarded.
 */
package calendar;

import com.zenrador.fismobile.view.calendar.DatePickerView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.threeten.bp.LocalDate;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class DatePickerSelectHandler extends Lambda implements Function1 {
    public final DatePickerView this$0;

    public DatePickerSelectHandler(DatePickerView $receiver) {
        super(1);
        this.this$0 = $receiver;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((LocalDate) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(LocalDate date) {
        Intrinsics.checkNotNullParameter(date, "date");
        this.this$0.getOnDateSelection().invoke(date);
    }
}
