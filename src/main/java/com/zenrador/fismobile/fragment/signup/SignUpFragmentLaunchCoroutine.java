/*
 * Coroutine block that, when its flag is true, makes the SignUpFragment's shared view model load
 * searchResults. The load is handed the view model's own scope and a factory that builds a new
 * SearchEmployeeCoroutine for each call. The scope belongs to the view model rather than to this
 * block, which returns Unit straight away without suspending. A false flag skips the load
 * entirely.
 */
package com.zenrador.fismobile.fragment.signup;

import app.signup.SearchEmployeeCoroutine;
import app.signup.SignUpSharedViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body from {@code SignUpFragment.onCreate}: starts the employee search when
 * requested.
 */
@DebugMetadata(c = "com.zenrador.fismobile.fragment.signup.SignUpFragment$onCreate$1$1", f = "SignUpFragment.kt", l = {}, m = "invokeSuspend")
public final class SignUpFragmentLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $shouldLaunch;
    public final SignUpFragment this$0;

    public SignUpFragmentLaunchCoroutine(boolean z, SignUpFragment signUpFragment,
                                         Continuation continuation) {
        super(2, continuation);
        this.$shouldLaunch = z;
        this.this$0 = signUpFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return (Continuation) new SignUpFragmentLaunchCoroutine(this.$shouldLaunch, this.this$0,
                continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SignUpFragmentLaunchCoroutine) create(obj, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.$shouldLaunch) {
            // Kept in a final local so the lambda below can capture it.
            final SignUpSharedViewModel viewModel = this.this$0.getViewModel();
            // viewModelScope is cancelled when the view model is cleared, not when the fragment's
            // view goes away; each lambda call makes a new SearchEmployeeCoroutine and runs it
            // with the given continuation.
            viewModel.searchResults.load(ViewModelKt.getViewModelScope(viewModel),
                    completion -> new SearchEmployeeCoroutine(viewModel).invoke(completion));
        }
        return Unit.INSTANCE;
    }
}
