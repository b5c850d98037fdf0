/*
 * Tabs that filter the accounts list, each pairing a title string resource with the string
 * resource for that tab's empty state.
 */
package app.accounts;

import com.wage_parity.fismobile.R;

public enum AccountTab {
    ALL(R.string.accounts_tab_all, R.string.accounts_tab_all_empty),
    CURRENT(R.string.accounts_tab_current, R.string.accounts_tab_current_empty),
    PREVIOUS(R.string.accounts_tab_previous, R.string.accounts_tab_previous_empty),
    FUTURE(R.string.accounts_tab_future, R.string.accounts_tab_future_empty);

    private final int emptyResId;
    private final int resId;

    /**
     * Arguments come as title first, then empty text; the fields are declared in the other order.
     */
    AccountTab(int resId, int emptyResId) {
        this.resId = resId;
        this.emptyResId = emptyResId;
    }

    public final int getResId() {
        return this.resId;
    }

    public final int getEmptyResId() {
        return this.emptyResId;
    }
}
