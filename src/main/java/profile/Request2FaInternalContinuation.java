/*
 * Continuation object for TwoFaViewModel's request2FAInternal suspend function. It keeps the value
 * it is resumed with, the label that tracks progress, and slots for saved arguments. On resume,
 * invokeSuspend stores the result, sets the sign bit of label, and calls analyzeRequest again with
 * null and zero arguments, passing itself.
 */
package profile;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
  c = "com.zenrador.fismobile.viewmodel.profile.TwoFaViewModel",
  f = "TwoFaViewModel.kt",
  l = {74, 85},
  m = "request2FAInternal"
)
public final class Request2FaInternalContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Object firstArg;
    public Object secondArg;
    public int intArg;
    public final TwoFaViewModel viewModel;

    public Request2FaInternalContinuation(TwoFaViewModel viewModel, Continuation<? super Request2FaInternalContinuation> completion) {
        super((Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the state machine as being resumed.
        this.label |= Integer.MIN_VALUE;
        return viewModel.analyzeRequest(null, null, 0, this);
    }
}
