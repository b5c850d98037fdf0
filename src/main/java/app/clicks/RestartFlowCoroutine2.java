/*
 * Runs once as a suspend block bound to a SignUpVerificationFragment: it marks the shared view
 * model busy, sends an "MFA" fragment result that asks for the MFA flow to restart, and then
 * leaves the screen by popping the back stack. It never suspends, so invokeSuspend finishes in a
 * single pass.
 */
package app.clicks;

import androidx.core.os.BundleKt;

import app.core.UiUtils;

import app.encoding.SupportUtils;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import com.zenrador.fismobile.fragment.signup.SignUpVerificationFragment;
import com.wage_parity.fismobile.R;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Pair;

import kotlin.Unit;

/**
 * Kotlin coroutine debug metadata; the empty l array fits a body with no suspension points.
 */
@DebugMetadata(c = "com.zenrador.fismobile.fragment.signup.SignUpVerificationFragment$restartFlow$1", f = "SignUpVerificationFragment.kt", l = {}, m = "invokeSuspend")
public final class RestartFlowCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SignUpVerificationFragment fragment;

    @Override // SuspendLambda
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new RestartFlowCoroutine2(this.fragment, (Continuation) completion);
    }

    @Override // Function2
    public Object invoke(Object obj, Object obj2) {
        // A fresh instance is built for each call, so no state carries over between runs; the
        // first argument is ignored and the return value is always Unit.
        RestartFlowCoroutine2 coroutine = new RestartFlowCoroutine2(this.fragment, (Continuation) obj2);
        Unit result = Unit.INSTANCE;
        coroutine.invokeSuspend(result);
        return result;
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value holds a failure, before any side effect happens.
        ResultKt.throwOnFailure(result);
        SignUpVerificationFragment fragment = this.fragment;
        int flag = SignUpVerificationFragment.DEFAULT_VALUE;
        fragment.getSharedViewModel().setBusy(true);
        SignUpVerificationFragment target = this.fragment;
        Pair[] pairs = new Pair[1];
        Boolean value = Boolean.TRUE;
        pairs[0] = new Pair<>("restartMfaFlow", value);
        // Sent before any back-stack pop; the bundle holds a single entry, restartMfaFlow = true.
        SupportUtils.setFragmentResult(target, "MFA", BundleKt.bundleOf(pairs));
        // Pop back to this screen when it is in the back stack, otherwise just go back
        if (UiUtils.hasBackStackEntry(this.fragment, R.id.sign_up_verification_fragment)) {
            UiUtils.popBackStackTo(this.fragment, R.id.sign_up_verification_fragment, true);
        } else {
            UiUtils.popBackStack(this.fragment);
        }
        return Unit.INSTANCE;
    }

    public RestartFlowCoroutine2(SignUpVerificationFragment fragment, Continuation<? super RestartFlowCoroutine2> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
    }
}
