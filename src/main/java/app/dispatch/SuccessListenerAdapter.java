package app.dispatch;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/**
 * Hands a task's result to the callback it wraps. The kind selects the merged lambda; the one the
 * app uses (7, EventLogger's last-location read) passes the result, which may be null, unchanged.
 */
public final class SuccessListenerAdapter implements OnSuccessListener<Object> {
    public final Object callback;
    public final int kind;

    public SuccessListenerAdapter(Object callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object result) {
        ((Function1) this.callback).invoke(result);
    }
}
