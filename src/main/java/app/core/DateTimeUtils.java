package app.core;

import app.data.zb_2;

import java.util.Date;

public final class DateTimeUtils {
    public final static pg.r_2 serverZone;

    /**
     * Keeps the date and sets the time fields to 23, 59, 59 and 999.
     */
    public static final pg.h_2 endOfDay(pg.h_2 localDateTime) {
        pg.i_2 hours = localDateTime.h.l0(23);
        pg.h_2 withHour = localDateTime.u0(localDateTime.g, hours);
        pg.i_2 minutes = withHour.h.m0(59);
        pg.h_2 withMinute = withHour.u0(withHour.g, minutes);
        pg.i_2 seconds = withMinute.h.o0(59);
        pg.h_2 withSecond = withMinute.u0(withMinute.g, seconds);
        pg.i_2 nanos = withSecond.h.n0(999);
        return withSecond.u0(withSecond.g, nanos);
    }

    /**
     * Calendar day of the instant at the server offset; 02:00 UTC falls on the previous day there.
     */
    public final static pg.g_2 toLocalDate2(Date date) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(date, "<this>");
        pg.f_2 instant = pg.f_2.X(date.getTime());
        zb_2.u(serverZone, "zone");
        pg.g_2 localDate = pg.u_2.i0(instant.g, instant.h, serverZone).g.g;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(localDate, "toInstant(this).atZone(S\u2026ER_ZONE_ID).toLocalDate()");
        return localDate;
    }

    public static final pg.h_2 toLocalDateTime(Date date) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(date, "<this>");
        pg.f_2 instant = pg.f_2.X(date.getTime());
        pg.h_2 min = pg.h_2.i;
        zb_2.u(instant, "instant");
        zb_2.u(serverZone, "zone");
        pg.s_2 offset = serverZone.c().a(instant);
        return pg.h_2.m0(instant.g, instant.h, offset);
    }

    static {
        // A fixed offset of minus five hours with no daylight-saving shift.
        pg.r_2 g = pg.r_2.g("GMT-05:00");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(g, "of(\"GMT-05:00\")");
        serverZone = g;
    }

    // Reads the date-time as server-zone local time.
    public static final long toEpochMillis(pg.h_2 localDateTime) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(localDateTime, "<this>");
        return localDateTime.a0(serverZone.c().b(localDateTime)).d0();
    }

    /**
     * The day starts at 03:00, not midnight: the time fields become 3, 0, 0 and 0.
     */
    public static final pg.h_2 startOfBusinessDay(pg.h_2 localDateTime) {
        pg.i_2 hours = localDateTime.h.l0(3);
        pg.h_2 withHour = localDateTime.u0(localDateTime.g, hours);
        pg.i_2 minutes = withHour.h.m0(0);
        pg.h_2 withMinute = withHour.u0(withHour.g, minutes);
        pg.i_2 seconds = withMinute.h.o0(0);
        pg.h_2 withSecond = withMinute.u0(withMinute.g, seconds);
        pg.i_2 nanos = withSecond.h.n0(0);
        return withSecond.u0(withSecond.g, nanos);
    }

    public final static Date toDate(pg.g_2 localDate) {
        return hf.b_2.C(localDate.e0(pg.r_2.m()).a0());
    }
}
