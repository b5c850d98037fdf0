/*
 * Binds one opportunity to a data-bound card and wires its click to a DispatchClickListener that
 * receives the opportunity and this holder. WhenMappings turns each OpportunityType into a fixed
 * 1-based case number for switches over the type, keyed by enum ordinal so reordering the enum
 * does not shift the cases.
 */
package insurance;

import com.zenrador.fismobile.model.opportunity.Opportunity;
import com.zenrador.fismobile.model.opportunity.OpportunityType;

import account.view.DispatchClickListener;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.OpportunityItemBinding;

import notificationcenter.NotificationCenterViewModel;

public final class OpportunityViewHolder extends RecyclerView.ViewHolder {
    public static final int TYPE_ITEM;
    public final OpportunityItemBinding binding;
    public final NotificationCenterViewModel viewModel;

    static {
        TYPE_ITEM = 0;
    }

    public OpportunityViewHolder(OpportunityItemBinding binding, NotificationCenterViewModel notificationCenterViewModel) {
        super(binding.getRoot());
        this.binding = binding;
        this.viewModel = notificationCenterViewModel;
    }

    public final void bind(Opportunity opportunity, int radius) {
        // executePendingBindings applies the new opportunity immediately rather than on the next
        // frame, so a recycled card does not briefly show the previous item.
        this.binding.setOpportunity(opportunity);
        this.binding.executePendingBindings();
        this.binding.cardView.setRadius(radius);
        this.binding.cardView.setOnClickListener(new DispatchClickListener(opportunity, this, 9));
    }

    /** Maps each opportunity type to its case index for switches over the type. */
    public static final class WhenMappings {
        public static final int[] $SwitchMap$com$fis$fismobile$model$opportunity$OpportunityType;

        static {
            // Sized by the enum's value count so every ordinal has a slot; a type not listed here
            // keeps 0, which matches no case.
            int[] mapping = new int[OpportunityType.values().length];
            mapping[OpportunityType.LONG_TERM_SAVINGS.ordinal()] = 1;
            mapping[OpportunityType.PRESCRIPTION_SAVINGS.ordinal()] = 2;
            mapping[OpportunityType.SWITCH_TO_DIRECT_DEPOSIT.ordinal()] = 3;
            mapping[OpportunityType.MAX_OUT_CONTRIBUTIONS.ordinal()] = 4;
            mapping[OpportunityType.CHANGE_ELECTRONIC_DELIVERY.ordinal()] = 5;
            mapping[OpportunityType.ATTACH_INSURANCE_CARRIER.ordinal()] = 6;
            mapping[OpportunityType.ADD_MOBILE_PHONE.ordinal()] = 7;
            mapping[OpportunityType.SIGN_UP_FOR_ALERTS.ordinal()] = 8;
            mapping[OpportunityType.SIGN_UP_FOR_ELECTRONIC_TAX_FORMS.ordinal()] = 9;
            mapping[OpportunityType.ADD_EMAIL_ADDRESS.ordinal()] = 10;
            mapping[OpportunityType.GEOLOCATION.ordinal()] = 11;
            mapping[OpportunityType.ADD_RECEIPT_TO_CLAIM.ordinal()] = 12;
            mapping[OpportunityType.SET_UP_MEDICINE_CABINET.ordinal()] = 13;
            mapping[OpportunityType.PROVIDER_SEARCH.ordinal()] = 14;
            mapping[OpportunityType.SPEND_FSA_BALANCE.ordinal()] = 15;
            $SwitchMap$com$fis$fismobile$model$opportunity$OpportunityType = mapping;
        }
    }
}
