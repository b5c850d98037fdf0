/*
 * Coroutine body that restarts the sign-up MFA flow from the verification confirmation screen. It
 * marks the view model busy, publishes a fragment result asking for a restart, and pops the
 * navigation back stack. It has no suspension points, so it finishes in a single step. invoke
 * builds a fresh instance bound to the same fragment and runs it directly; create serves the
 * standard coroutine start path.
 */
package app.clicks;

import androidx.core.os.BundleKt;

import app.core.UiUtils;
import androidx.fragment.app.FragmentKt;

import com.zenrador.fismobile.fragment.signup.SignUpVerificationConfirmationFragment;
import com.wage_parity.fismobile.R;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.zenrador.fismobile.fragment.signup.SignUpVerificationConfirmationFragment$restartFlow$1", f = "SignUpVerificationConfirmationFragment.kt", l = {}, m = "invokeSuspend")
public final class RestartFlowCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // The captured fragment; every copy made by invoke or create shares this same reference.
    public final SignUpVerificationConfirmationFragment fragment;

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation completion = (Continuation) obj2;
        RestartFlowCoroutine coroutine = new RestartFlowCoroutine(this.fragment, completion);
        Unit unit = Unit.INSTANCE;
        // The body is run synchronously on the new copy, and Unit is returned regardless of its
        // result, since nothing can suspend.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RestartFlowCoroutine(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure; with no suspension points, this only ever
        // checks the initial value.
        ResultKt.throwOnFailure(obj);
        SignUpVerificationConfirmationFragment signUpVerificationConfirmationFragment = this.fragment;
        int defaultRequestCode = SignUpVerificationConfirmationFragment.DEFAULT_REQUEST_CODE;
        // Busy is set first, before the result is published and before the back stack changes.
        signUpVerificationConfirmationFragment.getViewModel().setBusy(true);
        SignUpVerificationConfirmationFragment signUpVerificationConfirmationFragment2 = this.fragment;
        Pair[] pairs = new Pair[1];
        pairs[0] = new Pair<>("restartMfaFlow", Boolean.TRUE);
        // Listeners registered for the "MFA" result key receive a bundle whose only entry is
        // restartMfaFlow = true.
        FragmentKt.setFragmentResult(signUpVerificationConfirmationFragment2, "MFA", BundleKt.bundleOf(pairs));
        // If the verification screen is on the back stack, the stack is popped back to it with the
        // flag set to true; otherwise a single entry is popped.
        if (UiUtils.hasBackStackEntry(this.fragment, R.id.sign_up_verification_fragment)) {
            UiUtils.popBackStackTo(this.fragment, R.id.sign_up_verification_fragment, true);
        } else {
            UiUtils.popBackStack(this.fragment);
        }
        return Unit.INSTANCE;
    }

    public RestartFlowCoroutine(SignUpVerificationConfirmationFragment signUpVerificationConfirmationFragment, Continuation<? super RestartFlowCoroutine> continuation) {
        // Arity 2 matches the Function2 call shape: a coroutine scope plus a continuation.
        super(2, (Continuation) continuation);
        this.fragment = signUpVerificationConfirmationFragment;
    }
}
