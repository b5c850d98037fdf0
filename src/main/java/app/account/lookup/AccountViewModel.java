/*
 * Holds a single non-null Account for the life of the view model; the constructor throws if it is
 * given null.
 */
package app.account.lookup;

import androidx.lifecycle.ViewModel;

import com.zenrador.fismobile.model.account.Account;

import kotlin.jvm.internal.Intrinsics;

public final class AccountViewModel extends ViewModel {
    public final Account account;

    public AccountViewModel(Account account) {
        Intrinsics.checkNotNullParameter(account, "account");
        this.account = account;
    }
}
