/*
 * Shows the values of a String-to-String map as single-text rows. updateItems rebuilds items from
 * the map's entries as Pairs, sets the view model's isLoading flag to whether the list is empty,
 * and redraws every row. onCreateViewHolder wraps an inflated SingleTextBaseBinding in a
 * QuanoTixViewHolder. onBindViewHolder shows the pair's second value and attaches an
 * ActionClickListener of kind 2 that carries this adapter and the whole entry.
 */
package ui.quanotix;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import account.view.ActionClickListener;

import app.databinding.SingleTextBaseBinding;
import app.mivimex.QuanoTixViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public final class QuanoTixAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final QuanoTixViewModel viewModel;

    /**
     * Refilled in place by updateItems; the row order follows the map's iteration order.
     */
    public List<Pair<String, String>> items;

    public QuanoTixAdapter(@NotNull QuanoTixViewModel quanoTixViewModel) {
        super();
        Intrinsics.checkNotNullParameter(quanoTixViewModel, "quanoTixViewModel");
        this.viewModel = quanoTixViewModel;
        this.items = (List<Pair<String, String>>) new ArrayList();
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast assumes every holder came from onCreateViewHolder of this adapter.
        final QuanoTixViewHolder holder = (QuanoTixViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        final Pair<String, String> entry = this.items.get(position);
        final SingleTextBaseBinding binding = holder.binding;
        // Only the value is displayed; the key travels with the pair to the click listener.
        binding.textView.setText(entry.getSecond());
        // Set again on every bind because holders are recycled, so a reused row reports its new
        // entry.
        holder.itemView.setOnClickListener(
                new ActionClickListener(this,entry,2));
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because the RecyclerView adds the item view itself.
        final SingleTextBaseBinding binding = SingleTextBaseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026      false\n            )");
        return new QuanoTixViewHolder(binding);
    }

    public final void updateItems(@NotNull Map<String, String> map) {
        this.items.clear();
        this.items.addAll(kotlin.collections.MapsKt.toList(map));
        // An empty map leaves isLoading true, so an empty result reads the same as loading still
        // in progress.
        this.viewModel.isLoading.set(this.items.isEmpty());
        // Rebinds every visible row; no per-item change is computed.
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * Maps each care type to its case in the care-type click (account.view.ActionClickListener
     * kind 2): 1 procedure, 2 specialist; other types read 0.
     */
    public static final class CareTypeMap {
        public static final int[] $SwitchMap$com$fis$fismobile$fragment$care$QuanoTixFragment$CareType;

        static {
            // The array is sized to the enum count, so care types that are not mapped keep the
            // default 0.
            int[] mapping = new int[com.zenrador.fismobile.fragment.care.QuanoTixFragment.CareType.values().length];
            mapping[com.zenrador.fismobile.fragment.care.QuanoTixFragment.CareType.PROCEDURE.ordinal()] = 1;
            mapping[com.zenrador.fismobile.fragment.care.QuanoTixFragment.CareType.SPECIALIST.ordinal()] = 2;
            $SwitchMap$com$fis$fismobile$fragment$care$QuanoTixFragment$CareType = mapping;
        }
    }
}
