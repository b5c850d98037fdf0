/*
 * Click listener that passes its stored string to a callback, with mode choosing between two
 * paths. Mode 0 treats the callback as optional and skips it when null. Every other mode requires
 * the callback and fails the null check when it is null.
 */
package app.core;

import android.view.View;

import app.quanotix.ui.PhoneAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ValueClickListener
implements View.OnClickListener {
    public final Function1 callback;
    public final String value;
    public final int mode;

    public ValueClickListener(Function1 function1, String string2, int n) {
        this.mode = n;
        this.callback = function1;
        this.value = string2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                Function1 object = this.callback;
                String string2 = this.value;
                // Mode 0 also requires a non-null value, which the other path never checks.
                Intrinsics.checkNotNullParameter(string2, "$value");
                if (object != null) {
                    object.invoke(string2);
                }
                return;
            }
            default: {
                Function1 object = this.callback;
                String string3 = this.value;
                // value unused; the read only loads the holder class
                int layoutId = PhoneAdapter.PhoneViewHolder.viewType;
                Intrinsics.checkNotNullParameter(object, "$onClick");
                object.invoke(string3);
                return;
            }
        }
    }
}
