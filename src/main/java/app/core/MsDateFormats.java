package app.core;

import app.data.zb_2;

import java.util.Locale;

public final class MsDateFormats {
    public final static rg.b_2 utcFormatter;
    public final static xe.e_2 msDatePattern;

    static {
        // Matches "/Date(1000+0100)/"; the millis must be unsigned digits and the offset exactly
        // four digits.
        msDatePattern = new xe.e_2("/Date\\((\\d+)([+-]\\d{4})\\)/");
        rg.b_2 formatter = rg.b_2.c("yyyyMMdd", Locale.US);
        pg.r_2 utc = pg.r_2.g("UTC");
        // Same formatter with its zone set to UTC.
        utcFormatter = !zb_2.i(formatter.g, utc) ? new rg.b_2(formatter.a, formatter.b, formatter.c_4, formatter.d, formatter.e, formatter.f, utc) : formatter;
    }

    private MsDateFormats() {
    }
}
