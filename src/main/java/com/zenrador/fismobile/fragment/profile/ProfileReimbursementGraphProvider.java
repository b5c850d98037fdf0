/*
 * Supplier bound to one ProfileWithdrawalAccountFragment that returns the reimbursement edit
 * graph's back stack entry. That entry is a ViewModelStoreOwner whose lifetime follows the graph
 * rather than the fragment.
 */
package com.zenrador.fismobile.fragment.profile;

import com.wage_parity.fismobile.R;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Looks up the reimbursement edit graph on the fragment's nav controller.
 */
public final class ProfileReimbursementGraphProvider extends Lambda implements Function0 {
    public final ProfileWithdrawalAccountFragment this$0;

    public ProfileReimbursementGraphProvider(ProfileWithdrawalAccountFragment fragment) {
        super(0);
        this.this$0 = fragment;
    }

    @Override
    public final Object invoke() {
        // getBackStackEntry throws IllegalArgumentException when the graph is not on the back
        // stack, so call this only while the fragment is inside that graph.
        return NavHostFragment.findNavController(this.this$0)
                .getBackStackEntry(R.id.edit_profile_reimbursement_graph);
    }
}
