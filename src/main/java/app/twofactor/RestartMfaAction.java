/*
 * Lambda that ignores the integer it receives, posts a restart request as the "MFA" fragment
 * result, and then leaves the two-factor fragment.
 */
package app.twofactor;

import androidx.core.os.BundleKt;

import app.core.UiUtils;

import app.encoding.SupportUtils;

import kotlin.jvm.functions.Function1;

import java.util.Objects;

import kotlin.jvm.internal.Lambda;

import kotlin.Pair;

import kotlin.Unit;

public final class RestartMfaAction extends Lambda implements Function1 {
    public final TwoFactorFragment owner;

    public RestartMfaAction(TwoFactorFragment twoFactorFragment) {
        super(1);
        this.owner = twoFactorFragment;
    }

    @Override
    public Object invoke(Object num) {
        ((Number) num).intValue();
        TwoFactorFragment twoFactorFragment = this.owner;
        int defaultIndex = TwoFactorFragment.DEFAULT_INDEX;
        // Throws NullPointerException if the lambda was built without an owner.
        Objects.requireNonNull(twoFactorFragment);
        Pair[] pairArr = new Pair[1];
        boolean booleanValue = true;
        pairArr[0] = new Pair("restartMfaFlow", Boolean.valueOf(booleanValue));
        // The bundle holds a single entry, "restartMfaFlow" mapped to true, and it is set before
        // the fragment is popped.
        SupportUtils.setFragmentResult(twoFactorFragment, "MFA", BundleKt.bundleOf(pairArr));
        UiUtils.popBackStack(twoFactorFragment);
        return Unit.INSTANCE;
    }
}
