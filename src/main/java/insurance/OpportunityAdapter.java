/*
 * Displays a list of opportunities as data-bound cards, each holder sharing the notification
 * center view model and drawn with the same corner radius. The list starts empty and is replaced
 * by assigning the opportunities field.
 */
package insurance;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.model.opportunity.Opportunity;
import com.wage_parity.fismobile.R;

import java.util.List;

import app.databinding.OpportunityItemBinding;

import kotlin.collections.EmptyList;

import notificationcenter.NotificationCenterViewModel;

public final class OpportunityAdapter extends RecyclerView.Adapter {
    public final int cornerRadius;
    /**
     * Starts as Kotlin's EmptyList, so getItemCount is 0 before any data arrives.
     */
    public List<Opportunity> opportunities;
    public final NotificationCenterViewModel viewModel;

    public OpportunityAdapter(NotificationCenterViewModel opportunityViewModel, int cornerRadius) {
        this.viewModel = opportunityViewModel;
        this.cornerRadius = cornerRadius;
        this.opportunities = EmptyList.INSTANCE;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ((OpportunityViewHolder) viewHolder).bind(this.opportunities.get(position), this.cornerRadius);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated through DataBindingUtil from view_opportunity_item, so the binding must be an
        // OpportunityItemBinding for the cast to succeed.
        OpportunityItemBinding binding = (OpportunityItemBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.view_opportunity_item, parent, false);
        return new OpportunityViewHolder(binding, this.viewModel);
    }

    @Override
    public int getItemCount() {
        return this.opportunities.size();
    }
}
