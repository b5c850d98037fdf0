/*
 * Kotlin one-argument lambda that closes the owning two-factor fragment by popping its back stack.
 */
package app.twofactor;

import app.core.UiUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class CloseMfaAction extends Lambda implements Function1 {
    public final TwoFactorFragment owner;

    public CloseMfaAction(TwoFactorFragment twoFactorFragment) {
        super(1);
        this.owner = twoFactorFragment;
    }

    @Override
    public Object invoke(Object num) {
        ((Number) num).intValue();
        UiUtils.popBackStack(this.owner);
        return Unit.INSTANCE;
    }
}
