package app.claims;

import com.zenrador.fismobile.model.accountactivity.AccountActivityItem;

import app.filter.FilterPredicate;
import kotlin.jvm.internal.Intrinsics;

/**
 * Selects account activity items whose claim number holds the entered text (case ignored). Only
 * active items, whose value is set, are tested.
 */
public final class AccountActivityClaimNumberFilter implements FilterPredicate<AccountActivityItem, String> {

    @Override
    public boolean test(AccountActivityItem item, String value) {
        Intrinsics.checkNotNullParameter(item, "item");
        return item.getClaimId().toLowerCase().contains(value.trim().toLowerCase());
    }
}
