/*
 * Callback that ignores the integer it receives and launches a RestartFlowCoroutine for
 * SignUpVerificationConfirmationFragment in that fragment's lifecycle scope. That scope cancels
 * the coroutine once the fragment's lifecycle is destroyed.
 */
package com.zenrador.fismobile.fragment.signup;

import app.clicks.RestartFlowCoroutine;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Launches the confirmation coroutine in the fragment's lifecycle scope.
 */
public final class SignUpVerificationConfirmationHandler extends Lambda implements Function1 {
    public final SignUpVerificationConfirmationFragment this$0;

    public SignUpVerificationConfirmationHandler(SignUpVerificationConfirmationFragment fragment) {
        super(1);
        this.this$0 = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        SignUpVerificationConfirmationFragment fragment = this.this$0;
        // The empty context and DEFAULT start schedule the coroutine at once on the scope's
        // dispatcher, and invoke returns without waiting; a null argument has already thrown on
        // unboxing.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RestartFlowCoroutine(fragment, null));
        return Unit.INSTANCE;
    }
}
