package app.dependent.details;

import com.zenrador.fismobile.fragment.dependent.DependentDetailsFragment;

import app.dependent.DependentViewModel;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Callback given a number (the issue-card dialog button). Any non-zero value issues a card for the captured dependent. Zero does
 * nothing.
 */
public final class DependentDeleteAction extends Lambda implements Function1 {
    public final String $dependentId;
    public final DependentDetailsFragment this$0;

    public DependentDeleteAction(DependentDetailsFragment dependentDetailsFragment, String str) {
        super(1);
        this.this$0 = dependentDetailsFragment;
        this.$dependentId = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        if (((Number) obj).intValue() != 0) {
            DependentDetailsFragment dependentDetailsFragment = this.this$0;
            int initialIndex = DependentDetailsFragment.INITIAL_INDEX;
            DependentViewModel viewModel = dependentDetailsFragment.getViewModel();
            String dependentId = this.$dependentId;
            // A null dependentId fails here, before any card is requested.
            Intrinsics.checkNotNullExpressionValue(dependentId, "dependentId");
            // The card is issued in the view model's scope, not the fragment's.
            viewModel.issueCard(dependentId);
        }
        return Unit.INSTANCE;
    }
}
