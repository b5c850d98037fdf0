/*
 * Shared parsing tools used by both JSON date adapters: a regex for "/Date(millis±hhmm)/" values
 * and a yyyyMMdd formatter fixed to UTC.
 */
package app.core;

import java.util.Objects;

import java.util.Locale;

public final class MsDateFormats {
    public final static org.threeten.bp.format.DateTimeFormatter utcFormatter;
    public final static kotlin.text.Regex msDatePattern;

    static {
        // Group 1 holds the millisecond digits and group 2 the sign and four offset digits, so
        // "/Date(1000-0500)/" gives "1000" and "-0500".
        msDatePattern = new kotlin.text.Regex("/Date\\((\\d+)([+-]\\d{4})\\)/");
        org.threeten.bp.format.DateTimeFormatter formatter = org.threeten.bp.format.DateTimeFormatter.ofPattern("yyyyMMdd", Locale.US);
        org.threeten.bp.ZoneId utc = org.threeten.bp.ZoneId.of("UTC");
        // Same formatter with its zone set to UTC.
        utcFormatter = !Objects.equals(formatter.getZone(), utc) ? formatter.withZone(utc) : formatter;
    }

    private MsDateFormats() {
    }
}
