package app.challenge;

import ic.l_2;

import jc.i_2;

import yb.q_2;

/**
 * Dialog callback on the change-password screen; ignores the button index and confirms.
 */
public final class ReloadLambda extends i_2 implements l_2 {
    public final ChangePasswordFragmentBase fragment;

    public ReloadLambda(ChangePasswordFragmentBase changePasswordFragmentBase) {
        super(1);
        this.fragment = changePasswordFragmentBase;
    }

    @Override
    public Object i(Object o) {
        ((Number) o).intValue();
        this.fragment.onDialogConfirmed();
        return q_2.a;
    }
}
