/*
 * Coroutine lambda shaped as a flow error handler for a ticker flow. invoke copies the collector
 * and cause into a fresh instance and runs its body at once. The body logs the cause's message
 * against the collector and returns Unit, never suspending and rethrowing nothing.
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

@DebugMetadata(c="com.zenrador.fismobile.util.TimerUtilsKt$tickerFlow$2", f="TimerUtils.kt", l={}, m="invokeSuspend")
public final class TickerFlowErrorHandler
extends SuspendLambda
implements Function3<Object, Object, Object, Object> {
    public Object collector;
    public Object cause;

    public TickerFlowErrorHandler(Continuation<? super TickerFlowErrorHandler> continuation) {
        // Arity 3: collector, cause and continuation.
        super(3, (Continuation)continuation);
    }

    @Override
    public Object invoke(Object object, Object object2, Object object3) {
        // A new instance per call keeps each failure's collector and cause separate.
        TickerFlowErrorHandler tickerFlowErrorHandler = new TickerFlowErrorHandler((Continuation)object3);
        tickerFlowErrorHandler.collector = (FlowCollector)object;
        tickerFlowErrorHandler.cause = (Throwable)object2;
        return tickerFlowErrorHandler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws only if the resume value is a failure result; on the direct path from invoke it
        // is Unit.
        ResultKt.throwOnFailure(object);
        Logger2.log((Object)((FlowCollector)this.collector), "Ticker flow error " + ((Throwable)this.cause).getMessage());
        return Unit.INSTANCE;
    }
}
