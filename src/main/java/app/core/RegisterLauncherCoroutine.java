/*
 * A two-argument suspend lambda that carries a ResultParams and a one-argument callback. invoke
 * ignores the scope and uses create to copy both captured values into a new instance bound to the
 * given continuation. It then runs that copy's invokeSuspend. The body has no suspension point, so
 * it finishes in that single step and returns Unit.
 */
package app.core;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.zenrador.fismobile.util.ViewUtilsKt$registerLauncher$1$1", f = "ViewUtils.kt", l = {}, m = "invokeSuspend")
public final class RegisterLauncherCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function1 block;
    public final app.ui.clicks.ResultParams state;

    public RegisterLauncherCoroutine(app.ui.clicks.ResultParams resultParams, kotlin.jvm.functions.Function1 function1, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.state = resultParams;
        this.block = function1;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation) new RegisterLauncherCoroutine(state, block, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((RegisterLauncherCoroutine) (Object) create(scope, (kotlin.coroutines.Continuation<?>) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failure, so the callback is not reached after an
        // error.
        kotlin.ResultKt.throwOnFailure(obj);
        // Hands the result to the callback only when the result flag is set.
        if (state.isOk) {
            block.invoke(state.result);
        }
        return kotlin.Unit.INSTANCE;
    }
}
