/*
 * Date callback shared as a single INSTANCE; it throws on a null date and otherwise discards the
 * value without any effect.
 */
package calendar;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.threeten.bp.LocalDate;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class IgnoreDatePickerSelection extends Lambda implements Function1 {
    public static final IgnoreDatePickerSelection INSTANCE = new IgnoreDatePickerSelection();

    public IgnoreDatePickerSelection() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((LocalDate) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(LocalDate it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
