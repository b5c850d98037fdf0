/*
 * Builds the notification center's mixed list of message rows and opportunity rows. The caller
 * assigns messages, opportunities and filter, then calls applyFilter, which rebuilds items and
 * redraws the list; until then the old items stay on screen. getItemViewType tells the two kinds
 * apart by whether an item is an Opportunity, and the create and bind methods pick the matching
 * binding and holder from that. Opportunity holders take the fragment's view model, so fragment
 * has to be set when one is created.
 */
package app.communications;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.wage_parity.fismobile.R;
import com.zenrador.fismobile.fragment.notifications.NotificationCenterFragment;
import com.zenrador.fismobile.model.communications.CommunicationItem;
import com.zenrador.fismobile.model.opportunity.Opportunity;

import java.util.ArrayList;
import java.util.List;

import app.databinding.OpportunityItemBinding;
import databinding.SimpleMessageItemBinding;
import insurance.OpportunityViewHolder;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The notification center's list: the user's messages and opportunities, narrowed by the chosen
 * filter. Setting messages, opportunities or filter takes effect on applyFilter().
 */
public final class CommunicationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public enum FilterType {
        ALL,
        MESSAGES,
        OPPORTUNITIES
    }

    /**
     * These are the view type codes. Any item that is not an Opportunity is treated as a message.
     */
    private static final int TYPE_OPPORTUNITY = 0;
    private static final int TYPE_MESSAGE = 1;

    public final Context context;
    public final NotificationCenterFragment fragment;
    public List<Opportunity> opportunities;
    public List<CommunicationItem> messages;
    public FilterType filter;
    /**
     * The rows shown: messages first, then opportunities, as the filter allows.
     */
    public List<Object> items;

    /**
     * Every list starts empty and the filter starts at ALL, so nothing shows until data is set and
     * applyFilter runs.
     */
    public CommunicationAdapter(Context context, NotificationCenterFragment fragment) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.fragment = fragment;
        this.opportunities = CollectionsKt.emptyList();
        this.messages = CollectionsKt.emptyList();
        this.filter = FilterType.ALL;
        this.items = CollectionsKt.emptyList();
    }

    /**
     * ALL keeps both lists, MESSAGES drops the opportunities and OPPORTUNITIES drops the messages.
     * For example, 2 messages and 3 opportunities give 5, 2 or 3 rows.
     */
    public final void applyFilter() {
        List<Object> rows = new ArrayList<>();
        if (this.filter != FilterType.OPPORTUNITIES) {
            rows.addAll(this.messages);
        }
        if (this.filter != FilterType.MESSAGES) {
            rows.addAll(this.opportunities);
        }
        this.items = rows;
        // Every row is redrawn, since the new list can differ from the old one in length and
        // order.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return this.items.get(position) instanceof Opportunity ? TYPE_OPPORTUNITY : TYPE_MESSAGE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_OPPORTUNITY) {
            OpportunityItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.view_notificarions_opportunity_item, parent, false);
            return new OpportunityViewHolder(binding, this.fragment.getViewModel());
        }
        SimpleMessageItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.simple_message_item, parent, false);
        return new CommunicationViewHolder(this, binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = this.items.get(position);
        // The holder's class was fixed by the view type at creation and decides how the item is
        // cast, so items and view types must stay in step.
        if (holder instanceof OpportunityViewHolder) {
            ((OpportunityViewHolder) holder).bind((Opportunity) item, this.context.getResources().getDimensionPixelSize(R.dimen.card_corner_radius));
        } else {
            ((CommunicationViewHolder) holder).bind((CommunicationItem) item);
        }
    }
}
