package app.challenge;

import ic.l_2;

import jc.i_2;

import yb.q_2;

/**
 * Same as RefreshLambda: the button index is ignored and the dialog is confirmed.
 */
public final class RetryLambda extends i_2 implements l_2 {
    public final ChallengeFragment fragment;

    public RetryLambda(ChallengeFragment challengeFragment) {
        super(1);
        this.fragment = challengeFragment;
    }

    @Override
    public Object i(Object o) {
        ((Number) o).intValue();
        this.fragment.onDialogConfirmed();
        return q_2.a;
    }
}
