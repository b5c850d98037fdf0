/*
 * A one-argument function object that discards its integer argument and calls onResetRequested on
 * the stored ChallengeFragment, then returns Unit.
 */
package app.challenge;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class RefreshLambda extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final ChallengeFragment fragment;

    public RefreshLambda(ChallengeFragment challengeFragment) {
        super(1);
        this.fragment = challengeFragment;
    }

    @Override
    public Unit invoke(Integer o) {
        ((Number) o).intValue();
        // Unboxing the argument comes first, so a null argument throws before the fragment is
        // reached.
        this.fragment.onResetRequested();
        return Unit.INSTANCE;
    }
}
