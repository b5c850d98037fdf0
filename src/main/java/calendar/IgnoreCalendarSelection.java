package calendar;

import functions.Function1;
import jvm.Lambda;
import org.threeten.bp.LocalDate;
import intrinsics.Intrinsics;
import core.Unit;

/**
 * A stateless do-nothing selection callback, shared through INSTANCE.
 */
public final class IgnoreCalendarSelection extends Lambda implements Function1 {
    public static final IgnoreCalendarSelection INSTANCE = new IgnoreCalendarSelection();

    public IgnoreCalendarSelection() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((LocalDate) obj);
        return Unit.a;
    }

    public final void invoke(LocalDate it) {
        Intrinsics.e(it, "it");
    }
}
