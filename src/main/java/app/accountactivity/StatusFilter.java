package app.accountactivity;

import com.zenrador.fismobile.model.accountactivity.AccountActivityItem;

import x.Intrinsics;

/**
 * Selects account activity items by their status description.
 */
public final class StatusFilter extends androidx.biometric.k_2 {

    public final String status;

    @Override
    public boolean x(Object v) {
        AccountActivityItem it = (AccountActivityItem) v;
        Intrinsics.e(it, "item");
        return Intrinsics.a(it.getStatusDescription(), status);
    }

    public StatusFilter(String status) {
        super();
        Intrinsics.e(status, "status");
        this.status = status;
    }
}
