package profile;

import androidx.lifecycle.ViewModel;

import com.zenrador.fismobile.model.profile.AccountType;
import com.zenrador.fismobile.model.profile.ProfileUser;

import app.withdrawal.form.WithdrawalAccountForm;
import kotlin.jvm.internal.Intrinsics;

/**
 * Withdrawal form prefilled from the user's stored bank details.
 */
public final class BankDetailsViewModel extends ViewModel {

    public final WithdrawalAccountForm accountForm;

    public BankDetailsViewModel(ProfileUser user) {
        Intrinsics.checkNotNullParameter(user, "user");

        // The form is filled completely before it is assigned to the field.
        WithdrawalAccountForm withdrawalForm = new WithdrawalAccountForm();
        withdrawalForm.accountNumber.valueObservable.set(user.getBankName());

        withdrawalForm.accountNumberConfirmation.valueObservable.set(user.getBankAccountNumber());

        withdrawalForm.routingNumber.valueObservable.set(user.getBankRoutingNumber());
        AccountType bankAccountType = user.getBankAccountType();
        // NONE is shown as CHECKING, so the form always has a concrete account type selected.
        AccountType type = bankAccountType == AccountType.NONE ? AccountType.CHECKING : user.getBankAccountType();
        withdrawalForm.accountType.set(type);

        // The confirm fields get the same stored values, so an untouched form already matches.
        withdrawalForm.accountNumberConfirmField.valueObservable.set(user.getBankAccountNumber());

        withdrawalForm.routingNumberConfirmField.valueObservable.set(user.getBankRoutingNumber());
        this.accountForm = withdrawalForm;
    }
}
