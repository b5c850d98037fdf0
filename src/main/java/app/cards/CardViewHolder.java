/*
 * Holds one card row's binding along with the cards view model and the access-right checker that
 * CardListAdapter reads during bind. The constructor wires click handling once per holder: the
 * card body gets a dispatching listener, and each of the four action buttons is bound to a view
 * model event through UiUtils.bindClickEvent. Each action logs its own analytics event through the
 * tracker of the activity hosting the row. It then returns the card item currently set on the
 * binding, so a click refers to the card most recently bound into this reused holder.
 */
package app.cards;

import android.widget.Button;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsTracker;
import app.core.UiUtils;
import app.databinding.ViewCardItemBinding;
import app.service.AccessRightChecker;

import cards.viewmodel.CardItemViewModel;
import cards.viewmodel.CardsViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import ui.click.DispatchingClickListener;

public final class CardViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE_CARD = 0;
    public final ViewCardItemBinding binding;
    public final CardsViewModel viewModel;
    /**
     * The adapter reads this during bind to decide whether the issue-new button may be shown.
     */
    public final AccessRightChecker participant;

    public CardViewHolder(ViewCardItemBinding binding, CardsViewModel cardsViewModel, AccessRightChecker accessRightChecker) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(cardsViewModel, "cardsViewModel");
        Intrinsics.checkNotNullParameter(accessRightChecker, "participant");
        this.binding = binding;
        this.viewModel = cardsViewModel;
        this.participant = accessRightChecker;
        // Makes the whole card clickable; the listener receives both the binding and this holder.
        binding.cardView.setOnClickListener(new DispatchingClickListener(binding, this, 3));
        Button button = binding.cardItemIssueNew;
        Intrinsics.checkNotNullExpressionValue(button, "cardItemIssueNew");
        // Listeners are attached here rather than on each bind. That is why the actions read the
        // card from the binding at click time instead of capturing it.
        UiUtils.bindClickEvent(button, cardsViewModel.loadDetailsEvent, new IssueNewAction(binding));
        Button button2 = binding.cardItemActivate;
        Intrinsics.checkNotNullExpressionValue(button2, "cardItemActivate");
        UiUtils.bindClickEvent(button2, cardsViewModel.loadPinEvent, new ActivateAction(binding));
        Button button3 = binding.cardItemViewPin;
        Intrinsics.checkNotNullExpressionValue(button3, "cardItemViewPin");
        UiUtils.bindClickEvent(button3, cardsViewModel.reportEvent, new ViewPinAction(binding));
        Button button4 = binding.cardItemLostStolen;
        Intrinsics.checkNotNullExpressionValue(button4, "cardItemLostStolen");
        UiUtils.bindClickEvent(button4, cardsViewModel.issueEvent, new LostStolenAction(binding));
    }

    /**
     * Zero-argument action for the issue-new button; it logs cardRequestInitiated and yields the
     * row's card item.
     */
    public static final class IssueNewAction extends Lambda<CardItemViewModel> implements Function0<CardItemViewModel> {
        public final ViewCardItemBinding binding;

        public IssueNewAction(ViewCardItemBinding binding) {
            super(0);
            this.binding = binding;
        }

        @Override
        public CardItemViewModel invoke() {
            CardView view = binding.cardView;
            Intrinsics.checkNotNullExpressionValue(view, "cartItemContainer");
            // The tracker is looked up from the activity that owns the card view each time the
            // action runs.
            AnalyticsTracker analyticsTracker = UiUtils.requireBaseActivityFromView(view).getNavigationState();
            AnalyticsEvents.Companion eventTypeHolder = AnalyticsEvents.Companion;
            // Logs the event by name only, leaving the second argument null.
            AnalyticsTracker.trackEvent$default(analyticsTracker, AnalyticsEvents.cardRequestInitiated, null, 2);
            // Returns the item set on the binding at click time, which can differ from the item
            // bound when this action was created.
            return binding.cardItem;
        }
    }

    /**
     * Zero-argument action for the activate button; it logs cardActivateSubmitted and yields the
     * row's card item.
     */
    public static final class ActivateAction extends Lambda<CardItemViewModel> implements Function0<CardItemViewModel> {
        public final ViewCardItemBinding binding;

        public ActivateAction(ViewCardItemBinding binding) {
            super(0);
            this.binding = binding;
        }

        @Override
        public CardItemViewModel invoke() {
            CardView view = binding.cardView;
            Intrinsics.checkNotNullExpressionValue(view, "cartItemContainer");
            AnalyticsTracker analyticsTracker = UiUtils.requireBaseActivityFromView(view).getNavigationState();
            AnalyticsEvents.Companion eventTypeHolder = AnalyticsEvents.Companion;
            AnalyticsTracker.trackEvent$default(analyticsTracker, AnalyticsEvents.cardActivateSubmitted, null, 2);
            return binding.cardItem;
        }
    }

    /**
     * Zero-argument action for the view-PIN button; it logs cardViewPin and yields the row's card
     * item.
     */
    public static final class ViewPinAction extends Lambda<CardItemViewModel> implements Function0<CardItemViewModel> {
        public final ViewCardItemBinding binding;

        public ViewPinAction(ViewCardItemBinding binding) {
            super(0);
            this.binding = binding;
        }

        @Override
        public CardItemViewModel invoke() {
            CardView view = binding.cardView;
            Intrinsics.checkNotNullExpressionValue(view, "cartItemContainer");
            AnalyticsTracker analyticsTracker = UiUtils.requireBaseActivityFromView(view).getNavigationState();
            AnalyticsEvents.Companion eventTypeHolder = AnalyticsEvents.Companion;
            AnalyticsTracker.trackEvent$default(analyticsTracker, AnalyticsEvents.cardViewPin, null, 2);
            return binding.cardItem;
        }
    }

    /**
     * Zero-argument action for the lost/stolen button; it logs cardLostOrStolen and yields the
     * row's card item.
     */
    public static final class LostStolenAction extends Lambda<CardItemViewModel> implements Function0<CardItemViewModel> {
        public final ViewCardItemBinding binding;

        public LostStolenAction(ViewCardItemBinding binding) {
            super(0);
            this.binding = binding;
        }

        @Override
        public CardItemViewModel invoke() {
            CardView view = binding.cardView;
            Intrinsics.checkNotNullExpressionValue(view, "cartItemContainer");
            AnalyticsTracker analyticsTracker = UiUtils.requireBaseActivityFromView(view).getNavigationState();
            AnalyticsEvents.Companion eventTypeHolder = AnalyticsEvents.Companion;
            AnalyticsTracker.trackEvent$default(analyticsTracker, AnalyticsEvents.cardLostOrStolen, null, 2);
            return binding.cardItem;
        }
    }
}
