package app.accountactivity;

import com.zenrador.fismobile.model.accountactivity.AccountActivityItem;
import com.zenrador.fismobile.model.transaction.Transaction;
import com.zenrador.fismobile.model.transaction.TransactionType;

import x.Intrinsics;

public final class ProviderOrTypeFilter extends androidx.biometric.k_2 {
    public final Object value;
    public final int kind;

    @Override
    public boolean x(Object obj) {
        // kind 0 expects an AccountActivityItem and uses value as a provider name. Any other kind
        // expects a Transaction and compares its type by identity.
        switch (kind) {
            case 0:
                AccountActivityItem accountActivity = (AccountActivityItem) obj;
                Intrinsics.e(accountActivity, "item");
                return kotlin.text.StringsKt.equals(accountActivity.getProviderName(), (String) value, true);
            default:
                Transaction transaction = (Transaction) obj;
                Intrinsics.e(transaction, "item");
                return (TransactionType) value == transaction.getTransactionType();
        }

    }

    /**
     * Unlike the AccountOrStatusFilter name constructor, this one accepts null without a check.
     */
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
