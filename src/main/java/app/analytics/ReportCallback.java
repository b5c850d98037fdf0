/*
 * Final step of EventLogger's chain. It merges the caller's extra map into the collected payload
 * and hands the result to the caller's callback.
 */
package app.analytics;

import java.util.Map;

import kotlin.collections.MapsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ReportCallback extends Lambda implements Function1 {

    public final Function1<Map<String, String>, Unit> callback;

    public final Map<String, String> extra;

    public ReportCallback(final Function1<? super Map<String, String>, Unit> callback, final Map<String, String> extra) {
        super(1);
        this.callback = (Function1)callback;
        this.extra = extra;
    }

    @Override
    public Object invoke(final Object obj) {
        Map it = (Map)obj;
        // With plus, keys in extra win over the same keys in the payload; for example, a
        // caller-supplied "Platform" replaces "Android".
        callback.invoke(MapsKt.plus(it, extra));
        return Unit.INSTANCE;
    }
}
