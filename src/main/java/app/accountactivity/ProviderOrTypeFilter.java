/*
 * Item predicate with two modes chosen by constructor: a String matches account activity items by
 * provider name, and a TransactionType matches transactions by type. kind records the mode and
 * value holds the operand, which matches casts to the type its mode expects.
 */
package app.accountactivity;

import com.zenrador.fismobile.model.accountactivity.AccountActivityItem;
import com.zenrador.fismobile.model.transaction.Transaction;
import com.zenrador.fismobile.model.transaction.TransactionType;

import kotlin.jvm.internal.Intrinsics;

public final class ProviderOrTypeFilter extends app.filter.ItemPredicate {
    public final Object value;
    public final int kind;

    @Override
    public boolean matches(Object obj) {
        switch (kind) {
            case 0:
                AccountActivityItem accountActivity = (AccountActivityItem) obj;
                Intrinsics.checkNotNullParameter(accountActivity, "item");
                // Case is ignored, so a filter for "abc" matches a provider named "ABC".
                return kotlin.text.StringsKt.equals(accountActivity.getProviderName(), (String) value, true);
            default:
                Transaction transaction = (Transaction) obj;
                Intrinsics.checkNotNullParameter(transaction, "item");
                // Enum constants are compared by identity, so only transactions of exactly this
                // type pass.
                return (TransactionType) value == transaction.getTransactionType();
        }

    }

    public ProviderOrTypeFilter(String name) {
        super();
        kind = 0;
        value = (Object) name;
    }

    public ProviderOrTypeFilter(TransactionType type) {
        super();
        kind = 1;
        value = (Object) type;
    }
}
