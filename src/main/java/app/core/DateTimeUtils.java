/*
 * Date and time helpers built around a fixed server zone of GMT-05:00, which has no
 * daylight-saving changes. Conversions between Date, LocalDate and LocalDateTime read or apply
 * that zone, except toDate, which uses the device's default zone. endOfDay and startOfBusinessDay
 * keep the date and reset only the time of day.
 */
package app.core;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

import java.util.Date;

public final class DateTimeUtils {
    public final static ZoneId serverZone;

    /**
     * Keeps the date and sets the time fields to 23, 59, 59 and 999999999 nanoseconds.
     */
    public static final LocalDateTime endOfDay(LocalDateTime localDateTime) {
        LocalDateTime withHour = localDateTime.withHour(23);
        LocalDateTime withMinute = withHour.withMinute(59);
        LocalDateTime withSecond = withMinute.withSecond(59);
        return withSecond.withNano(999999999);
    }

    public final static LocalDate toLocalDate2(Date date) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(date, "<this>");
        Instant instant = Instant.ofEpochMilli(date.getTime());
        // An instant at 03:00 UTC is 22:00 in the server zone, so it lands on the previous
        // calendar day.
        LocalDate localDate = ZonedDateTime.ofInstant(instant, serverZone).toLocalDate();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(localDate, "toInstant(this).atZone(S\u2026ER_ZONE_ID).toLocalDate()");
        return localDate;
    }

    public static final LocalDateTime toLocalDateTime(Date date) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(date, "<this>");
        Instant instant = Instant.ofEpochMilli(date.getTime());
        return LocalDateTime.ofInstant(instant, serverZone);
    }

    static {
        ZoneId g = ZoneId.of("GMT-05:00");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(g, "of(\"GMT-05:00\")");
        serverZone = g;
    }

    // Reads the date-time as server-zone local time.
    public static final long toEpochMillis(LocalDateTime localDateTime) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(localDateTime, "<this>");
        // The rules of a fixed offset always give -05:00, so 00:00 local becomes 05:00 UTC.
        return localDateTime.toInstant(serverZone.getRules().getOffset(localDateTime)).toEpochMilli();
    }

    public static final LocalDateTime startOfBusinessDay(LocalDateTime localDateTime) {
        // Keeps the date, so 01:30 moves forward to 03:00 on the same day, not back to the day
        // before.
        LocalDateTime withHour = localDateTime.withHour(3);
        LocalDateTime withMinute = withHour.withMinute(0);
        LocalDateTime withSecond = withMinute.withSecond(0);
        return withSecond.withNano(0);
    }

    public final static Date toDate(LocalDate localDate) {
        // The millis of the result depend on the device zone; on a device at UTC-05:00, midnight
        // is 05:00 UTC.
        return org.threeten.bp.DateTimeUtils.toDate(localDate.atStartOfDay(ZoneId.systemDefault()).toInstant());
    }
}
