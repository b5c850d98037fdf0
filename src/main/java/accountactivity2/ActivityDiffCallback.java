/*
 * Compares an old list with a new one for DiffUtil, and kind chooses how the elements are cast and
 * matched. Sizes come straight from the two lists. Both comparison methods cast the two elements
 * to the type that kind selects, so a list holding any other type fails with a ClassCastException.
 * DiffUtil calls areContentsTheSame only for pairs that areItemsTheSame has already reported as
 * the same item.
 */
package accountactivity2;

import com.zenrador.fismobile.model.accountactivity.AccountActivityItem;
import com.zenrador.fismobile.model.accountactivity.AccountActivityTransactionDetails;

import androidx.recyclerview.widget.DiffUtil;

import cards.viewmodel.CardItemViewModel;
import app.core.Identifiable;
import app.view.menu.HorizontalMenuItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityDiffCallback extends DiffUtil.Callback {
    // 0: account activity rows, 1: card items, 2: identifiable items, otherwise horizontal menu items
    public final int kind;
    /**
     * Both lists are used as given, and their element type must match kind.
     */
    public final List<Object> newList;
    public final List<Object> oldList;

    /**
     * Both branches reject null for either list and store the lists without copying them, so kind
     * only affects the later comparisons.
     */
    public ActivityDiffCallback(List oldItems, List newItems, int kind) {
        this.kind = kind;
        if (kind != 1) {
            Intrinsics.checkNotNullParameter(oldItems, "old");
            Intrinsics.checkNotNullParameter(newItems, "new");
            this.oldList = oldItems;
            this.newList = newItems;
            return;
        }
        Intrinsics.checkNotNullParameter(oldItems, "old");
        Intrinsics.checkNotNullParameter(newItems, "new");
        this.oldList = oldItems;
        this.newList = newItems;
    }

    /**
     * Every kind returns the old list's size, so the switch does not change the result.
     */
    @Override
    public int getOldListSize() {
        switch (this.kind) {
            case 0:
                return this.oldList.size();
            case 1:
                return this.oldList.size();
            case 2:
                return this.oldList.size();
            default:
                return this.oldList.size();
        }
    }

    @Override
    public int getNewListSize() {
        switch (this.kind) {
            case 0:
                return this.newList.size();
            case 1:
                return this.newList.size();
            case 2:
                return this.newList.size();
            default:
                return this.newList.size();
        }
    }

    /**
     * For rows, equal non-null keys settle identity at once; otherwise both rows need non-null
     * items that are equal. For example, keys "a" and "a" give true, while keys "a" and "b" fall
     * through to the item check. A keyed row with no item matches only a row that has the same
     * key.
     */
    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        switch (this.kind) {
            case 0:
                AccountActivityRow oldRow = (AccountActivityRow) this.oldList.get(oldItemPosition);
                AccountActivityRow newRow = (AccountActivityRow) this.newList.get(newItemPosition);
                String oldKey = oldRow.key;
                if (oldKey == null || newRow.key == null || !Intrinsics.areEqual(oldKey, newRow.key)) {
                    AccountActivityItem oldItem = oldRow.item;
                    if (oldItem == null || newRow.item == null) {
                        return false;
                    }
                    AccountActivityItem newItem = newRow.item;
                    if (!Intrinsics.areEqual(oldItem, newItem)) {
                        return false;
                    }
                }
                return true;
            case 1:
                // Card entries and Identifiable entries count as the same item only when the whole
                // objects are equal.
                return Intrinsics.areEqual((CardItemViewModel) this.oldList.get(oldItemPosition), (CardItemViewModel) this.newList.get(newItemPosition));
            case 2:
                return Intrinsics.areEqual((Identifiable) this.oldList.get(oldItemPosition), (Identifiable) this.newList.get(newItemPosition));
            default:
                // Menu items use the same title test for identity as for content.
                return areContentsTheSame(oldItemPosition, newItemPosition);
        }
    }

    /**
     * For rows with equal non-null keys, contents count as unchanged without any look at the
     * items. Otherwise both items must exist and agree on claim key, expense key and transaction
     * key.
     */
    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        switch (this.kind) {
            case 0:
                AccountActivityRow oldRow = (AccountActivityRow) this.oldList.get(oldItemPosition);
                AccountActivityRow newRow = (AccountActivityRow) this.newList.get(newItemPosition);
                AccountActivityItem oldItem = oldRow.item;
                AccountActivityItem newItem = newRow.item;
                String oldKey = oldRow.key;
                if (oldKey == null || newRow.key == null || !Intrinsics.areEqual(oldKey, newRow.key)) {
                    if (oldItem == null || newItem == null || oldItem.getClaimKey() != newItem.getClaimKey() || oldItem.getExpenseKey() != newItem.getExpenseKey()) {
                        return false;
                    }
                    AccountActivityTransactionDetails oldDetails = oldItem.getTransactionDetails();
                    // A null details object counts as a null transaction key, so two items that
                    // both lack details compare equal at this step.
                    String transactionKey = oldDetails == null ? null : oldDetails.getTransactionKey();
                    AccountActivityTransactionDetails newDetails = newItem.getTransactionDetails();
                    if (!Intrinsics.areEqual(transactionKey, newDetails != null ? newDetails.getTransactionKey() : null)) {
                        return false;
                    }
                }
                return true;
            case 1:
                CardItemViewModel cardItemViewModel = (CardItemViewModel) this.oldList.get(oldItemPosition);
                CardItemViewModel newCardItemViewModel = (CardItemViewModel) this.newList.get(newItemPosition);
                // Cards count as unchanged when their proxy numbers are equal.
                return Intrinsics.areEqual(cardItemViewModel.card.getProxyNumber(), newCardItemViewModel.card.getProxyNumber());
            case 2:
                Identifiable identifiable = (Identifiable) this.oldList.get(oldItemPosition);
                Identifiable newIdentifiable = (Identifiable) this.newList.get(newItemPosition);
                // The ids are compared with Intrinsics.areEqual, so two null ids count as equal.
                return Intrinsics.areEqual(identifiable.getId(), newIdentifiable.getId());
            default:
                HorizontalMenuItem horizontalMenuItem = (HorizontalMenuItem) this.oldList.get(oldItemPosition);
                HorizontalMenuItem newHorizontalMenuItem = (HorizontalMenuItem) this.newList.get(newItemPosition);
                // Only titles are compared, so a change to any other field of a menu item is not
                // reported.
                return Intrinsics.areEqual(horizontalMenuItem.title, newHorizontalMenuItem.title);
        }
    }
}
