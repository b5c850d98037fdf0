package app.challenge;

import c.h_2;

import ic.l_2;

import jc.i_2;

import yb.q_2;

/**
 * Same body as SignOutLambda: the button index is ignored for every button.
 */
public final class DismissLambda extends i_2 implements l_2 {
    public final ChangePasswordFragmentBase fragment;

    public DismissLambda(ChangePasswordFragmentBase changePasswordFragmentBase) {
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
