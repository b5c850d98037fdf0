/*
 * The engine behind DataFormat.DATE_SHORT. It takes a non-null Date, finds its calendar date in
 * DateTimeUtils.serverZone, and formats that date with DateFormatter.shortDateFormatter.
 */
package app.core;

import java.util.Date;

final public class DateShortFormatter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final DateShortFormatter INSTANCE = new DateShortFormatter();

    public DateShortFormatter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "$this$null");
        // The cast throws ClassCastException for anything other than a Date. The time of day is
        // dropped here.
        org.threeten.bp.LocalDate localDate = DateTimeUtils.toLocalDate2((Date) obj);
        DateFormatter formatter = DateFormatter.INSTANCE;
        String formatted = localDate.format(DateFormatter.shortDateFormatter);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(formatted, "this as java.util.Date).…ormat(Formats.DATE_SHORT)");
        return formatted;
    }
}
