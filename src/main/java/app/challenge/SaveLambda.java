package app.challenge;

import ic.l_2;

import jc.i_2;

import yb.q_2;

public final class SaveLambda extends i_2 implements l_2 {
    public final ChangePasswordFragmentBase fragment;

    public SaveLambda(ChangePasswordFragmentBase changePasswordFragmentBase) {
        super(1);
        this.fragment = changePasswordFragmentBase;
    }

    @Override
    public Object i(Object o) {
        ((Number) o).intValue();
        // The new password is copied into password before savePassword runs; the button index is
        // ignored.
        this.fragment.getViewModel().password.set(this.fragment.getViewModel().newPassword.get());
        this.fragment.getViewModel().savePassword();
        return q_2.a;
    }
}
