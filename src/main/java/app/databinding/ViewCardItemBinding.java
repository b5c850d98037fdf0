/*
 * Base binding of a card list item, which holds the card view, cover, details and title layouts,
 * status text, arrow and the four action buttons (activate, issue new, lost or stolen, view PIN).
 * A subclass passes the views in through the constructor and implements setCardItem. getCardItem
 * returns whatever is in the public cardItem field, so setCardItem has to store the view model
 * there for the getter to see it.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import cards.viewmodel.CardItemViewModel;

/**
 * Base of the view_card_item layout (CardListAdapter): the card's action buttons, its cover,
 * details and status views, bound to a CardItemViewModel.
 */
public abstract class ViewCardItemBinding extends ViewDataBinding {
    public final ImageView cardArrow;
    public final Button cardItemActivate;
    public final LinearLayout cardItemCover;
    public final LinearLayout cardItemDetails;
    public final LinearLayout cardItemDetailsTitle;
    public final Button cardItemIssueNew;
    public final Button cardItemLostStolen;
    public final TextView cardItemStatus;
    public final Button cardItemViewPin;
    public final CardView cardView;

    /**
     * Public and mutable, so anything that writes it directly bypasses setCardItem and whatever
     * rebind that method triggers.
     */
    public CardItemViewModel cardItem;

    /**
     * Views arrive in alphabetical order of their names, and a subclass must keep that order
     * because several neighbouring parameters share a type and a swap would still compile.
     */
    public ViewCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView cardArrow
        , Button cardItemActivate
        , LinearLayout cardItemCover
        , LinearLayout cardItemDetails
        , LinearLayout cardItemDetailsTitle
        , Button cardItemIssueNew
        , Button cardItemLostStolen
        , TextView cardItemStatus
        , Button cardItemViewPin
        , CardView cardView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardArrow = cardArrow;
        this.cardItemActivate = cardItemActivate;
        this.cardItemCover = cardItemCover;
        this.cardItemDetails = cardItemDetails;
        this.cardItemDetailsTitle = cardItemDetailsTitle;
        this.cardItemIssueNew = cardItemIssueNew;
        this.cardItemLostStolen = cardItemLostStolen;
        this.cardItemStatus = cardItemStatus;
        this.cardItemViewPin = cardItemViewPin;
        this.cardView = cardView;
    }

    /**
     * Nullable, so an implementation must cope with a recycled row having its item cleared.
     */
    public abstract void setCardItem(@Nullable CardItemViewModel cardItem);

    @Nullable
    public CardItemViewModel getCardItem() {
        return cardItem;
    }
}
