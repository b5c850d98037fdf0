/*
 * Kotlin function-reference object for DialogFragment.showNow, usable wherever a three-argument
 * function is expected. The dialog comes first, followed by the fragment manager and the tag. The
 * superclass records the arity, owning class, name and JVM signature that describe the referenced
 * method.
 */
package app.ui.clicks;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.DialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ShowNowReference extends FunctionReferenceImpl implements Function3 {
    public static final ShowNowReference INSTANCE = new ShowNowReference();

    public ShowNowReference() {
        super(3, DialogFragment.class, "showNow", "showNow(Landroidx/fragment/app/FragmentManager;Ljava/lang/String;)V", 0);
    }

    @Override
    public Unit invoke(Object dialog, Object fragmentManager, Object tag) {
        // Arguments are cast in order, so a wrong type at any position throws ClassCastException;
        // the dialog and manager must be non-null, while the tag may be null.
        showNow((DialogFragment) dialog, (FragmentManager) fragmentManager, (String) tag);
        return Unit.INSTANCE;
    }

    public final void showNow(DialogFragment dialog, FragmentManager fragmentManager, String tag) {
        Intrinsics.checkNotNullParameter(dialog, "p0");
        Intrinsics.checkNotNullParameter(fragmentManager, "p1");
        // Marks the dialog as shown and commits its add transaction immediately
        dialog.showNow(fragmentManager, tag);
    }
}
