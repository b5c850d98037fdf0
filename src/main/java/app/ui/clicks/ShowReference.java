package app.ui.clicks;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared function reference that forwards to the dialog's L with the manager and tag. The dialog
 * and manager must be non-null.
 */
public final class ShowReference extends FunctionReferenceImpl implements Function3<o_2, FragmentManager, String, Unit> {
    public static final ShowReference INSTANCE = new ShowReference();

    public ShowReference() {
        // Name and signature feed the reference's equals and toString.
        super(3, o_2.class, "show", "show(Landroidx/fragment/app/FragmentManager;Ljava/lang/String;)V", 0);
    }

    @Override
    public Unit invoke(o_2 dialog, FragmentManager fragmentManager, String tag) {
        show(dialog, fragmentManager, tag);
        return Unit.INSTANCE;
    }

    public final void show(o_2 dialog, FragmentManager fragmentManager, String tag) {
        Intrinsics.checkNotNullParameter(dialog, "p0");
        Intrinsics.checkNotNullParameter(fragmentManager, "p1");
        dialog.L(fragmentManager, tag);
    }
}
