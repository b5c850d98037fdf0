/*
 * Shared US-locale date patterns and two helpers. parseDate tries four patterns that differ only
 * in having three, two, one or no fraction digits before a literal Z, and returns the first
 * LocalDateTime that parses, or null. formatDate renders a Date in the US medium date style and
 * gives an empty string for null.
 */
package app.core;

import android.util.Log;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.jdk8.Jdk8Methods;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class DateFormats {
    public static final SimpleDateFormat compactDate = new SimpleDateFormat("yyyyMMdd", Locale.US);

    public static final List<DateTimeFormatter> parsePatterns;
    public static final SimpleDateFormat textDate;
    public static final SimpleDateFormat serverDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
    public static final DateTimeFormatter textPattern;

    static {
        // A string with two fraction digits fails the first pattern and is read by the second. The
        // Z is matched as a literal, so no zone or offset is applied to the result.
        parsePatterns = kotlin.collections.CollectionsKt.listOf(new DateTimeFormatter[]{
                DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US),
                DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SS'Z'", Locale.US),
                DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.S'Z'", Locale.US),
                DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)});
        textDate = new SimpleDateFormat("MMMM d, yyyy", Locale.US);
        textPattern = DateTimeFormatter.ofPattern("MMMM d, yyyy", Locale.US);
    }

    // Tries each pattern in turn; the first one that parses wins.
    public static LocalDateTime parseDate(String str) {
        if (str != null) {
            for (DateTimeFormatter formatter : DateFormats.parsePatterns) {
                try {
                    LocalDateTime localDateTime = LocalDateTime.MIN;
                    Jdk8Methods.requireNonNull(formatter, "formatter");
                    // LocalDateTime.FROM builds the result from the parsed fields. A failure is
                    // logged and the loop moves on to the next pattern.
                    return formatter.parse(str, LocalDateTime.FROM);
                } catch (Exception e) {
                    Log.e("DateParser", "Invalid date format for " + str);
                }
            }
            return null;
        }
        return null;
    }

    public static String formatDate(Date date) {
        String format;
        if (date != null) {
            // Style 2 is DateFormat.MEDIUM; a new formatter is made on each call.
            format = DateFormat.getDateInstance(2, Locale.US).format(date);
        } else {
            format = null;
        }
        return format != null ? format : "";
    }

    private DateFormats() {
    }
}
