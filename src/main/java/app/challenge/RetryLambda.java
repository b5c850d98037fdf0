/*
 * A one-argument function object whose integer argument is discarded. Calling it runs
 * onResetRequested on the stored ChallengeFragment, as ResetLambda does.
 */
package app.challenge;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class RetryLambda extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final ChallengeFragment fragment;

    public RetryLambda(ChallengeFragment challengeFragment) {
        super(1);
        this.fragment = challengeFragment;
    }

    @Override
    public Unit invoke(Integer o) {
        ((Number) o).intValue();
        // A null argument fails in the unboxing step, so the fragment is not called.
        this.fragment.onResetRequested();
        return Unit.INSTANCE;
    }
}
