/*
 * Lists drug groups in a RecyclerView, where each group is a name paired with its drugs, as
 * single-text rows. The public groups list gives the count and the pair bound at each position. A
 * row shows the group name and gets a new DispatchClickListener built with the adapter, that group
 * pair and the code 2.
 */
package app.drugsearch;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SingleTextBaseBinding;
import app.ui.receipts.DispatchClickListener;

import com.zenrador.fismobile.api.ApiDrug;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;
import kotlin.Unit;

public final class DrugGroupAdapter extends RecyclerView.Adapter<DrugGroupViewHolder> {
    public final Function1<Pair<String, ? extends List<ApiDrug>>, Unit> onGroupClick;
    /**
     * Replacing this list changes the rows only on the next bind, because assignment alone does
     * not refresh the view.
     */
    public List<Pair<String, List<ApiDrug>>> groups = new ArrayList();

    public DrugGroupAdapter(Function1<? super Pair<String, ? extends List<ApiDrug>>, Unit> onGroupClick) {
        this.onGroupClick = (Function1<Pair<String, ? extends List<ApiDrug>>, Unit>) onGroupClick;
    }

    @Override
    public int getItemCount() {
        return this.groups.size();
    }

    @Override
    public void onBindViewHolder(DrugGroupViewHolder drugGroupViewHolder, int position) {
        Intrinsics.checkNotNullParameter(drugGroupViewHolder, "holder");
        Pair<String, List<ApiDrug>> pair = this.groups.get(position);
        drugGroupViewHolder.binding.textView.setText(pair.getFirst());
        // The listener is rebuilt on each bind so that a recycled row points at its current group,
        // not an earlier one.
        drugGroupViewHolder.binding.getRoot().setOnClickListener(new DispatchClickListener(this, pair, 2));
    }

    @Override
    public DrugGroupViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The row is not attached here; the RecyclerView attaches it when the holder is used.
        SingleTextBaseBinding binding = SingleTextBaseBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f….context), parent, false)");
        return new DrugGroupViewHolder(binding);
    }
}
