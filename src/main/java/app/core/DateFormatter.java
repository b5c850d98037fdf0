/*
 * Singleton of null-tolerant formatters that turn dates, zoned times and currency amounts into
 * display text using fixed US-locale patterns. The formatters are created once when the class
 * loads. Each format method returns null for null input instead of throwing. Date arguments bound
 * for the pattern formatters are first converted with DateTimeUtils.toLocalDate2.
 */
package app.core;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.threeten.bp.format.DateTimeFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class DateFormatter {
    public static final DateFormatter INSTANCE = new DateFormatter();
    public static final DateFormat mediumDateFormat;
    public static final DateTimeFormatter longDateFormatter;
    public static final DateTimeFormatter shortDateFormatter;
    public static final DateFormat shortDateFormat;
    public static final DateFormat utcDateFormat;

    static {
        // Abbreviated month name, two-digit day and four-digit year.
        shortDateFormatter = DateTimeFormatter.ofPattern("MMM dd, yyyy", Locale.US);
        // Same layout but with the full month name.
        longDateFormatter = DateTimeFormatter.ofPattern("MMMM dd, yyyy", Locale.US);
        // Style 2 is DateFormat.MEDIUM; this instance uses the device's default time zone.
        DateFormat dateFormat = DateFormat.getDateInstance(2, Locale.US);
        Intrinsics.checkNotNullExpressionValue((Object)dateFormat, "getDateInstance(DateFormat.MEDIUM, Locale.US)");
        mediumDateFormat = dateFormat;
        // Two-digit month, day and year separated by slashes.
        shortDateFormat = new SimpleDateFormat("MM/dd/yy", Locale.US);
        // A second MEDIUM instance is created so that setting UTC here leaves mediumDateFormat on
        // the default zone; the same Date can therefore print as different days near midnight.
        dateFormat = DateFormat.getDateInstance(2, Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        utcDateFormat = dateFormat;
    }

    /**
     * Delegates to CurrencyFormats.simpleCurrencyFormat and returns null when the amount is null.
     */
    public final String formatCurrency(Double d) {
        String object = d != null ? CurrencyFormats.simpleCurrencyFormat.format(Double.valueOf(d.doubleValue())) : null;
        return object;
    }

    public final String formatDateTime(Date date) {
        org.threeten.bp.LocalDate localDate;
        if (date != null) {
            localDate = DateTimeUtils.toLocalDate2(date);
        } else {
            localDate = null;
        }
        // Long pattern, with the full month name.
        String string2 = localDate != null ? longDateFormatter.format(localDate) : null;
        return string2;
    }

    public final String formatLocalDate(Date date) {
        org.threeten.bp.LocalDate localDate;
        if (date != null) {
            localDate = DateTimeUtils.toLocalDate2(date);
        } else {
            localDate = null;
        }
        // Same conversion as formatDateTime, but the result goes to formatZonedDate and gets the
        // short pattern.
        return this.formatZonedDate(localDate);
    }

    public final String formatMediumDate(Date date) {
        return date != null ? mediumDateFormat.format(date) : null;
    }

    public final String formatOffsetDate(org.threeten.bp.ZonedDateTime zonedDateTime) {
        return zonedDateTime != null ? shortDateFormatter.format(zonedDateTime) : null;
    }

    public final String formatShortDate(Date date) {
        return date != null ? shortDateFormat.format(date) : null;
    }

    public final String formatUtcDate(Date date) {
        return date != null ? utcDateFormat.format(date) : null;
    }

    /**
     * Accepts any temporal that has month, day and year fields, such as a LocalDate or
     * ZonedDateTime; a type lacking them makes the formatter throw.
     */
    public final String formatZonedDate(org.threeten.bp.temporal.TemporalAccessor object) {
        DateTimeFormatter datePatternFormatter = shortDateFormatter;
        String string;
        if (object != null) {
            string = datePatternFormatter.format(object);
        } else {
            string = null;
        }
        return string;
    }
}
