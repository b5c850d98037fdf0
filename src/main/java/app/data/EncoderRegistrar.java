/*
 * Registration variant that returns nothing, used by the encoders for their last field, plus a
 * writer of two ints to a Parcel.
 */
package app.data;

import android.os.Parcel;

import java.util.Collections;
import java.util.HashMap;
import java.util.Objects;

public final class EncoderRegistrar {

    public static void bindEncoder(final AccountItemSummaryBindingBase key, final HashMap target, final AccountItemSummaryBindingBase value, final HashMap source) {
        Objects.requireNonNull((AnnotationImpl)key);
        target.put(AccountItemSummaryBindingBase.class, value);
        Collections.unmodifiableMap(new HashMap(source));
    }

    /**
     * Writes both ints in order. A null second value throws NullPointerException on unboxing,
     * after first has already been written.
     */
    public static void writeInts(Parcel parcel, int first, Integer second) {
        parcel.writeInt(first);
        parcel.writeInt(second);
    }
}
