/*
 * Lists pharmacy claim results in a RecyclerView using the data-bound drug_search_item layout. The
 * public items list gives the count and the result bound at each position. Binding passes that
 * result to the layout through setPharmacy. It also gives the row's itemButton an
 * ActionClickListener built with the adapter, the row view, the result and the code 1.
 */
package app.drugsearch;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.click3.ActionClickListener;
import app.databinding.PharmacyBaseBinding;
import app.quanotix.QuanoTixViewModel;

import com.wage_parity.fismobile.R;

import drugs.PharmacyClaimResult;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DrugSearchAdapter extends RecyclerView.Adapter<DrugSearchItemViewHolder> {
    public final QuanoTixViewModel viewModel;
    public List<PharmacyClaimResult> items = new ArrayList();

    /**
     * The checked name is providerViewModel, so a null argument fails with an error naming that.
     */
    public DrugSearchAdapter(QuanoTixViewModel quanoTixViewModel) {
        Intrinsics.checkNotNullParameter(quanoTixViewModel, "providerViewModel");
        this.viewModel = quanoTixViewModel;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(DrugSearchItemViewHolder drugSearchItemViewHolder, int position) {
        Intrinsics.checkNotNullParameter(drugSearchItemViewHolder, "holder");
        PharmacyClaimResult pharmacyClaimResult = this.items.get(position);
        drugSearchItemViewHolder.binding.setPharmacy(pharmacyClaimResult);
        View view = drugSearchItemViewHolder.itemView;
        // Only itemButton reacts to the click, not the whole row, and the listener is rebuilt on
        // each bind so it holds this position's result.
        drugSearchItemViewHolder.binding.itemButton.setOnClickListener(new ActionClickListener(this, view, pharmacyClaimResult, 1));
    }

    @Override
    public DrugSearchItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // DataBindingUtil returns a general binding type, so the cast throws if this layout's
        // binding is not a PharmacyBaseBinding.
        PharmacyBaseBinding pharmacyBaseBinding = (PharmacyBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.drug_search_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(pharmacyBaseBinding, "binding");
        return new DrugSearchItemViewHolder(pharmacyBaseBinding);
    }
}
