package app.core;

import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

/**
 * Forwards the validity flag, extracted value and formatted value unchanged to the callback.
 */
public final class FormattedValueListener implements rb.a_2.a_3 {
    public final ic.q_2<Boolean, String, String, yb.q_2> callback;

    public FormattedValueListener(@Nullable ic.q_2<? super Boolean, ? super String, ? super String, yb.q_2> callback) {
        this.callback = (ic.q_2<Boolean, String, String, yb.q_2>) callback;
    }

    @Override
    public void a(boolean valid, @NotNull String extractedValue, @NotNull String formattedValue) {
        // A null callback turns every event into a no-op.
        if (callback != null) {
            callback.g(valid, extractedValue, formattedValue);
        }
    }

}
