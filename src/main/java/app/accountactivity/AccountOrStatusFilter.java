/*
 * Item predicate with two modes chosen by constructor: a String builds an account-name filter for
 * account activity items, and a ClaimStatusDisplay builds a status filter for transactions. The
 * mode lives in kind and the operand in value, and matches casts its argument to the type that
 * mode expects.
 */
package app.accountactivity;

import com.zenrador.fismobile.model.accountactivity.AccountActivityItem;
import com.zenrador.fismobile.model.accountactivity.AccountActivityItemAccount;
import com.zenrador.fismobile.model.transaction.Transaction;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.transactions.ClaimStatusDisplay;
import kotlin.jvm.internal.Intrinsics;

public final class AccountOrStatusFilter extends app.filter.ItemPredicate {
    /**
     * Holds either the account name or the ClaimStatusDisplay; which one is fixed by kind.
     */
    public final Object value;
    public final int kind;

    @Override
    public boolean matches(Object obj) {
        // Kind 0 matches when any account on the item has exactly that name, compared
        // case-sensitively and null-safely; an item with no accounts never matches. Any other kind
        // compares the transaction's view status by identity, so a filter for one status rejects
        // every transaction whose toViewStatus returns another.
        switch (kind) {
            case 0:
                AccountActivityItem item = (AccountActivityItem) obj;
                Intrinsics.checkNotNullParameter(item, "item");
                List<AccountActivityItemAccount> items = item.getAccounts();
                if (!(items instanceof Collection) || !items.isEmpty()) {
                    Iterator<AccountActivityItemAccount> iterator = items.iterator();
                    while (iterator.hasNext()) {
                        if (Intrinsics.areEqual((iterator.next()).getName(), (String) value)) {
                            return true;
                        }
                    }
                }
                return false;
            default:
                Transaction transaction = (Transaction) obj;
                Intrinsics.checkNotNullParameter(transaction, "item");
                return (ClaimStatusDisplay) value == transaction.toViewStatus();
        }

    }

    public AccountOrStatusFilter(String name) {
        super();
        kind = 0;
        Intrinsics.checkNotNullParameter(name, "name");
        value = (Object) name;
    }

    /**
     * There is no null check here, so a null status matches only transactions whose toViewStatus
     * returns null.
     */
    public AccountOrStatusFilter(ClaimStatusDisplay statusDisplay) {
        super();
        kind = 1;
        value = (Object) statusDisplay;
    }
}
