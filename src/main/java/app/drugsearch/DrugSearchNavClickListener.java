package app.drugsearch;

import android.view.View;

import com.zenrador.fismobile.fragment.drugs.DrugSearchFragment;
import com.wage_parity.fismobile.R;

import app.core.UiUtils;
import app.ui.clicks.BaseBindingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DrugSearchNavClickListener implements View.OnClickListener {
    /**
     * The listener keeps no state, so one shared instance serves every view.
     */
    public static final DrugSearchNavClickListener INSTANCE = new DrugSearchNavClickListener();

    @Override
    public final void onClick(View view) {
        int index = DrugSearchFragment.ZERO_INDEX;
        Intrinsics.checkNotNullExpressionValue(view, "it");
        // The activity is found from the clicked view, so the listener holds no reference to it.
        // Back to the search screen of the same graph entry, whose DrugViewModel holds the picked drug (a new
        // drug_search_graph entry would bring a new view model without it).
        UiUtils.requireBaseActivityFromView(view).navigateTo(R.id.drug_search_fragment, null, true, null);
    }
}
