/*
 * Launches a caller-built Intent as given and wraps the returned code and data in an
 * ActivityResult. It gives no synchronous shortcut, because the base getSynchronousResult is not
 * overridden.
 */
package app.activityresult.contract;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class StartIntentForResult extends ActivityResultContract {
    @Override
    public Intent createIntent(Context context, Object obj) {
        Intent input = (Intent) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        return input;
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return new androidx.activity.result.ActivityResult(resultCode, intent);
    }
}
