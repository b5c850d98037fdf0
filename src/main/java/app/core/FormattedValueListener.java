/*
 * Adapts the input mask library's value listener to a three-argument Kotlin function, forwarding
 * each change's validity flag, extracted value and formatted value in that order.
 */
package app.core;

import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

public final class FormattedValueListener implements com.redmadrobot.inputmask.MaskedTextChangedListener.ValueListener {
    public final kotlin.jvm.functions.Function3<Boolean, String, String, kotlin.Unit> callback;

    public FormattedValueListener(@Nullable kotlin.jvm.functions.Function3<? super Boolean, ? super String, ? super String, kotlin.Unit> callback) {
        this.callback = (kotlin.jvm.functions.Function3<Boolean, String, String, kotlin.Unit>) callback;
    }

    @Override
    public void onTextChanged(boolean valid, @NotNull String extractedValue, @NotNull String formattedValue) {
        // The constructor accepts a null callback, and in that case every text change is a no-op.
        if (callback != null) {
            callback.invoke(valid, extractedValue, formattedValue);
        }
    }

}
