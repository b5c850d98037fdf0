/*
 * Singleton encoder that writes the items of an ImmutableHolder under the single v9.d_2 built with
 * the name format. That v9.d_2 is created once in the static block, from a map keyed by the
 * annotation's own type.
 */
package app.data;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.HashMap;

public final class FormatEncoder implements v9.e_2 {
    public static final FormatEncoder INSTANCE = new FormatEncoder();
    public static final v9.d_2 formatField;

    static {
        m0.e_2 ann = new m0.e_2();
        ann.a = 1;
        final Annotation annA = ann.c();
        final HashMap annMap = new HashMap();
        Class<?> assKt = annA.annotationType();
        annMap.put(assKt, annA);
        formatField = new v9.d_2("format", PropertyMaps.fromMap(annMap), null);
    }

    @Override
    public final void a(Object value, Object context) throws IOException {
        ImmutableHolder holder = (ImmutableHolder) value;
        v9.f_2 encoder = (v9.f_2) context;
        // Any other value or context type fails with ClassCastException; items is passed to d
        // along with formatField.
        encoder.d(formatField, holder.items);
    }
}
