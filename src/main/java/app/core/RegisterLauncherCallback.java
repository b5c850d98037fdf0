/*
 * Turns each activity result into coroutine work. When a result arrives, it starts a new coroutine
 * in the fragment's lifecycle scope and gives that coroutine the result and onResult. Because that
 * scope is cancelled when the fragment's lifecycle is destroyed, any unfinished work is cancelled
 * with it.
 */
package app.core;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;

import app.ui.clicks.ResultParams;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Result callback of UiUtils.registerActivityResult: each result is handed to onResult in a
 * coroutine of the fragment's lifecycle scope (RegisterLauncherCoroutine).
 */
public final class RegisterLauncherCallback<T, O extends ResultParams<T>> implements ActivityResultCallback<O> {
    /**
     * The lifecycle scope is looked up from this fragment on each result, not once at
     * construction.
     */
    public final Fragment fragment;
    public final Function1 onResult;

    public RegisterLauncherCallback(Fragment fragment, Function1 onResult) {
        this.fragment = fragment;
        this.onResult = onResult;
    }

    @Override
    public void onActivityResult(O result) {
        // An empty context and default start mean the coroutine runs on the scope's own
        // dispatcher, not inline inside the result callback.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new RegisterLauncherCoroutine(result, onResult, null));
    }
}
