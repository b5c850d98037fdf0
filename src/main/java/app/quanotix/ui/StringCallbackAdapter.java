/*
 * Wraps a String function as a Function1 that passes each value straight through to it and returns
 * Unit. A null callback fails only when invoked.
 */
package app.quanotix.ui;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class StringCallbackAdapter extends Lambda<Unit> implements Function1<String, Unit> {

    public final Function1<String, Unit> callback;

    public StringCallbackAdapter(Function1<? super String, Unit> function1) {
        super(1);
        this.callback = (Function1<String, Unit>) function1;
    }

    @Override
    public Unit invoke(String value) {
        this.callback.invoke(value);
        return Unit.INSTANCE;
    }
}
