package app.ui.profile;

import app.quanotix.BaseViewModel;

import app.service.AccessRightChecker;

import app.withdrawal.form.WithdrawalAccountForm;

import com.zenrador.fismobile.model.profile.ProfileUser;

import x.k_2;

/**
 * profile starts null until assigned; viewState always starts as a new form.
 */
public final class ParticipantViewModel extends BaseViewModel {
    public final AccessRightChecker participant;
    public ProfileUser profile;
    public WithdrawalAccountForm viewState;

    public ParticipantViewModel(AccessRightChecker participant) {
        // The access checker must be non-null.
        k_2.e(participant, "participant");
        this.participant = participant;
        this.viewState = new WithdrawalAccountForm();
    }
}
