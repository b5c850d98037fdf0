/*
 * Lambda that ignores its integer argument and asks the owning verification fragment to restart
 * the MFA flow.
 */
package app.twofactor;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ReloadFlowAction extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final TwoFaVerificationFragment owner;

    public ReloadFlowAction(TwoFaVerificationFragment twoFaVerificationFragment) {
        super(1);
        this.owner = twoFaVerificationFragment;
    }

    @Override
    public Unit invoke(Integer num) {
        ((Number) num).intValue();
        this.owner.restartMfaFlow();
        return Unit.INSTANCE;
    }
}
