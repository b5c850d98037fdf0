/*
 * A deferred callback that replaces a TransactionAdapter's account list with the list captured at
 * construction. It only assigns the field, so rows that are already bound keep the account they
 * resolved until they are bound again.
 */
package app.transactions;

import com.zenrador.fismobile.model.account.Account;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SetAccountsAction extends Lambda<Unit> implements Function0<Unit> {
    public final List<Account> accounts;
    public final TransactionAdapter adapter;

    public SetAccountsAction(TransactionAdapter transactionAdapter, List<Account> list) {
        super(0);
        this.adapter = transactionAdapter;
        this.accounts = list;
    }

    @Override
    public Unit invoke() {
        TransactionAdapter transactionAdapter = this.adapter;
        List<Account> list = this.accounts;
        transactionAdapter.accounts = list;
        return Unit.INSTANCE;
    }
}
