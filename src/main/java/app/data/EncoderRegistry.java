/*
 * Registry mapping classes to their encoders, with a per-class cache map and
 * FallbackEncoder.INSTANCE kept in fallback.
 */
package app.data;

import java.util.HashMap;
import java.util.Map;

public final class EncoderRegistry implements w9.b_2 {
    public static final int defaultFlags = 0;
    public final Map encoders = new HashMap();
    public final Map cache = new HashMap();
    public final v9.e_2 fallback;

    public EncoderRegistry() {
        this.fallback = FallbackEncoder.INSTANCE;
    }

    @Override
    public final w9.b_2 a(final Class clazz, final v9.e_2 encoder) {
        this.encoders.put(clazz, encoder);
        this.cache.remove(clazz);
        return this;
    }
}
