package app.core;

import c.Logger2;
import c.ResultKt;
import cc.Continuation;
import dc.CoroutineSingletons;
import ec.ContinuationImpl2;
import ec.DebugMetadata;
import ff.FlowCollector;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

@DebugMetadata(c="com.zenrador.fismobile.util.TimerUtilsKt$increaseIntervalFlow$2", f="TimerUtils.kt", l={}, m="invokeSuspend")
public final class IncreaseIntervalErrorHandler
extends ContinuationImpl2
implements Function3 {
    public Object collector;
    public Object cause;

    public IncreaseIntervalErrorHandler(Continuation<? super IncreaseIntervalErrorHandler> continuation) {
        super(3, (Continuation)continuation);
    }

    @Override
    public Object invoke(Object object, Object object2, Object object3) {
        IncreaseIntervalErrorHandler increaseIntervalErrorHandler = new IncreaseIntervalErrorHandler((Continuation)object3);
        increaseIntervalErrorHandler.collector = (FlowCollector)object;
        increaseIntervalErrorHandler.cause = (Throwable)object2;
        return increaseIntervalErrorHandler.invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.m(object);
        Logger2.log((Object)((FlowCollector)this.collector), "increase Interval flow error " + ((Throwable)this.cause).getMessage());
        return Unit.a;
    }
}
