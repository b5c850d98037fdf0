package app.accountactivity;

import com.zenrador.fismobile.model.accountactivity.AccountActivityItem;
import com.zenrador.fismobile.model.accountactivity.AccountActivityViewStatus;

import x.Intrinsics;

public final class ActionRequiredFilter extends androidx.biometric.k_2 {
    public final boolean actionRequired;

    /**
     * When true, only ACTION_REQUIRED items pass; when false, every other item passes. So the two
     * settings split a list with no overlap.
     */
    @Override
    public boolean x(Object obj) {
        AccountActivityItem activity = (AccountActivityItem) obj;
        Intrinsics.e(activity, "item");
        return actionRequired ? (activity.getViewStatus() == AccountActivityViewStatus.ACTION_REQUIRED) : activity.getViewStatus() != AccountActivityViewStatus.ACTION_REQUIRED;

    }

    public ActionRequiredFilter(boolean actionRequired) {
        super();
        this.actionRequired = actionRequired;
    }
}
