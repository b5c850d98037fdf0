/*
 * Binds one CardItemViewModel to a card layout. The card's name, masked number and status text
 * each appear in two views, and three detail rows show the effective date, the expiration date and
 * whether the card is a dependent's. setCardItem and invalidateAll mark mDirtyFlags and request a
 * rebind; executeBindings snapshots and clears the flags under the lock, reads the view model's
 * card and cardDetails with a null check at each level, and writes all views together. The
 * masked-number and dependent strings come from app resources, reached through the bound views.
 * The buttons and containers listed in sViewsWithIds are only passed to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.model.cards.Card;
import com.zenrador.fismobile.model.cards.CardDetails;
import com.zenrador.fismobile.model.cards.CardStatus;
import com.zenrador.fismobile.view.cards.CardDetailsRowView;
import com.wage_parity.fismobile.BR;
import com.wage_parity.fismobile.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import cards.viewmodel.CardItemViewModel;
import app.core.DateFormats;

public class CardItemBinding extends ViewCardItemBinding {

    /**
     * Slots 10 to 17 hold views found by id; slots 0 to 9 are not listed here, and slot 0 (the
     * card) and slot 4 (the status text) also go to the superclass.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.card_item_cover, 10);
        sViewsWithIds.put(R.id.card_arrow, 11);
        sViewsWithIds.put(R.id.card_item_details, 12);
        sViewsWithIds.put(R.id.card_item_details_title, 13);
        sViewsWithIds.put(R.id.card_item_activate, 14);
        sViewsWithIds.put(R.id.card_item_view_pin, 15);
        sViewsWithIds.put(R.id.card_item_lost_stolen, 16);
        sViewsWithIds.put(R.id.card_item_issue_new, 17);
    }

    public final TextView mboundView1;

    public final TextView mboundView2;

    public final TextView mboundView3;

    public final TextView mboundView5;

    public final TextView mboundView6;

    public final CardDetailsRowView mboundView7;

    public final CardDetailsRowView mboundView8;

    public final CardDetailsRowView mboundView9;

    // 0x1: card item changed, 0x2: full rebind, 0x4/0x8: card is not / is a dependent's
    public long mDirtyFlags = -1L;

    public CardItemBinding(DataBindingComponent bindingComponent, View root) {
        // 18 is the bindings array size, covering slots 0 to 17.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private CardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[11]
            , (Button) bindings[14]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[13]
            , (Button) bindings[17]
            , (Button) bindings[16]
            , (TextView) bindings[4]
            , (Button) bindings[15]
            , (CardView) bindings[0]
            );
        // cardItemStatus and cardView are superclass fields but are also written or mapped here,
        // so their tags are cleared like the local views.
        this.cardItemStatus.setTag(null);
        this.cardView.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (CardDetailsRowView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (CardDetailsRowView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (CardDetailsRowView) bindings[9];
        this.mboundView9.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assignment drops any pending bits; 0x2 alone makes executeBindings refresh every
                // view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field can trigger a rebind.
        return false;
    }

    @Override
    public void setCardItem(CardItemViewModel CardItem) {
        // executeBindings reads cardItem only after taking the flags, so the last assignment is
        // the one bound.
        this.cardItem = CardItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setCardItem arriving during binding sets a
            // new bit and triggers its own rebind.
            mDirtyFlags = 0;
        }
        CardItemViewModel cardItem = this.cardItem;
        CardStatus cardItemCardStatus = null;
        long bindingFlags = dirtyFlags & 0x3L;
        String cardItemExpirationDate;
        String cardItemEffectiveDate;
        String cardItemCardName;
        String maskedNumberShort;
        String dependentText;
        String maskedNumber;

        if (bindingFlags != 0) {
            Card cardItemCard;
            CardDetails cardItemCardDetails;
            if (cardItem != null) {
                // If cardDetails is null, both dates are still formatted, from null, rather than
                // skipped.
                CardDetails expirationDetails = cardItem.cardDetails;
                cardItemExpirationDate = DateFormats.formatDate(expirationDetails != null ? expirationDetails.getExpirationDate() : null);
                CardDetails effectiveDetails = cardItem.cardDetails;
                cardItemEffectiveDate = DateFormats.formatDate(effectiveDetails != null ? effectiveDetails.getEffectiveDate() : null);
                cardItemCard = cardItem.card;
                cardItemCardDetails = cardItem.cardDetails;
            } else {
                cardItemCardDetails = null;
                cardItemExpirationDate = null;
                cardItemEffectiveDate = null;
                cardItemCard = null;
            }
            // Stays null when there is no card, and is still passed as the format argument of both
            // masked-number strings below.
            String cardItemLast4Digits = null;
            if (cardItemCard != null) {
                cardItemCardName = cardItemCard.getName();
                cardItemLast4Digits = cardItemCard.getLast4Digits();
                cardItemCardStatus = cardItemCard.getStatus();
            } else {
                cardItemCardName = null;
                cardItemCardStatus = null;
            }
            boolean dependent;
            if (cardItemCardDetails != null) {
                dependent = cardItemCardDetails.getDependent();
            } else {
                // Missing details count as not dependent, so the dependent row shows the "no"
                // string.
                dependent = false;
            }
            if (bindingFlags != 0) {
                dirtyFlags |= dependent ? 0x8L : 0x4L;
            }
            // Both number strings take the last four digits as their format argument; the short
            // form goes to mboundView6 and the long form to mboundView2.
            maskedNumberShort = this.mboundView6.getResources().getString(R.string.card_masked_number_short, cardItemLast4Digits);
            maskedNumber = this.mboundView2.getResources().getString(R.string.card_masked_number, cardItemLast4Digits);
            dependentText = this.mboundView9.getResources().getString(dependent ? R.string.card_item_dependent_yes : R.string.card_item_dependent_no);
        } else {
            maskedNumber = null;
            dependentText = null;
            maskedNumberShort = null;
            cardItemExpirationDate = null;
            cardItemEffectiveDate = null;
            cardItemCardName = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // a missing status is shown as CardStatus.ALL
            this.cardItemStatus.setText((cardItemCardStatus == null ? CardStatus.ALL : cardItemCardStatus).getStatusText());
            TextViewBindingAdapter.setText(this.mboundView1, cardItemCardName);
            TextViewBindingAdapter.setText(this.mboundView2, maskedNumber);
            // The status text is written to both cardItemStatus and mboundView3, with the same ALL
            // fallback in each.
            this.mboundView3.setText((cardItemCardStatus == null ? CardStatus.ALL : cardItemCardStatus).getStatusText());
            TextViewBindingAdapter.setText(this.mboundView5, cardItemCardName);
            TextViewBindingAdapter.setText(this.mboundView6, maskedNumberShort);
            // Row 7 shows the effective date, row 8 the expiration date and row 9 the dependent
            // text.
            this.mboundView7.setValue(cardItemEffectiveDate);
            this.mboundView8.setValue(cardItemExpirationDate);
            this.mboundView9.setValue(dependentText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.cardItem is consumed; any other id returns false.
        if (BR.cardItem == variableId) {
            setCardItem((CardItemViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
