/*
 * Typed supplier bound to one ReimbursementMethodFragment that returns the reimbursement edit
 * graph's back stack entry as a ViewModelStoreOwner. Its lifetime follows that graph rather than
 * this one fragment.
 */
package com.zenrador.fismobile.fragment.profile;

import com.wage_parity.fismobile.R;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Looks up the reimbursement edit graph on the fragment's nav controller.
 */
public final class ReimbursementGraphProvider extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
    public final ReimbursementMethodFragment this$0;

    public ReimbursementGraphProvider(ReimbursementMethodFragment fragment) {
        super(0);
        this.this$0 = fragment;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        // This throws IllegalArgumentException when the graph is not on the back stack, so the
        // fragment must be inside it when this is called.
        return NavHostFragment.findNavController(this.this$0)
                .getBackStackEntry(R.id.edit_profile_reimbursement_graph);
    }
}
