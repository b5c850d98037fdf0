package app.challenge;

import ic.l_2;

import jc.i_2;

import yb.q_2;

/**
 * Dialog callback that ignores the button index and finishes the dialog on the change-password
 * screen.
 */
public final class ClearLambda extends i_2 implements l_2 {
    public final ChangePasswordFragmentBase fragment;

    public ClearLambda(ChangePasswordFragmentBase changePasswordFragmentBase) {
        super(1);
        this.fragment = changePasswordFragmentBase;
    }

    @Override
    public Object i(Object o) {
        ((Number) o).intValue();
        this.fragment.onDialogFinished();
        return q_2.a;
    }
}
