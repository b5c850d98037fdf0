package app.challenge;

import ic.l_2;

import jc.i_2;

import yb.q_2;

/**
 * Dialog callback: the int argument is read and ignored, so every button confirms.
 */
public final class RefreshLambda extends i_2 implements l_2 {
    public final ChallengeFragment fragment;

    public RefreshLambda(ChallengeFragment challengeFragment) {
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
