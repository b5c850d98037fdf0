/*
 * Coroutine body run after the file chooser returns. When the activity result is OK, it passes the
 * returned Intent to the fragment's uploadFile; otherwise it does nothing. create builds a fresh
 * copy bound to a new continuation, while invoke builds one and runs its body at once, returning
 * Unit. The body never suspends, so it finishes within the same call.
 */
package app.account.lookup;

import android.content.Intent;

import app.ui.clicks.ResultParams;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.zenrador.fismobile.fragment.webview.BaseWebViewFragment$chooseFileLauncher$1$1", f = "BaseWebViewFragment.kt", l = {}, m = "invokeSuspend")
public final class ChooseFileUploadSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    // Outcome of the chooser: isOk decides whether an upload happens, and result carries the
    // returned Intent.
    public final ResultParams<Intent> activityResult;
    public final BaseWebViewFragment fragment;

    public ChooseFileUploadSuspend(ResultParams<Intent> resultParams, BaseWebViewFragment baseWebViewFragment, Continuation<? super ChooseFileUploadSuspend> continuation) {
        super(2, (Continuation) continuation);
        activityResult = resultParams;
        fragment = baseWebViewFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ChooseFileUploadSuspend(activityResult, fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        ChooseFileUploadSuspend chooseFileUploadSuspend = new ChooseFileUploadSuspend(activityResult, fragment, continuation);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend receives Unit as the resumed value, so throwOnFailure does not throw on
        // this path.
        chooseFileUploadSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before the fragment is
        // touched.
        ResultKt.throwOnFailure(obj);
        if (activityResult.isOk) {
            fragment.uploadFile(activityResult.result);
        }
        return Unit.INSTANCE;
    }
}
