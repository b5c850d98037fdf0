/*
 * A function object, called with an ignored integer, that drives the fragment's LoginViewModel
 * through three steps: it resets the session, copies newPassword into password, then starts a
 * LoginWithBootstrapContinuation through loginAction in that view model's scope.
 */
package app.challenge;

import app.signin.LoginViewModel;
import app.signin.LoginWithBootstrapContinuation;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SendCodeLambda extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final ChangePasswordFragmentBase fragment;

    public SendCodeLambda(ChangePasswordFragmentBase changePasswordFragmentBase) {
        super(1);
        this.fragment = changePasswordFragmentBase;
    }

    @Override
    public Unit invoke(Integer o) {
        ((Number) o).intValue();
        this.fragment.getViewModel().resetSession();
        // This copy runs after resetSession and before the load is started, so the load begins
        // with password already holding the new value.
        this.fragment.getViewModel().getPassword().set(this.fragment.getViewModel().getNewPassword().get());
        LoginViewModel loginViewModel = this.fragment.getViewModel();
        // The lambda given to loadInScope builds a new continuation for each completion, bound to
        // the view model captured above. Running in viewModelScope ties the job to that view
        // model's lifetime.
        loginViewModel.getLoginAction().loadInScope(ViewModelKt.getViewModelScope(loginViewModel), completion -> new LoginWithBootstrapContinuation(loginViewModel).invokeSuspend(completion));
        return Unit.INSTANCE;
    }
}
