/*
 * One entry of the activity list, holding a header label, a sort position and an activity row,
 * with unset parts left null or zero.
 */
package accountactivity;

import com.zenrador.fismobile.model.accountactivity.AccountActivityItem;

public final class ActivityListItem {
    public final AccountActivityItem activityItem;
    public final String label;
    public final int sortOrder;

    private ActivityListItem(String label, int sortOrder, AccountActivityItem activityItem) {
        this.label = label;
        this.sortOrder = sortOrder;
        this.activityItem = activityItem;
    }

    // Each set bit of defaultsMask replaces the matching argument with its default value
    public ActivityListItem(String label, int sortOrder, AccountActivityItem activityItem, int defaultsMask) {
        // For example, mask 5 sets bits 1 and 4, which gives a null label and a null item but
        // keeps sortOrder.
        this((defaultsMask & 1) != 0 ? null : label, (defaultsMask & 2) != 0 ? 0 : sortOrder, (defaultsMask & 4) != 0 ? null : activityItem);
    }

    public ActivityListItem() {
        // Mask 7 sets all three bits: null label, sortOrder 0, null item.
        this(null, 0, null, 7);
    }
}
