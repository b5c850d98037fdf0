/*
 * Lets DiffUtil compare two ActivityListItem lists, where each entry is a labelled header or an
 * activity row. Entries with equal non-null labels count as the same item with the same contents.
 * Rows are matched by their claim, expense and transaction keys, then compared in full with
 * equals.
 */
package accountactivity;

import androidx.recyclerview.widget.DiffUtil;

import com.zenrador.fismobile.model.accountactivity.AccountActivityItem;
import com.zenrador.fismobile.model.accountactivity.AccountActivityTransactionDetails;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityDiffCallback extends DiffUtil.Callback {
    public final List<ActivityListItem> oldItems;
    public final List<ActivityListItem> newItems;

    public ActivityDiffCallback(List<ActivityListItem> oldItems, List<ActivityListItem> newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    /**
     * Two headers with the same label are equal. Otherwise both entries must carry activity items
     * that are equal, so a header against a row gives false, and so do two rows where one lacks an
     * item.
     */
    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        ActivityListItem oldItem = oldItems.get(oldItemPosition);
        ActivityListItem newItem = newItems.get(newItemPosition);
        if (oldItem.label != null && newItem.label != null && Intrinsics.areEqual(oldItem.label, newItem.label)) {
            return true;
        }
        AccountActivityItem oldActivityItem = oldItem.activityItem;
        AccountActivityItem newActivityItem = newItem.activityItem;
        return (oldActivityItem == null || newActivityItem == null)
                ? false
                : Intrinsics.areEqual(oldActivityItem, newActivityItem);
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        ActivityListItem oldItem = oldItems.get(oldItemPosition);
        ActivityListItem newItem = newItems.get(newItemPosition);
        AccountActivityItem oldActivityItem = oldItem.activityItem;
        AccountActivityItem newActivityItem = newItem.activityItem;
        // Two headers with the same label text match here even when their sort orders differ,
        // since sortOrder is never compared.
        if (oldItem.label != null && newItem.label != null && Intrinsics.areEqual(oldItem.label, newItem.label)) {
            return true;
        }
        if (oldActivityItem == null || newActivityItem == null) {
            return false;
        }
        // Transaction details may be absent, and a missing one yields a null key, so two rows that
        // both lack details match on claim and expense keys alone.
        AccountActivityTransactionDetails oldDetails = oldActivityItem.getTransactionDetails();
        AccountActivityTransactionDetails newDetails = newActivityItem.getTransactionDetails();
        return oldActivityItem.getClaimKey() == newActivityItem.getClaimKey()
                && oldActivityItem.getExpenseKey() == newActivityItem.getExpenseKey()
                && Intrinsics.areEqual(
                        oldDetails == null
                                ? null
                                : oldDetails.getTransactionKey(),
                        newDetails == null
                                ? null
                                : newDetails.getTransactionKey());
    }
}
