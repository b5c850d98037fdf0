/*
 * Decides for each AccountActivityItem whether the adapter's selected action applies to it. The
 * action and the selectable flag are read from the adapter on every call, so the result follows
 * whatever SetActionLambda last stored.
 */
package accountactivity2;

import com.zenrador.fismobile.model.accountactivity.AccountActivityItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActionVisibilityPredicate extends Lambda<Boolean> implements Function1<AccountActivityItem, Boolean> {
    public final AccountActivityAdapter this$0;

    public ActionVisibilityPredicate(AccountActivityAdapter accountActivityAdapter) {
        super(1);
        this.this$0 = accountActivityAdapter;
    }

    @Override
    public Boolean invoke(AccountActivityItem accountActivityItem) {
        return isActionAvailable(accountActivityItem);
    }

    /**
     * With no action set, every item is available. ADD_RECEIPT and MARK_AS_PAID use the item's own
     * flags, PAY_CLAIM also needs the adapter to be selectable, and every other action allows all
     * items. For example, PAY_CLAIM with selectable false yields false even for an item that can
     * be reimbursed with a claim.
     */
    public final Boolean isActionAvailable(AccountActivityItem it) {
        boolean available = true;
        Intrinsics.checkNotNullParameter(it, "it");
        AccountActivityAction action = this.this$0.action;
        if (action != null) {
            switch (action) {
                case ADD_RECEIPT:
                    available = it.getAttachReceiptAvailable();
                    break;
                case MARK_AS_PAID:
                    available = it.getMarkAsPaidAvailable();
                    break;
                case PAY_CLAIM:
                    available = this.this$0.selectable && it.getCanBeReimbursedWithClaim();
                    break;
                default:
                    available = true;
                    break;
            }
        }
        return Boolean.valueOf(available);
    }
}
