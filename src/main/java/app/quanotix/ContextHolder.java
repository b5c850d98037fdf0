/*
 * Pairs a required, non-null Context with a new ConsumableLiveData channel that carries AlertState
 * values.
 */
package app.quanotix;

import android.content.Context;

import app.core.ConsumableLiveData;
import kotlin.jvm.internal.Intrinsics;

public final class ContextHolder {
    public final Context context;
    public final ConsumableLiveData<AlertState> values;

    public ContextHolder(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.values = new ConsumableLiveData<AlertState>();
    }
}
