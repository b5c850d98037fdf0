package app.accountactivity;

import com.zenrador.fismobile.model.accountactivity.AccountActivityItem;
import com.zenrador.fismobile.model.accountactivity.AccountActivityItemAccount;
import com.zenrador.fismobile.model.transaction.Transaction;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.transactions.ClaimStatusDisplay;
import x.Intrinsics;

public final class AccountOrStatusFilter extends androidx.biometric.k_2 {
    public final Object value;
    /**
     * kind decides how value and the tested object are read. With 0, value is an account name
     * matched against an AccountActivityItem's accounts; with 1, it is a ClaimStatusDisplay
     * compared with a Transaction's view status.
     */
    public final int kind;

    @Override
    public boolean x(Object obj) {
        switch (kind) {
            case 0:
                AccountActivityItem item = (AccountActivityItem) obj;
                Intrinsics.e(item, "item");
                List<AccountActivityItemAccount> items = item.getAccounts();
                // An item whose account list is empty never matches.
                if (!(items instanceof Collection) || !items.isEmpty()) {
                    Iterator<AccountActivityItemAccount> iterator = items.iterator();
                    while (iterator.hasNext()) {
                        if (Intrinsics.a((iterator.next()).getName(), (String) value)) {
                            return true;
                        }
                    }
                }
                return false;
            default:
                Transaction transaction = (Transaction) obj;
                Intrinsics.e(transaction, "item");
                // The enum is compared by identity, so a null status never equals a real view
                // status.
                return (ClaimStatusDisplay) value == transaction.toViewStatus();
        }

    }

    public AccountOrStatusFilter(String name) {
        super();
        kind = 0;
        Intrinsics.e(name, "name");
        value = (Object) name;
    }

    public AccountOrStatusFilter(ClaimStatusDisplay statusDisplay) {
        super();
        // The status constructor does not null-check its argument; the name constructor does.
        kind = 1;
        value = (Object) statusDisplay;
    }
}
