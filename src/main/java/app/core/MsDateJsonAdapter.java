package app.core;

import app.data.zb_2;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.util.List;

public final class MsDateJsonAdapter extends JsonAdapter {
    @Override
    public void e(JsonWriter writer, Object value) {
        pg.u_2 zonedDateTime = (pg.u_2) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
        if (zonedDateTime != null) {
            writer.f0("/Date(" + zonedDateTime.a0().d0() + ")/");
        } else {
                writer.N();
        }
    }

    // Accepts "/Date(millis+hhmm)/" or a "yyyyMMdd" string.
    @Override
    public pg.u_2 a(JsonReader reader) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        if (reader.U() == JsonReader.Token.NULL) {
            reader.Q();
            return null;
        }
        String s = reader.S();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(s, "reader.nextString()");
        String str = xe.o_2.O0(s).toString();
        xe.c_2 match = MsDateFormats.msDatePattern.a(str, 0);

        pg.u_2 zonedDateTime;

        // The full match plus two groups: group 1 holds the millis digits, group 2 the signed
        // four-digit offset.
        if (match != null && ((xe.d_2) match).a().size() == 3) {
            List list = ((xe.d_2) match).a();

            // The offset sets only the result's zone; the instant comes from the millis alone.
            pg.r_2 zone = pg.r_2.g("GMT" + list.get(2));
            pg.f_2 instant = pg.f_2.X(Long.parseLong((String) list.get(1)));
            zb_2.u(zone, "zone");
            zonedDateTime = pg.u_2.i0(instant.g, instant.h, zone);
        } else if(str.length() == 8) {
            zonedDateTime = pg.u_2.j0(MsDateFormats.utcFormatter.e(str));
        } else {
            // Any other shape gives null rather than throwing.
            zonedDateTime = null;
        }

        return zonedDateTime;
    }
}
