/*
 * Lists the actions the account activity screen offers. Each action pairs a string resource for
 * its title with a drawable resource for its icon. ActionVisibilityPredicate reads the selected
 * action to decide which items it applies to.
 */
package accountactivity2;

import com.wage_parity.fismobile.R;

public enum AccountActivityAction {

    FILTER_ACTIVITY(
            R.string.account_activity_filter_activity,
            R.drawable.ic_filter
    ),

    PAY_CLAIM(
            R.string.account_activity_pay_claim,
            R.drawable.ic_bill_pay
    ),

    HISTORICAL_ACTIVITY(
            R.string.account_activity_historical_acc_activity,
            R.drawable.ic_historical_hsa_activity
    ),

    SCHEDULED_PAYMENTS(
            R.string.account_activity_scheduled_payments,
            R.drawable.ic_scheduled_payments
    ),

    /**
     * ADD_EXPENSE shows the same icon as PAY_CLAIM, so only its title tells the two apart.
     */
    ADD_EXPENSE(
            R.string.add_expense,
            R.drawable.ic_bill_pay
    ),

    ADD_RECEIPT(
            R.string.account_activity_add_receipt,
            R.drawable.ic_attach_receipt
    ),

    MARK_AS_PAID(
            R.string.account_activity_mark_as_paid,
            R.drawable.ic_mark_as_paid
    );

    private final int iconRes;

    private final int titleRes;

    /**
     * Callers pass the title first and the icon second, the reverse of the field order above.
     */
    AccountActivityAction(
            int titleRes,
            int iconRes) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
    }

    public final int getIconRes() {
        return iconRes;
    }

    public final int getTitleRes() {
        return titleRes;
    }
}
