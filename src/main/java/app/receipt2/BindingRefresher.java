/*
 * A Kotlin one-argument function that, given a String, tells the data-binding inverse listener
 * that the value changed, so the bound property is read back. It always returns Unit.
 */
package app.receipt2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class BindingRefresher extends Lambda implements Function1 {
    public final androidx.databinding.InverseBindingListener binding;

    public BindingRefresher(androidx.databinding.InverseBindingListener hVar) {
        super(1);
        this.binding = hVar;
    }

    @Override
    public Object invoke(Object string) {
        // A null argument fails this check, and a non-String fails the cast just before it, so
        // onChange is only reached for a real String.
        Intrinsics.checkNotNullParameter((String) string, "it");
        this.binding.onChange();
        return Unit.INSTANCE;
    }
}
