/*
 * Renders card items in a RecyclerView, one CardViewHolder per row. onCreateViewHolder inflates
 * the row layout and gives the holder the shared view model and access-right checker.
 * onBindViewHolder then fills the row from the item at that position in the cards list. Binding
 * picks the action buttons for the card's status and the user's access rights, tints the row by
 * status, and shows either the details panel or the cover panel depending on whether the item is
 * expanded.
 */
package app.cards;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.core.UiUtils;
import app.databinding.ViewCardItemBinding;
import app.service.AccessRightChecker;

import cards.viewmodel.CardItemViewModel;
import cards.viewmodel.CardsViewModel;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import androidx.core.content.ContextCompat;

import com.zenrador.fismobile.api.user.AccessRight;
import com.zenrador.fismobile.model.cards.CardDetails;
import com.zenrador.fismobile.model.cards.CardStatus;
import com.wage_parity.fismobile.R;


import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import androidx.core.content.res.ResourcesCompat;

import kotlin.Pair;

public final class CardListAdapter extends RecyclerView.Adapter {
    public final CardsViewModel viewModel;
    public final AccessRightChecker participant;
    /**
     * Items shown by the adapter. The list starts empty and is read on every count and bind, so
     * replacing it changes what later binds display.
     */
    public List<CardItemViewModel> cards;

    public CardListAdapter(CardsViewModel cardsViewModel, AccessRightChecker accessRightChecker) {
        super();
        Intrinsics.checkNotNullParameter(cardsViewModel, "cardsViewModel");
        Intrinsics.checkNotNullParameter(accessRightChecker, "participant");
        this.viewModel = cardsViewModel;
        this.participant = accessRightChecker;
        this.cards = EmptyList.INSTANCE;
    }

    @Override
    public int getItemCount() {
        return this.cards.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CardViewHolder cardViewHolder = (CardViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(cardViewHolder, "holder");
        CardItemViewModel cardItemViewModel = this.cards.get(i);
        Intrinsics.checkNotNullParameter(cardItemViewModel, "vm");
        ViewCardItemBinding viewCardItemBinding = cardViewHolder.binding;
        viewCardItemBinding.setCardItem(cardItemViewModel);
        // Applies the new card item to the layout now, during this bind, rather than on the next
        // frame.
        viewCardItemBinding.executePendingBindings();
        // All four action buttons. Any button that the status branch below does not select is
        // hidden.
        List<Button> asList = CollectionsKt.listOf(new Button[]{viewCardItemBinding.cardItemIssueNew, viewCardItemBinding.cardItemActivate, viewCardItemBinding.cardItemViewPin, viewCardItemBinding.cardItemLostStolen});
        Button button = viewCardItemBinding.cardItemViewPin;
        CardDetails cardDetails = cardItemViewModel.cardDetails;
        boolean z = false;
        Button button2 = null;
        // A card whose details are not loaded counts as not reissuable.
        boolean canReissue = cardDetails == null ? false : cardDetails.getCanReissue();
        Button button3 = viewCardItemBinding.cardItemIssueNew;
        // Issue-new is offered only when the user has the RequestNewCard right and the details
        // allow reissue. Otherwise button2 stays null and listOfNotNull drops it; for example, a
        // LOST_STOLEN card without that right shows no buttons at all.
        if (cardViewHolder.participant.hasAccessRight(AccessRight.RequestNewCard) && canReissue) {
            z = true;
        }
        if (z) {
            button2 = button3;
        }
        // Buttons shown for the card's status; all others are hidden.
        Iterable asViewList;
        switch (cardItemViewModel.card.getStatus()) {
            // ALL selects no buttons, so all four are hidden.
            case ALL:
                asViewList = EmptyList.INSTANCE;
                break;
            case NEW:
                asViewList = CollectionsKt.listOfNotNull(new Button[]{viewCardItemBinding.cardItemActivate, button, viewCardItemBinding.cardItemLostStolen});
                break;
            case ACTIVE:
                asViewList = CollectionsKt.listOfNotNull(new Button[]{button, viewCardItemBinding.cardItemLostStolen});
                break;
            case TEMP_INACTIVE:
                asViewList = CollectionsKt.listOfNotNull(new Button[]{button, viewCardItemBinding.cardItemLostStolen});
                break;
            case PERM_INACTIVE:
                asViewList = CollectionsKt.listOfNotNull(viewCardItemBinding.cardItemLostStolen);
                break;
            case LOST_STOLEN:
                asViewList = CollectionsKt.listOfNotNull(button2);
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        // All buttons minus the selected ones are set gone. For example, an ACTIVE card hides
        // issue-new and activate and shows view-PIN and lost/stolen.
        Iterator it = CollectionsKt.minus(asList, asViewList).iterator();
        while (it.hasNext()) {
            UiUtils.setGone((View) it.next());
        }
        for (View view : (Iterable<View>) asViewList) {
            UiUtils.setVisible(view);
        }
        CardStatus status = cardItemViewModel.card.getStatus();
        // The card background and the title background both come from drawables tied to the
        // status.
        viewCardItemBinding.cardView.setBackgroundResource(status.getStatusDrawable());
        viewCardItemBinding.cardItemDetailsTitle.setBackgroundResource(status.getStatusTitleDrawable());
        TextView textView = viewCardItemBinding.cardItemStatus;
        Context context = cardViewHolder.itemView.getContext();
        int accentColor = status.getAccentColor();
        Handler handler = UiUtils.MAIN_HANDLER;
        // Status text takes the status accent color, resolved against the view's theme, and falls
        // back to color value 0 when there is no context.
        textView.setTextColor(context != null ? ResourcesCompat.getColor(context.getResources(), accentColor, context.getTheme()) : 0);
        // The arrow icon is tinted with the same accent color as the status text.
        viewCardItemBinding.cardArrow.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(cardViewHolder.itemView.getContext(), status.getAccentColor())));
        boolean z3 = cardItemViewModel.expanded;
        // An expanded item shows details and hides the cover; a collapsed item does the reverse.
        // The pair is (shown, hidden).
        Pair pair = z3 ? new Pair(viewCardItemBinding.cardItemDetails, viewCardItemBinding.cardItemCover) : new Pair(viewCardItemBinding.cardItemCover, viewCardItemBinding.cardItemDetails);
        LinearLayout linearLayout = (LinearLayout) pair.getFirst();
        LinearLayout linearLayout2 = (LinearLayout) pair.getSecond();
        Intrinsics.checkNotNullExpressionValue(linearLayout, "visible");
        UiUtils.setVisible(linearLayout);
        Intrinsics.checkNotNullExpressionValue(linearLayout2, "hidden");
        // The hidden panel is made INVISIBLE rather than gone, so it still takes up layout space.
        linearLayout2.setVisibility(4);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // attachToRoot is false because the RecyclerView attaches the row itself. The parent is
        // still passed so the row's layout params are built from it.
        ViewCardItemBinding viewCardItemBinding = androidx.databinding.DataBindingUtil.inflate(from, R.layout.view_card_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(viewCardItemBinding, "inflate(\n            Lay…, parent, false\n        )");
        return new CardViewHolder(viewCardItemBinding, this.viewModel, this.participant);
    }
}
