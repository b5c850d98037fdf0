package app.twofactor;

import functions.Function1;

import lambda.Lambda;

import stdlib.Unit;

public final class ReloadFlowAction extends Lambda implements Function1 {
    public final TwoFaVerificationFragment owner;

    public ReloadFlowAction(TwoFaVerificationFragment twoFaVerificationFragment) {
        super(1);
        this.owner = twoFaVerificationFragment;
    }

    @Override
    public Object invoke(Object num) {
        ((Number) num).intValue();
        this.owner.restartMfaFlow();
        return Unit.INSTANCE;
    }
}
