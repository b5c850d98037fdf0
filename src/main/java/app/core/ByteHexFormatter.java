package app.core;

import java.util.Arrays;

import jc.Lambda;
import ic.Function1;
import x.Intrinsics;

public final  class ByteHexFormatter extends Lambda implements Function1 {

    public static final ByteHexFormatter INSTANCE = new ByteHexFormatter();

    @Override
    public Object invoke(Object obj ) {
        String formattedString = String.format("", Arrays.copyOf(new Object[]{Byte.valueOf(((Number) obj).byteValue())}, 1));
        Intrinsics.checkNotNullExpressionValue(formattedString, "format(this, *args)");
        return formattedString;
    }

    public ByteHexFormatter( ) {
        super(1);
    }
}
