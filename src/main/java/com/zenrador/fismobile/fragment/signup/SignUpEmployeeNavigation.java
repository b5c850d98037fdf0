/*
 * Coroutine block that calls submitEmployee on the captured SignUpEmployeeFragment when its flag
 * is true and does nothing otherwise. create copies the flag and the fragment into a fresh
 * instance for the given continuation, and invoke runs that instance's body right away. The body
 * never suspends, so it completes in one step with Unit.
 */
package com.zenrador.fismobile.fragment.signup;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body from {@code SignUpEmployeeFragment.onCreate}: submits the employee when
 * requested.
 */
@DebugMetadata(c = "com.zenrador.fismobile.fragment.signup.SignUpEmployeeFragment$onCreate$1$1", f = "SignUpEmployeeFragment.kt", l = {}, m = "invokeSuspend")
public final class SignUpEmployeeNavigation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set in the constructor and never changed, so every run of this block makes the same choice.
    public final boolean $shouldNavigate;
    public final SignUpEmployeeFragment this$0;

    public SignUpEmployeeNavigation(boolean z, SignUpEmployeeFragment signUpEmployeeFragment,
                                    Continuation continuation) {
        super(2, continuation);
        this.$shouldNavigate = z;
        this.this$0 = signUpEmployeeFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return (Continuation) new SignUpEmployeeNavigation(this.$shouldNavigate, this.this$0,
                continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument is ignored by both create and the body.
        return ((SignUpEmployeeNavigation) create(obj, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.$shouldNavigate) {
            this.this$0.submitEmployee();
        }
        return Unit.INSTANCE;
    }
}
