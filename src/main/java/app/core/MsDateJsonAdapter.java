/*
 * Moshi adapter between ZonedDateTime and JSON strings. Writing emits "/Date(epochMillis±hhmm)/"
 * from the value's instant and offset, or JSON null. Reading accepts null, that same form, or a
 * yyyyMMdd string, and maps anything else to null. A written value therefore reads back with both
 * its instant and its offset.
 */
package app.core;


import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.util.List;

public final class MsDateJsonAdapter extends JsonAdapter {
    @Override
    public void toJson(JsonWriter writer, Object value) throws java.io.IOException {
        org.threeten.bp.ZonedDateTime zonedDateTime = (org.threeten.bp.ZonedDateTime) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
        if (zonedDateTime != null) {
            // Pattern "xx" gives the offset with its sign and no colon, such as -0500, which
            // matches group 2 of msDatePattern. A zero offset prints +0000.
            writer.value("/Date(" + zonedDateTime.toInstant().toEpochMilli()
                    + zonedDateTime.format(org.threeten.bp.format.DateTimeFormatter.ofPattern("xx")) + ")/");
        } else {
                writer.nullValue();
        }
    }

    // Accepts "/Date(millis+hhmm)/" or a "yyyyMMdd" string.
    @Override
    public org.threeten.bp.ZonedDateTime fromJson(JsonReader reader) throws java.io.IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            return null;
        }
        String s = reader.nextString();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(s, "reader.nextString()");
        String str = kotlin.text.StringsKt.trim((CharSequence) s).toString();
        kotlin.text.MatchResult match = MsDateFormats.msDatePattern.find(str, 0);

        org.threeten.bp.ZonedDateTime zonedDateTime;

        if (match != null && match.getGroupValues().size() == 3) {
            List list = match.getGroupValues();

            // The captured offset becomes a GMT-prefixed zone such as "GMT-0500". The millis fix
            // the instant, and the zone sets only the local fields.
            org.threeten.bp.ZoneId zone = org.threeten.bp.ZoneId.of("GMT" + list.get(2));
            org.threeten.bp.Instant instant = org.threeten.bp.Instant.ofEpochMilli(Long.parseLong((String) list.get(1)));
            zonedDateTime = org.threeten.bp.ZonedDateTime.ofInstant(instant, zone);
        } else if(str.length() == 8) {
            // A bare date becomes midnight UTC on that date. Eight characters that are not a valid
            // date make the parse throw.
            zonedDateTime = org.threeten.bp.LocalDate.parse(str, MsDateFormats.utcFormatter).atStartOfDay(org.threeten.bp.ZoneOffset.UTC);
        } else {
            zonedDateTime = null;
        }

        return zonedDateTime;
    }
}
