package profile;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;

import com.zenrador.fismobile.model.profile.AccountType;
import com.zenrador.fismobile.model.profile.ProfileUser;

import app.core.FormBindings;
import app.ui.clicks.BaseBindingActivity;
import app.withdrawal.form.WithdrawalAccountForm;
import kotlin.jvm.internal.Intrinsics;

/**
 * Withdrawal form prefilled from the user's stored bank details.
 */
public final class BankDetailsViewModel extends ViewModel {

    public final WithdrawalAccountForm accountForm;

    /** The profile the account is saved to (its update is what the form's screen observes). */
    public final ProfileViewModel profileViewModel;

    public BankDetailsViewModel(ProfileUser user, ProfileViewModel profileViewModel) {
        Intrinsics.checkNotNullParameter(user, "user");
        this.profileViewModel = profileViewModel;

        // The form is filled completely before it is assigned to the field.
        WithdrawalAccountForm withdrawalForm = new WithdrawalAccountForm();
        withdrawalForm.bankName.valueObservable.set(user.getBankName());

        withdrawalForm.accountNumber.valueObservable.set(user.getBankAccountNumber());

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

    /**
     * Submit: each field's rules are checked against what was typed; the form's first message
     * (a confirmation that differs, a routing number that is empty or invalid) is shown and
     * nothing is saved, as nothing is while a field is empty. Otherwise the account is saved.
     */
    public final void addAchInfo(NavController navController) {
        for (FormBindings<?> field : accountForm.allFields()) {
            field.validate();
        }
        Integer message = accountForm.getAccountNumberConfirmError().get();
        if (message == null) message = accountForm.getRoutingNumberError().get();
        if (message == null) message = accountForm.getRoutingNumberConfirmError().get();
        if (message != null) {
            ((BaseBindingActivity<?>) navController.getContext()).showErrorResource(message);
        } else if (accountForm.formValid.get()) {
            profileViewModel.getProfileUserFlow().loadInScopeWithUser(ViewModelKt.getViewModelScope(profileViewModel),
                    (userInfo, scope, continuation) -> new SetWithdrawalAccountCoroutine(profileViewModel, accountForm).invoke(userInfo, continuation));
        }
    }
}
