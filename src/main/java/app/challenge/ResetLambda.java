/*
 * A function object taking one ignored integer. It forwards to onResetRequested on the stored
 * ChallengeFragment and returns Unit, the same call RefreshLambda and RetryLambda make.
 */
package app.challenge;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ResetLambda extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final ChallengeFragment fragment;

    public ResetLambda(ChallengeFragment challengeFragment) {
        super(1);
        this.fragment = challengeFragment;
    }

    @Override
    public Unit invoke(Integer o) {
        ((Number) o).intValue();
        this.fragment.onResetRequested();
        return Unit.INSTANCE;
    }
}
