/*
 * Splits account activity items by whether their view status is ACTION_REQUIRED.
 */
package app.accountactivity;

import com.zenrador.fismobile.model.accountactivity.AccountActivityItem;
import com.zenrador.fismobile.model.accountactivity.AccountActivityViewStatus;

import kotlin.jvm.internal.Intrinsics;

public final class ActionRequiredFilter extends app.filter.ItemPredicate {
    public final boolean actionRequired;

    @Override
    public boolean matches(Object obj) {
        AccountActivityItem activity = (AccountActivityItem) obj;
        Intrinsics.checkNotNullParameter(activity, "item");
        // With true only ACTION_REQUIRED items pass; with false every other status passes,
        // including null, so the two settings split any list with each item in exactly one side.
        return actionRequired ? (activity.getViewStatus() == AccountActivityViewStatus.ACTION_REQUIRED) : activity.getViewStatus() != AccountActivityViewStatus.ACTION_REQUIRED;

    }

    public ActionRequiredFilter(boolean actionRequired) {
        super();
        this.actionRequired = actionRequired;
    }
}
