package app.challenge;

import ic.l_2;

import jc.i_2;

import yb.q_2;

/**
 * Dialog callback that ignores the button index and always finishes the dialog.
 */
public final class ResetLambda extends i_2 implements l_2 {
    public final ChallengeFragment fragment;

    public ResetLambda(ChallengeFragment challengeFragment) {
        super(1);
        this.fragment = challengeFragment;
    }

    @Override
    public Object i(Object o) {
        ((Number) o).intValue();
        this.fragment.onDialogFinished();
        return q_2.a;
    }
}
