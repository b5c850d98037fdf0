package app.challenge;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Dialog callback: the int argument is read and ignored, so every button confirms.
 */
public final class RefreshLambda extends Lambda implements Function1 {
    public final ChallengeFragment fragment;

    public RefreshLambda(ChallengeFragment challengeFragment) {
        super(1);
        this.fragment = challengeFragment;
    }

    @Override
    public Object invoke(Object o) {
        ((Number) o).intValue();
        this.fragment.onDialogConfirmed();
        return Unit.INSTANCE;
    }
}
