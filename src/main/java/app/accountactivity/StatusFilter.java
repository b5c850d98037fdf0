/*
 * Keeps account activity items whose status description equals the given status exactly and
 * case-sensitively; because the status is non-null, items with a null description never match.
 */
package app.accountactivity;

import com.zenrador.fismobile.model.accountactivity.AccountActivityItem;

import kotlin.jvm.internal.Intrinsics;

public final class StatusFilter extends app.filter.ItemPredicate {

    public final String status;

    @Override
    public boolean matches(Object v) {
        AccountActivityItem it = (AccountActivityItem) v;
        Intrinsics.checkNotNullParameter(it, "item");
        return Intrinsics.areEqual(it.getStatusDescription(), status);
    }

    public StatusFilter(String status) {
        super();
        Intrinsics.checkNotNullParameter(status, "status");
        this.status = status;
    }
}
