/*
 * Coroutine body run after the picture chooser returns. An OK result sends the returned Intent to
 * the fragment's uploadFile, the same upload path the file chooser uses; any other result is
 * ignored. create makes a copy bound to a new continuation, and invoke makes one and runs its body
 * immediately, returning Unit. Nothing here suspends, so the work completes inside that call.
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

@DebugMetadata(c = "com.zenrador.fismobile.fragment.webview.BaseWebViewFragment$choosePictureLauncher$1$1", f = "BaseWebViewFragment.kt", l = {}, m = "invokeSuspend")
public final class ChoosePictureUploadSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    // Outcome of the picture chooser: isOk gates the upload, and result holds the Intent
    // describing the choice.
    public final ResultParams<Intent> activityResult;
    public final BaseWebViewFragment fragment;

    public ChoosePictureUploadSuspend(ResultParams<Intent> resultParams, BaseWebViewFragment baseWebViewFragment, Continuation<? super ChoosePictureUploadSuspend> continuation) {
        super(2, (Continuation) continuation);
        activityResult = resultParams;
        fragment = baseWebViewFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ChoosePictureUploadSuspend(activityResult, fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        ChoosePictureUploadSuspend choosePictureUploadSuspend = new ChoosePictureUploadSuspend(activityResult, fragment, continuation);
        Unit unit = Unit.INSTANCE;
        // Called with Unit as the resumed value, so the failure check in the body passes on this
        // path.
        choosePictureUploadSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure the coroutine was resumed with, before any upload starts.
        ResultKt.throwOnFailure(obj);
        if (activityResult.isOk) {
            fragment.uploadFile(activityResult.result);
        }
        return Unit.INSTANCE;
    }
}
