/*
 * Holds the observable state for picking an account: the account list, the current choice, busy
 * and ready flags, a search text field with not-blank rules, and a derived flag for whether
 * switching is possible.
 */
package profile;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.zenrador.fismobile.model.account.Account;
import com.zenrador.fismobile.model.profile.ProfileUser;

import app.core.FormBindings;
import app.core.Validators;
import kotlin.collections.EmptyList;
import org.koin.core.scope.Scope;
import app.withdrawal.form.WithdrawalAccountForm;

import java.util.List;

public final class AccountSelectionViewModel extends WithdrawalAccountForm {

    public final ObservableField<List<Account>> accounts = new ObservableField<>(EmptyList.INSTANCE);
    public final ObservableField<Account> selectedAccount = new ObservableField<>();
    public final ObservableBoolean busy = new ObservableBoolean(false);
    public final ObservableBoolean ready = new ObservableBoolean(true);
    public final FormBindings<String> searchText = Validators.createNotBlankRules();
    /**
     * Both dependencies are declared above this field, so they are already built when passed.
     * Because of them, the flag sends a change notice whenever the account list or the busy state
     * changes.
     */
    public final ObservableBoolean canSwitchAccount = new AccountSwitchEnabled(this, new Observable[]{this.accounts, this.busy});
    public ProfileUser profileUser;

    // The argument is not used; the base form is built with its default constructor.
    public AccountSelectionViewModel(Scope scope) {
    }
}
