/*
 * Coroutine body launched from the withdrawal account fragment. When built with refresh true, it
 * asks the fragment to edit its withdrawal account; otherwise it just completes. Both create and
 * invoke build a fresh instance with the same flag and fragment, so each launch runs with its own
 * continuation. The body never suspends, so invokeSuspend finishes in one pass and returns Unit.
 */
package com.zenrador.fismobile.fragment.billpay;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

@DebugMetadata(c = "com.zenrador.fismobile.fragment.billpay.WithdrawalAccountFragment$onCreate$1$1", f = "WithdrawalAccountFragment.kt", l = {}, m = "invokeSuspend")
public final class WithdrawalAccountRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WithdrawalAccountFragment fragment;
    // Decides whether invokeSuspend calls editWithdrawalAccount; when false, the coroutine does
    // nothing.
    public final boolean refresh;

    public WithdrawalAccountRefreshCoroutine(boolean z, WithdrawalAccountFragment withdrawalAccountFragment, Continuation<? super WithdrawalAccountRefreshCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.refresh = z;
        this.fragment = withdrawalAccountFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new WithdrawalAccountRefreshCoroutine(this.refresh, this.fragment, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return new WithdrawalAccountRefreshCoroutine(this.refresh, this.fragment, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result passed in on resumption before any work is done.
        ResultKt.throwOnFailure(obj);
        if (this.refresh) {
            WithdrawalAccountFragment withdrawalAccountFragment = this.fragment;
            int i = WithdrawalAccountFragment.DEFAULT_INDEX;
            withdrawalAccountFragment.editWithdrawalAccount();
        }
        return Unit.INSTANCE;
    }
}
