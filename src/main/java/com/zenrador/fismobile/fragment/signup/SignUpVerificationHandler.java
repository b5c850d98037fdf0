/*
 * Callback that, for any integer value, launches a RestartFlowCoroutine2 for
 * SignUpVerificationFragment in the fragment's lifecycle scope. The launched work is cancelled
 * when that lifecycle is destroyed.
 */
package com.zenrador.fismobile.fragment.signup;

import app.clicks.RestartFlowCoroutine2;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Launches the verification coroutine in the fragment's lifecycle scope.
 */
public final class SignUpVerificationHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final SignUpVerificationFragment this$0;

    public SignUpVerificationHandler(SignUpVerificationFragment fragment) {
        super(1);
        this.this$0 = fragment;
    }

    @Override
    public final Unit invoke(Integer obj) {
        ((Number) obj).intValue();
        SignUpVerificationFragment fragment = this.this$0;
        // The coroutine is launched with an empty context and DEFAULT start, so it is scheduled
        // immediately, and Unit is returned without waiting for it to finish.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RestartFlowCoroutine2(fragment, null));
        return Unit.INSTANCE;
    }
}
