package app.zenvilio;

import com.zenrador.fismobile.fragment.zenvilio.ZenviLioFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Handles the dialog result. It gets the clicked button's index and calls resetCabinet only for
 * the first button; any other index just dismisses. It always returns Unit.
 */
public final class ZenviLioDialogCallback extends Lambda implements Function1 {
    public final ZenviLioFragment fragment;

    @Override
    public Object invoke(Object o) {
        // 0 is the index of the first dialog button
        if (((Number) o).intValue() == 0) {
            ZenviLioFragment fragment = this.fragment;
            int i = ZenviLioFragment.ZERO_INDEX;
            fragment.resetCabinet();
        }
        return Unit.INSTANCE;
    }

    public ZenviLioDialogCallback(ZenviLioFragment zenviLioFragment) {
        // Arity 1: invoked with the button index.
        super(1);
        this.fragment = zenviLioFragment;
    }
}
