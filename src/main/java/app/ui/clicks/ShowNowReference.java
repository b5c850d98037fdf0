package app.ui.clicks;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a_2;
import androidx.fragment.app.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared function reference. The dialog and manager must be non-null; the tag may be null.
 */
public final class ShowNowReference extends FunctionReferenceImpl implements Function3<o_2, FragmentManager, String, Unit> {
    public static final ShowNowReference INSTANCE = new ShowNowReference();

    public ShowNowReference() {
        // Name and signature feed the reference's equals and toString, so they must match the
        // method actually called.
        super(3, o_2.class, "showNow", "showNow(Landroidx/fragment/app/FragmentManager;Ljava/lang/String;)V", 0);
    }

    @Override
    public Unit invoke(o_2 dialog, FragmentManager fragmentManager, String tag) {
        showNow(dialog, fragmentManager, tag);
        return Unit.INSTANCE;
    }

    public final void showNow(o_2 dialog, FragmentManager fragmentManager, String tag) {
        Intrinsics.checkNotNullParameter(dialog, "p0");
        Intrinsics.checkNotNullParameter(fragmentManager, "p1");
        // Marks the dialog as shown and commits its add transaction immediately
        dialog.s0 = false;
        dialog.t0 = true;
        a_2 transaction = new a_2(fragmentManager);
        transaction.p = true;
        transaction.g(0, dialog, tag, 1);
        transaction.e();
    }
}
