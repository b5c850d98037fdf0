/*
 * Wraps an optional Function1 callback as a one-argument function object that forwards each int it
 * receives to the callback, and does nothing when the callback is null.
 */
package app.ui.clicks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CallbackWrapper extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final Function1<Integer, Unit> callback;

    public CallbackWrapper(Function1<? super Integer, Unit> callback) {
        super(1);
        this.callback = (Function1<Integer, Unit>) callback;
    }

    @Override
    public Unit invoke(Integer num) {
        // The boxed argument is unboxed here, so it must not be null, and the call always yields
        // Unit.
        invoke(num.intValue());
        return Unit.INSTANCE;
    }

    public void invoke(int value) {
        Function1<Integer, Unit> function1 = this.callback;
        if (function1 != null) {
            function1.invoke(Integer.valueOf(value));
        }
    }
}
