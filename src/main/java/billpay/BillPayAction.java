/*
 * Lists the three bill pay list actions, each pairing a title string resource with an icon
 * drawable resource, fixed at construction and read through the getters.
 */
package billpay;

import com.wage_parity.fismobile.R;

public enum BillPayAction {

    FILTER_ACTIVITY(R.string.accounts_bill_pay_list_filter, R.drawable.ic_filter),
    ADD_EXPENSE(R.string.add_expense, R.drawable.ic_bill_pay),
    CANCEL_BILL_PAY(R.string.accounts_bill_pay_list_cancel, R.drawable.ic_attach_receipt);

    private final int titleRes;
    private final int iconRes;

    BillPayAction(int titleRes, int iconRes) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
    }

    public final int getTitleRes() {
        return titleRes;
    }

    public final int getIconRes() {
        return iconRes;
    }
}
