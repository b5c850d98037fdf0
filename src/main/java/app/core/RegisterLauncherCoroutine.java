package app.core;

@ec.e_2(c = "com.zenrador.fismobile.util.ViewUtilsKt$registerLauncher$1$1", f = "ViewUtils.kt", l = {}, m = "invokeSuspend")
public final class RegisterLauncherCoroutine extends ec.h_2 implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function1 block;
    public final l2.y_2 state;

    public RegisterLauncherCoroutine(l2.y_2 resultParams, kotlin.jvm.functions.Function1 function1, cc.d_2 continuation) {
        super(2, continuation);
        this.state = resultParams;
        this.block = function1;
    }

    @Override
    public final cc.d_2<kotlin.Unit> n(Object obj, cc.d_2<?> continuation) {
        // Each call builds a fresh instance with the same state and block; the incoming value is
        // ignored.
        return (cc.d_2) new RegisterLauncherCoroutine(state, block, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Builds a new instance for the continuation and runs its body at once with the unit
        // value.
        return ((RegisterLauncherCoroutine) n(scope, (cc.d_2<?>) continuation)).r(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object r(Object obj) {
        dc.a_2 coroutineSingletons = dc.a_2.COROUTINE_SUSPENDED;
        c.i_2.m(obj);
        // Hands the result to the callback only when the result flag is set.
        if (state.a) {
            block.i(state.b);
        }
        return kotlin.Unit.INSTANCE;
    }
}
