/*
 * Holds one entry of the activity list: an optional string key, an optional AccountActivityItem
 * and an integer style. ActivityDiffCallback compares rows by key first and by item second.
 */
package accountactivity2;

import com.zenrador.fismobile.model.accountactivity.AccountActivityItem;

public final class AccountActivityRow {
    public final int textStyle;
    public final AccountActivityItem item;
    public final String key;

    /**
     * Mask 7 sets all three bits, which gives a null key, a zero style and a null item.
     */
    public AccountActivityRow() {
        this(null, 0, null, 7);
    }

    /**
     * Mask 0 sets no bits, so every argument is kept as given.
     */
    public AccountActivityRow(String key, int textStyle, AccountActivityItem item) {
        this(key, textStyle, item, 0);
    }

    // Set bits of the mask select defaults: 1 = no key, 2 = zero count, 4 = no item
    public AccountActivityRow(String key, int count, AccountActivityItem accountActivityItem, int mask) {
        this.key = (mask & 1) != 0 ? null : key;
        this.textStyle = (mask & 2) != 0 ? 0 : count;
        this.item = (mask & 4) != 0 ? null : accountActivityItem;
    }
}
