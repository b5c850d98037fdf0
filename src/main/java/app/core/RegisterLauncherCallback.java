package app.core;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;

import app.ui.clicks.ResultParams;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

/**
 * Result callback of UiUtils.registerActivityResult: each result is handed to onResult in a
 * coroutine of the fragment's lifecycle scope (RegisterLauncherCoroutine).
 */
public final class RegisterLauncherCallback<T, O extends ResultParams<T>> implements ActivityResultCallback<O> {
    public final Fragment fragment;
    public final Function1 onResult;

    public RegisterLauncherCallback(Fragment fragment, Function1 onResult) {
        this.fragment = fragment;
        this.onResult = onResult;
    }

    @Override
    public void onActivityResult(O result) {
        BuildersKt.launch$default(LifecycleOwnerKt.getLifecycleScope(fragment), null, null,
                new RegisterLauncherCoroutine(result, onResult, null), 3, null);
    }
}
