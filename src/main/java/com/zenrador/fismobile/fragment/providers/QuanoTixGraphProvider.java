/*
 * Supplier bound to one ProviderSearchResultsFragment that returns the find care graph's back
 * stack entry. The entry's lifetime follows that graph rather than the results screen.
 */
package com.zenrador.fismobile.fragment.providers;

import com.wage_parity.fismobile.R;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Looks up the find care graph on the fragment's nav controller.
 */
public final class QuanoTixGraphProvider extends Lambda implements Function0 {
    public final ProviderSearchResultsFragment this$0;

    public QuanoTixGraphProvider(ProviderSearchResultsFragment fragment) {
        super(0);
        this.this$0 = fragment;
    }

    @Override
    public final Object invoke() {
        // Throws IllegalArgumentException if the find care graph is not on the back stack.
        return NavHostFragment.findNavController(this.this$0)
                .getBackStackEntry(R.id.find_care_graph);
    }
}
