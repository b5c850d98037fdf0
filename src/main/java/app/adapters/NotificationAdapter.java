/*
 * Shows a mixed list of opportunities and communication messages in a RecyclerView.
 * getItemViewType maps each item's class to a view type: 0 for Opportunity and
 * communicationViewType for CommunicationItem. onCreateViewHolder inflates the matching
 * data-binding layout and holder for that type, and onBindViewHolder fills that holder from the
 * item at the same position. The items list starts empty and is replaced from outside.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import account.view.ActionClickListener;

import app.communications.CompactCommunicationViewHolder;
import app.communications.MessageClickListener;
import databinding.SimpleMessageItemBinding;
import app.databinding.OpportunityItemBinding;

import kotlin.collections.EmptyList;

import insurance.OpportunityViewHolder;

import notificationcenter.NotificationCenterViewModel;

import com.zenrador.fismobile.model.communications.CommunicationItem;
import com.zenrador.fismobile.model.opportunity.Opportunity;
import com.wage_parity.fismobile.R;

import java.util.List;

public final class NotificationAdapter extends RecyclerView.Adapter {

    public final Context context;

    public final NotificationCenterViewModel viewModel;

    /**
     * Only Opportunity and CommunicationItem entries are allowed, because any other class makes
     * getItemViewType throw.
     */
    public List<? extends Object> items;

    /**
     * Set to 1 in the constructor, which keeps it apart from the opportunity type 0 so the
     * branches in onCreateViewHolder cannot overlap.
     */
    public final int communicationViewType;

    public final MessageClickListener listener;

    public NotificationAdapter(Context context, NotificationCenterViewModel notificationCenterViewModel, MessageClickListener listener) {
        this.context = context;
        this.communicationViewType = 1;
        this.items = EmptyList.INSTANCE;
        this.viewModel = notificationCenterViewModel;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = this.items.get(position);
        if (item instanceof Opportunity) {
            return 0;
        } else if (item instanceof CommunicationItem) {
            return this.communicationViewType;
        } else {
            // A stray item type fails fast here rather than reaching onCreateViewHolder with a
            // type it cannot inflate.
            throw new IllegalArgumentException("unknown view type");
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == 0) {
            OpportunityItemBinding binding = (OpportunityItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_opportunity_item, parent, false);
            holder = new OpportunityViewHolder(binding, this.viewModel);
        } else if (viewType == this.communicationViewType) {
            Context context = this.context;
            // Inflates with the adapter's own context rather than the parent's, and passes that
            // same context on to the holder.
            SimpleMessageItemBinding binding2 = (SimpleMessageItemBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.simple_message_item, parent, false);
            holder = new CompactCommunicationViewHolder(context, binding2, this.listener);
        } else {
            throw new IllegalArgumentException("unknown view type");
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CompactCommunicationViewHolder) {
            CompactCommunicationViewHolder ccVH = (CompactCommunicationViewHolder) holder;
            // This cast holds because a CompactCommunicationViewHolder is only created for the
            // view type that getItemViewType returns for CommunicationItem.
            CommunicationItem message = (CommunicationItem) this.items.get(position);

            SimpleMessageItemBinding imageTextBinding = ccVH.binding;
            imageTextBinding.subtitle.setText(message.getSubject());
            imageTextBinding.title.setText(message.creationDateString());
            // The style is set on every bind, in both branches, so a recycled row never keeps the
            // read or unread look of the message it showed before.
            if (message.isViewed()) {
                ccVH.applyReadStyle();
            } else {
                ccVH.applyUnreadStyle();
            }
            // A new listener is attached on each bind, replacing the old one, so a recycled row
            // never acts on its previous message.
            imageTextBinding.container.setOnClickListener(new ActionClickListener(ccVH, message, 8));
        } else {
            // No other holder classes are created, so no other case needs binding.
            if (holder instanceof OpportunityViewHolder) {
                OpportunityViewHolder ovh = (OpportunityViewHolder) holder;
                Object item2 = this.items.get(position);

                ovh.bind((Opportunity) item2, 0);
            }
        }
    }
}
