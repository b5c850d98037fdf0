package app.core;

import android.util.Log;

import app.data.zb_2;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class DateFormats {
    public static final SimpleDateFormat compactDate = new SimpleDateFormat("yyyyMMdd", Locale.US);

    public static final List<rg.b_2> parsePatterns;
    public static final SimpleDateFormat textDate;
    public static final rg.b_2 textPattern;

    static {
        // Tried in this order, from three fraction digits down to none, each ending in a literal
        // Z.
        parsePatterns = cf.i_2.v(new rg.b_2[]{
                rg.b_2.c("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US),
                rg.b_2.c("yyyy-MM-dd'T'HH:mm:ss.SS'Z'", Locale.US),
                rg.b_2.c("yyyy-MM-dd'T'HH:mm:ss.S'Z'", Locale.US),
                rg.b_2.c("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)});
        textDate = new SimpleDateFormat("MMMM d, yyyy", Locale.US);
        textPattern = rg.b_2.c("MMMM d, yyyy", Locale.US);
    }

    // Tries each pattern in turn; the first one that parses wins.
    public static pg.h_2 parseDate(String str) {
        if (str != null) {
            for (rg.b_2 formatter : DateFormats.parsePatterns) {
                try {
                    pg.h_2 localDateTime = pg.h_2.i;
                    zb_2.u(formatter, "formatter");
                    return formatter.d(str, pg.h_2.k);
                } catch (Exception e) {
                    // Each failed pattern logs, so a string that fits only the last one logs three
                    // errors first.
                    Log.e("DateParser", "Invalid date format for " + str);
                }
            }
            // Null when no pattern fits, as for null input.
            return null;
        }
        return null;
    }

    public static String formatDate(Date date) {
        String format;
        if (date != null) {
            // Style 2 is DateFormat.MEDIUM in US form, using the device's default time zone.
            format = DateFormat.getDateInstance(2, Locale.US).format(date);
        } else {
            format = null;
        }
        // A null date gives an empty string, never null.
        return format != null ? format : "";
    }

    private DateFormats() {
    }
}
