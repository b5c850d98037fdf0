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

@DebugMetadata(c="com.zenrador.fismobile.util.TimerUtilsKt$tickerFlow$2", f="TimerUtils.kt", l={}, m="invokeSuspend")
public final class TickerFlowErrorHandler
extends ContinuationImpl2
implements Function3 {
    public Object collector;
    public Object cause;

    public TickerFlowErrorHandler(Continuation<? super TickerFlowErrorHandler> continuation) {
        super(3, (Continuation)continuation);
    }

    @Override
    public Object invoke(Object object, Object object2, Object object3) {
        TickerFlowErrorHandler tickerFlowErrorHandler = new TickerFlowErrorHandler((Continuation)object3);
        tickerFlowErrorHandler.collector = (FlowCollector)object;
        tickerFlowErrorHandler.cause = (Throwable)object2;
        return tickerFlowErrorHandler.invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.m(object);
        Logger2.log((Object)((FlowCollector)this.collector), "Ticker flow error " + ((Throwable)this.cause).getMessage());
        return Unit.a;
    }
}
