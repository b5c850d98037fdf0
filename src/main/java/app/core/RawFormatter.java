/*
 * The engine behind DataFormat.RAW; a null argument fails the parameter check and throws before
 * toString is reached.
 */
package app.core;

public final class RawFormatter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final RawFormatter INSTANCE = new RawFormatter();

    public RawFormatter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "$this$null");
        return obj.toString();
    }
}
