/*
 * Kotlin function-reference object for DialogFragment.show that takes the dialog, fragment manager
 * and tag as its three arguments. The arity, owner, name and JVM signature are recorded in the
 * superclass.
 */
package app.ui.clicks;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.DialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ShowReference extends FunctionReferenceImpl implements Function3 {
    public static final ShowReference INSTANCE = new ShowReference();

    public ShowReference() {
        super(3, DialogFragment.class, "show", "show(Landroidx/fragment/app/FragmentManager;Ljava/lang/String;)V", 0);
    }

    @Override
    public Unit invoke(Object dialog, Object fragmentManager, Object tag) {
        show((DialogFragment) dialog, (FragmentManager) fragmentManager, (String) tag);
        return Unit.INSTANCE;
    }

    public final void show(DialogFragment dialog, FragmentManager fragmentManager, String tag) {
        Intrinsics.checkNotNullParameter(dialog, "p0");
        Intrinsics.checkNotNullParameter(fragmentManager, "p1");
        // Unlike showNow, show commits its transaction without running it immediately, so the
        // dialog is added when the manager executes pending transactions; the tag may be null.
        dialog.show(fragmentManager, tag);
    }
}
