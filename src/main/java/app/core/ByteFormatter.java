/*
 * Function object that formats one byte as two lowercase hex digits, shared through a single
 * INSTANCE.
 */
package app.core;

import java.util.Arrays;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final  class ByteFormatter extends Lambda<CharSequence> implements Function1<Byte, CharSequence> {

    public static final ByteFormatter INSTANCE = new ByteFormatter();

    @Override
    public CharSequence invoke(Byte obj) {
        // For a Byte argument, %x prints the unsigned value and %02x pads it to two digits, so 10
        // gives "0a" and -1 gives "ff".
        String formattedString = String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(((Number) obj).byteValue())}, 1));
        Intrinsics.checkNotNullExpressionValue(formattedString, "format(format, *args)");
        return formattedString;
    }

    public ByteFormatter() {
        // Arity 1 matches the single argument taken by invoke.
        super(1);
     }
}
