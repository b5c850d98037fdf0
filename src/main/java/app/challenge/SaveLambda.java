package app.challenge;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SaveLambda extends Lambda implements Function1 {
    public final ChangePasswordFragmentBase fragment;

    public SaveLambda(ChangePasswordFragmentBase changePasswordFragmentBase) {
        super(1);
        this.fragment = changePasswordFragmentBase;
    }

    @Override
    public Object invoke(Object o) {
        ((Number) o).intValue();
        // The new password is copied into password before savePassword runs; the button index is
        // ignored.
        this.fragment.getViewModel().password.set(this.fragment.getViewModel().newPassword.get());
        this.fragment.getViewModel().savePassword();
        return Unit.INSTANCE;
    }
}
