/*
 * Shows a filtered list of provider items taken from a provider view model. applyFilters reads the
 * data of the view model's sortOption result and keeps items that pass every threshold in
 * sortCounts. It copies the kept items into filteredProviders and redraws. setFilter edits
 * sortCounts and reruns applyFilters. Every row uses the one layout named by itemLayout, and bound
 * rows share onItemClickListener.
 */
package quanotix.providers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractRatingBinding;
import app.databinding.SummaryBinding2;
import app.quanotix.QuanoTixItem;
import app.mivimex.QuanoTixViewModel;

import com.wage_parity.fismobile.R;

import app.viewutil.AppViewUtilsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class ProviderListAdapter extends RecyclerView.Adapter<ProviderViewHolder<ViewDataBinding>> {
    public final app.quanotix.QuanoTixViewModel providerViewModel;

    public ProviderListAdapter(app.quanotix.QuanoTixViewModel providerViewModel) {
        super();
        Intrinsics.checkNotNullParameter(providerViewModel, "providerViewModel");
        this.providerViewModel = providerViewModel;

        this.allProviders = new ArrayList<>();
        this.filteredProviders = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return filteredProviders.size();
    }

    @Override
    public void onBindViewHolder(ProviderViewHolder<ViewDataBinding> holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        QuanoTixItem provider = filteredProviders.get(position);
        ViewDataBinding binding = holder.binding;
        // The item is set through whichever generated binding class the inflated layout produced;
        // a binding of any other class gets no item.
        if (binding instanceof AbstractRatingBinding) {
            ((AbstractRatingBinding) binding).setViewModel(provider);
        } else if (binding instanceof SummaryBinding2) {
            ((SummaryBinding2) binding).setItem(provider);
        }
        // Applies the new item immediately, so a recycled row does not briefly show the previous
        // item's values.
        holder.binding.executePendingBindings();
        holder.itemView.setOnClickListener(onItemClickListener);
        // The tag carries the bound item, so the shared click listener can tell which provider was
        // tapped from the clicked view.
        holder.itemView.setTag(provider);
    }

    @Override
    public ProviderViewHolder<ViewDataBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ViewDataBinding binding;
        // viewType is an ordinal from getItemViewType. Provider and procedure rows share
        // provider_item_fragment, and pharmacy rows use pharmacy_item.
        if (viewType == ProviderItemType.PROVIDER_ITEM.ordinal() || viewType == ProviderItemType.PROCEDURE_ITEM.ordinal()) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.provider_item_fragment, parent, false);
        } else if (viewType == ProviderItemType.PHARMACY_ITEM.ordinal()) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.pharmacy_item, parent, false);
        } else {
            throw new IllegalArgumentException("Unknown view type");
        }
        Intrinsics.checkNotNullExpressionValue(binding, "binding");
        return new ProviderViewHolder(binding);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position returns the same ordinal, so the list never mixes layouts.
        return providerViewModel.itemLayout.ordinal();
    }

    public final void setFilter(FilterType filterType, Integer level) {
        Intrinsics.checkNotNullParameter(filterType, "filterType");
        // A null level changes nothing and does not refilter. A level of -1 removes that filter,
        // and any other value replaces the stored threshold. For example, setFilter(QUALITY, 4)
        // followed by setFilter(QUALITY, -1) leaves no quality filter.
        if (level != null) {
            int intValue = level.intValue();
            if (intValue == -1) {
                providerViewModel.sortCounts.remove(filterType);
                applyFilters();
            } else {
                int intValue2 = intValue;
                providerViewModel.sortCounts.put(filterType, intValue2);
                applyFilters();
            }
        }
    }

    public final void applyFilters() {
        app.quanotix.QuanoTixViewModel providerViewModel = this.providerViewModel;
        QuanoTixViewModel.ProviderListItemForDistanceResult results = providerViewModel.sortOption.get();
        Iterable<QuanoTixItem> data;
        Collection collection;
        // A missing result or missing data clears the list rather than keeping the previous rows.
        if (results != null && (data = results.getData()) != null) {
            ArrayList<QuanoTixItem> list = new ArrayList<>();
            collection = list;
            for (QuanoTixItem provider : data) {
                ObservableArrayMap<FilterType, Integer> sortCounts = providerViewModel.sortCounts;
                // An item is kept only when it passes every active filter.
                boolean matchesAll = true;
                // With no filters stored every item is kept. Otherwise the loop stops at the first
                // failing entry, and an entry with a null key always fails.
                if (!sortCounts.isEmpty()) {
                    for (Map.Entry<FilterType, Integer> entry : sortCounts.entrySet()) {
                        FilterType key = entry.getKey();
                        boolean matches = false;
                        if (key != null) {
                            switch (key) {
                                case COST: {
                                    String cost = provider.notes.get();
                                    // Cost compares the length of the notes text with the level.
                                    // Null notes count as Integer.MAX_VALUE, so they pass only at
                                    // that level. For example, notes "$$" (length 2) pass level 2
                                    // or 3 and fail level 1.
                                    int costLength = cost != null ? cost.length() : Integer.MAX_VALUE;
                                    Integer value = entry.getValue();
                                    Intrinsics.checkNotNullExpressionValue(value, "it.value");
                                    matches = costLength <= value.intValue();
                                    break;
                                }
                                case QUALITY: {
                                    // The cast drops any fraction, so a rating of 3.7 counts as 3:
                                    // it passes level 3 and fails level 4.
                                    int quality = (int) provider.rating.get();
                                    Integer value = entry.getValue();
                                    Intrinsics.checkNotNullExpressionValue(value, "it.value");
                                    matches = quality >= value.intValue();
                                    break;
                                }
                                case DISTANCE:
                                    // Distance never excludes an item, so a stored DISTANCE level
                                    // has no effect on the result.
                                    matches = true;
                                    break;
                            }
                        }
                        if (!matches) {
                            matchesAll = false;
                            break;
                        }
                    }
                }
                if (matchesAll) {
                    list.add(provider);
                }
            }
        } else {
            collection = EmptyList.INSTANCE;
        }

        // The final list is cleared and refilled in place, because getItemCount and
        // onBindViewHolder read it directly. notifyDataSetChanged then rebinds every row.
        filteredProviders.clear();
        filteredProviders.addAll(collection);
        notifyDataSetChanged();
    }

    /**
     * Read at bind time, so rows bound before a reassignment keep the listener they were given.
     */
    public View.OnClickListener onItemClickListener;

    public final List<QuanoTixItem> allProviders;
    public final List<QuanoTixItem> filteredProviders;
}
