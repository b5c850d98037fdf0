/*
 * Moshi adapter between java.util.Date and JSON strings. Writing produces "/Date(millis" followed
 * by a suffix and ")/", or JSON null. Reading accepts JSON null, a "/Date(millis±hhmm)/" string
 * matched by MsDateFormats.msDatePattern, or an eight-character yyyyMMdd string; anything else is
 * read as null.
 */
package app.core;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public final class DateJsonAdapter extends JsonAdapter {
    public final static DateJsonAdapter instance = null;
    public final static SimpleDateFormat compactDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.US);

    @Override
    public void toJson(JsonWriter writer, Object value) throws java.io.IOException {
        Date date = (Date) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
        if(date != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // DST_OFFSET is in milliseconds; it is converted to whole hours for the suffix.
            int dstOffset = calendar.get(Calendar.DST_OFFSET) / (60 * 60 * 1000);

            // The suffix is "-0", the whole-hour daylight offset, then "00": a one-hour offset
            // gives -0100, and none gives -0000.
            writer.value("/Date(" + date.getTime() + "-0" + dstOffset + "00)/");
        } else {
            writer.nullValue();
        }
    }

    // Accepts "/Date(millis+hhmm)/" or a "yyyyMMdd" string.
    @Override
    public Date fromJson(JsonReader reader) throws java.io.IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            return null;
        }
        String s = reader.nextString();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(s, "reader.nextString()");
        // Whitespace around the string is removed before matching.
        String str = kotlin.text.StringsKt.trim((CharSequence) s).toString();
        kotlin.text.MatchResult match = MsDateFormats.msDatePattern.find(str, 0);

        Date date;

        // The pattern has two groups, so groupValues holds the whole match, the millis and the
        // offset, three entries in all.
        if (match != null && match.getGroupValues().size() == 3) {
            List list = match.getGroupValues();

            Calendar calendar = Calendar.getInstance();
            // The offset only sets the calendar's zone; the returned instant comes from the millis
            // alone, so "/Date(0+0100)/" yields the epoch instant.
            calendar.setTimeZone(TimeZone.getTimeZone("GMT" + list.get(2)));
            calendar.setTimeInMillis(Long.parseLong((String) list.get(1)));
            date = calendar.getTime();
        } else if(str.length() == 8) {
            // An eight-character string is parsed as yyyyMMdd and turned into midnight in the
            // device's default zone by DateTimeUtils.toDate. Eight characters that are not a valid
            // date make the parse throw.
            date = DateTimeUtils.toDate(org.threeten.bp.LocalDate.from(MsDateFormats.utcFormatter.parse(str)));
        } else {
            date = null;
        }

        return date;

    }
}
