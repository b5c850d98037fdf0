/*
 * Coroutine lambda shaped as a flow error handler that takes the collector, the thrown cause and a
 * continuation. invoke copies the first two into a fresh instance and runs its body at once. The
 * body logs the cause's message against the collector and returns Unit. It never suspends and
 * rethrows nothing.
 */
package app.core;

import logging.Logger2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

@DebugMetadata(c="com.zenrador.fismobile.util.TimerUtilsKt$increaseIntervalFlow$2", f="TimerUtils.kt", l={}, m="invokeSuspend")
public final class IncreaseIntervalErrorHandler
extends SuspendLambda
implements Function3<Object, Object, Object, Object> {
    public Object collector;
    public Object cause;

    public IncreaseIntervalErrorHandler(Continuation<? super IncreaseIntervalErrorHandler> continuation) {
        // Arity 3: collector, cause and continuation.
        super(3, (Continuation)continuation);
    }

    @Override
    public Object invoke(Object object, Object object2, Object object3) {
        // A new instance per call keeps one failure's collector and cause apart from another's.
        IncreaseIntervalErrorHandler increaseIntervalErrorHandler = new IncreaseIntervalErrorHandler((Continuation)object3);
        increaseIntervalErrorHandler.collector = (FlowCollector)object;
        increaseIntervalErrorHandler.cause = (Throwable)object2;
        return increaseIntervalErrorHandler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws only if the resume value is a failure result; on the direct path from invoke it
        // is Unit.
        ResultKt.throwOnFailure(object);
        Logger2.log((Object)((FlowCollector)this.collector), "increase Interval flow error " + ((Throwable)this.cause).getMessage());
        return Unit.INSTANCE;
    }
}
