/*
 * Shared JSON tools plus small Kotlin helpers. The Gson and Moshi instances are built once when
 * the class loads and are reused by every caller. In Moshi, adapters added first take priority, so
 * Date and ZonedDateTime go through the custom adapters and never through the reflective Kotlin
 * factory added after them.
 */
package app.core;

import androidx.databinding.ObservableField;

import com.google.gson.Gson;
import com.squareup.moshi.Moshi;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

public final class DataUtils {
    public static final Gson gson;
    public static final Moshi moshi;

    static {
        gson = new Gson();
        Moshi.Builder builder = new Moshi.Builder();
        builder.add(Date.class, new DateJsonAdapter());
        builder.add(org.threeten.bp.ZonedDateTime.class, new MsDateJsonAdapter());
        // Kotlin classes are read and written by reflection.
        builder.add(new KotlinJsonAdapterFactory());
        moshi = builder.build();
    }

    /**
     * Builds a new map from only the entries whose value is non-null, keeping their order; for
     * example {a=1, b=null, c=3} gives {a=1, c=3}, and an input of all nulls gives an empty map.
     */
    public static final <K, V> Map<K, V> toPairsWithoutNulls(Map<K, ? extends V> map) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        ArrayList arrayList = new ArrayList();
        Iterator<? extends Map.Entry<K, ? extends V>> iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<K, ? extends V> item = iterator.next();
            V v = item.getValue();
            Pair pair2 = v != null ? new Pair<K, V>(item.getKey(), v) : null;
            if (pair2 == null) continue;
            arrayList.add(pair2);
        }
        return MapsKt.toMap(arrayList);
    }

    /**
     * Returns null for null, empty or whitespace-only input; any other string comes back unchanged
     * and untrimmed, so " x " stays " x ".
     */
    public static final String nullIfBlank(String object) {
        object = (object != null && !StringsKt.isBlank((CharSequence)object) ? false : true) ? null : object;
        return object;
    }

    /**
     * Strips surrounding whitespace from the held value and maps a null value to an empty string,
     * so callers never get null.
     */
    public static final String trimmedOrEmpty(ObservableField<String> field) {
        Intrinsics.checkNotNullParameter(field, "<this>");
        String string = field.get();
        if (string != null) {
            string = StringsKt.trim((CharSequence)string).toString();
        }
        if (string == null) {
            string = "";
        }
        return string;
    }

    /**
     * NONE mode adds no locking, so the returned Lazy must only be read from one thread or its
     * initializer may run more than once.
     */
    public static final <T> Lazy<T> lazyValue(Function0<? extends T> initializer) {
        return LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
    }
}
