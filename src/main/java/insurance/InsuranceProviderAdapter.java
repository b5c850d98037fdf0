/*
 * Feeds a RecyclerView with named insurance carrier entries: each row shows a map key, and tapping
 * it hands the whole key/value pair to a click listener. Either setter replaces the list with a
 * map's entries as pairs, sets the view model's loading flag when that list is empty, and redraws
 * every row.
 */
package insurance;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.api.ApiInsuranceCarrier;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.databinding.SingleTextBaseBinding;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import viewmodel.insurance.InsuranceViewModel;

public final class InsuranceProviderAdapter extends RecyclerView.Adapter {
    public final InsuranceViewModel viewModel;
    /**
     * The first item of each pair is the row label; the second is a single carrier or a list of
     * carriers, depending on which setter filled the list.
     */
    public List<Pair<String, ?>> items = new ArrayList<>();

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        InsuranceProviderViewHolder holder = (InsuranceProviderViewHolder) viewHolder;
        Pair<String, ?> pair = this.items.get(position);
        holder.binding.textView.setText(pair.getFirst());
        // The listener receives the pair, the adapter and the holder, so a tap can act on the
        // bound entry.
        holder.itemView.setOnClickListener(new CarrierClickListener(pair, this, holder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SingleTextBaseBinding binding = SingleTextBaseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new InsuranceProviderViewHolder(binding);
    }

    public final void setProviderGroups(Map<String, ? extends List<ApiInsuranceCarrier>> map) {
        this.items.clear();
        this.items.addAll(MapsKt.toList(map));
        this.viewModel.loading.set(this.items.isEmpty());
        notifyDataSetChanged();
    }

    public final void setProviders(Map<String, ApiInsuranceCarrier> map) {
        this.items.clear();
        this.items.addAll(MapsKt.toList(map));
        this.viewModel.loading.set(this.items.isEmpty());
        notifyDataSetChanged();
    }

    public InsuranceProviderAdapter(InsuranceViewModel insuranceViewModel) {
        this.viewModel = insuranceViewModel;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
