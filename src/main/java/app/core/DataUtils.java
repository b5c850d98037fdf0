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
import xe.StringExtensions;
import xe.StringsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import yb.LazyThreadSafetyMode;
import yb.Pair2;
import zb.MapsKt;

public final class DataUtils {
    public static final Gson gson;
    public static final Moshi moshi;

    static {
        gson = new Gson();
        Moshi.Builder builder = new Moshi.Builder();
        builder.a(Date.class, new DateJsonAdapter());
        builder.a(pg.u_2.class, new MsDateJsonAdapter());
        moshi = new Moshi(builder);
    }

    public static final <K, V> Map<K, V> toPairsWithoutNulls(Map<K, ? extends V> map) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        ArrayList arrayList = new ArrayList();
        Iterator<? extends Map.Entry<K, ? extends V>> iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<K, ? extends V> item = iterator.next();
            V v = item.getValue();
            Pair2 pair2 = v != null ? new Pair2<K, V>(item.getKey(), v) : null;
            if (pair2 == null) continue;
            arrayList.add(pair2);
        }
        return MapsKt.V(arrayList);
    }

    public static final String nullIfBlank(String object) {
        object = (object != null && !StringExtensions.isBlank((CharSequence)object) ? false : true) ? null : object;
        return object;
    }

    public static final String trimmedOrEmpty(ObservableField<String> field) {
        Intrinsics.checkNotNullParameter(field, "<this>");
        String string = field.get();
        if (string != null) {
            string = StringsKt.O0((String)string).toString();
        }
        if (string == null) {
            string = "";
        }
        return string;
    }

    public static final <T> Lazy<T> lazyValue(Function0<? extends T> initializer) {
        return LazyKt.b(LazyThreadSafetyMode.NONE, initializer);
    }
}
