/*
 * Shows named drugs in a RecyclerView, one single-text row per pair, labeled with the pair's
 * string. The public drugs list drives both the item count and each bind by position. Each row's
 * click goes to a DispatchingClickListener built with the adapter, that row's pair and the code 7.
 */
package app.drugsearch;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SingleTextBaseBinding;
import ui.click.DispatchingClickListener;

import com.zenrador.fismobile.api.ApiDrug;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;
import kotlin.Unit;

public final class DrugAdapter extends RecyclerView.Adapter<DrugItemViewHolder> {
    /**
     * Assigning a new list does not redraw anything by itself; rows change only when the
     * RecyclerView binds again.
     */
    public List<Pair<String, ApiDrug>> drugs = new ArrayList();
    public final Function1<ApiDrug, Unit> onDrugClick;

    public DrugAdapter(Function1<? super ApiDrug, Unit> onDrugClick) {
        this.onDrugClick = (Function1<ApiDrug, Unit>) onDrugClick;
    }

    @Override
    public int getItemCount() {
        return this.drugs.size();
    }

    @Override
    public void onBindViewHolder(DrugItemViewHolder drugItemViewHolder, int position) {
        Intrinsics.checkNotNullParameter(drugItemViewHolder, "holder");
        Pair<String, ApiDrug> pair = this.drugs.get(position);
        drugItemViewHolder.binding.textView.setText(pair.getFirst());
        // A new listener is set on every bind, so a recycled row never keeps the pair from its
        // previous position.
        drugItemViewHolder.binding.getRoot().setOnClickListener(new DispatchingClickListener(this, pair, 7));
    }

    @Override
    public DrugItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because the RecyclerView adds the row view to the parent itself.
        SingleTextBaseBinding binding = SingleTextBaseBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …      false\n            )");
        return new DrugItemViewHolder(binding);
    }
}
