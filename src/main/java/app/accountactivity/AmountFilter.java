/*
 * Range-bound predicate on an item's total amount, with the bound value supplied on each test
 * call.
 */
package app.accountactivity;

import com.zenrador.fismobile.model.accountactivity.AccountActivityItem;

import app.filter.FilterPredicate;
import kotlin.jvm.internal.Intrinsics;

public final class AmountFilter implements FilterPredicate<AccountActivityItem, Double> {

    public final RangeBound type;


    @Override
    public boolean test(AccountActivityItem o, Double o1) {
        AccountActivityItem item = (AccountActivityItem) o;
        double amount = ((Number) o1).doubleValue();
        Intrinsics.checkNotNullParameter(item, "item");
        // Both bounds are inclusive: a FROM filter of 50.0 keeps a total of 50.0, and a TO filter
        // of 50.0 keeps it too. A null amount fails at the unboxing above with a
        // NullPointerException.
        switch (type) {
            case FROM:
                return item.getAmounts().getTotal() >= amount;
            case TO:
                return item.getAmounts().getTotal() <= amount;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    public AmountFilter(RangeBound type) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
    }
}
