package app.challenge;

import c.h_2;

import ic.l_2;

import jc.i_2;

import yb.q_2;

/**
 * Dialog callback; the button index is ignored and every button makes the same call.
 */
public final class SignOutLambda extends i_2 implements l_2 {
    public final ChangePasswordFragmentBase fragment;

    public SignOutLambda(ChangePasswordFragmentBase changePasswordFragmentBase) {
        super(1);
        this.fragment = changePasswordFragmentBase;
    }

    @Override
    public Object i(Object o) {
        ((Number) o).intValue();
        h_2.i(this.fragment).n();
        return q_2.a;
    }
}
