/*
 * A view model holding three things: an AccessRightChecker, a mutable ProfileUser that starts out
 * null, and a WithdrawalAccountForm view state created new for each instance.
 */
package app.ui.profile;

import app.quanotix.BaseViewModel;

import app.service.AccessRightChecker;

import app.withdrawal.form.WithdrawalAccountForm;

import com.zenrador.fismobile.model.profile.ProfileUser;

import kotlin.jvm.internal.Intrinsics;

public final class ParticipantViewModel extends BaseViewModel {
    public final AccessRightChecker participant;
    public ProfileUser profile;
    public WithdrawalAccountForm viewState;

    public ParticipantViewModel(AccessRightChecker participant) {
        // A null checker fails here at construction, with a Kotlin null-check error naming
        // participant.
        Intrinsics.checkNotNullParameter(participant, "participant");
        this.participant = participant;
        this.viewState = new WithdrawalAccountForm();
    }
}
