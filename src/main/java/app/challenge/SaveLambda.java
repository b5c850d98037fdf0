package app.challenge;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SaveLambda extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final ChangePasswordFragmentBase fragment;

    public SaveLambda(ChangePasswordFragmentBase changePasswordFragmentBase) {
        super(1);
        this.fragment = changePasswordFragmentBase;
    }

    @Override
    public Unit invoke(Integer o) {
        ((Number) o).intValue();
        // The new password is copied into password before the sign-in with it starts; the button index
        // is ignored.
        this.fragment.getViewModel().getPassword().set(this.fragment.getViewModel().getNewPassword().get());
        this.fragment.getViewModel().login();
        return Unit.INSTANCE;
    }
}
