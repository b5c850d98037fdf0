/*
 * Function object of arity one that AppConfig passes to joinToString to turn each digest byte into
 * text, shared through a single INSTANCE.
 */
package app.core;

import java.util.Arrays;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final  class ByteHexFormatter extends Lambda implements Function1 {

    public static final ByteHexFormatter INSTANCE = new ByteHexFormatter();

    @Override
    public Object invoke(Object obj ) {
        // The argument must be a Number, or the cast throws ClassCastException; it is narrowed to
        // a byte and passed as the only format argument.
        String formattedString = String.format("", Arrays.copyOf(new Object[]{Byte.valueOf(((Number) obj).byteValue())}, 1));
        Intrinsics.checkNotNullExpressionValue(formattedString, "format(this, *args)");
        return formattedString;
    }

    public ByteHexFormatter( ) {
        super(1);
    }
}
