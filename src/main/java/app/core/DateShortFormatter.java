package app.core;

import java.util.Date;

final public class DateShortFormatter extends jc.i_2 implements ic.l_2 {
    public static final DateShortFormatter INSTANCE = new DateShortFormatter();

    public DateShortFormatter() {
        super(1);
    }

    @Override
    public final Object i(Object obj) {
        x.k_2.e(obj, "$this$null");
        // The day is taken at the fixed server offset, not the device zone, so it can differ near
        // midnight.
        pg.g_2 localDate = DateTimeUtils.toLocalDate2((Date) obj);
        DateFormatter formatter = DateFormatter.INSTANCE;
        String formatted = localDate.i0(DateFormatter.shortDateFormatter);
        x.k_2.d(formatted, "this as java.util.Date).…ormat(Formats.DATE_SHORT)");
        return formatted;
    }
}
