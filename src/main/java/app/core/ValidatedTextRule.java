/*
 * Field rule that combines an input mask, a whole-string regex and an extra condition. attach
 * installs a mask listener built from formats; on each edit the mask reports to
 * ValidationCallback, which sets the valid flag and observableValue. validate is a separate check
 * that applies both the regex and the condition to a given string.
 */
package app.core;

import android.os.Handler;
import android.view.View;
import android.widget.EditText;

import app.core.clicks.FocusChangeChain;

import java.util.List;
import java.util.Objects;

public final class ValidatedTextRule extends BaseFieldRule {
    /**
     * Extra check on the unformatted value, used both by validate and by ValidationCallback.
     */
    public final kotlin.jvm.functions.Function1<String, Boolean> condition;
    /**
     * The first entry is the primary mask, and the rest are alternative masks passed to the mask
     * listener.
     */
    public final List<String> formats;
    /**
     * Holds the latest extracted value reported through ValidationCallback.
     */
    public final androidx.databinding.ObservableField<String> observableValue;
    public final kotlin.text.Regex validationRegExp;

    public ValidatedTextRule(String tag, List<String> formats, kotlin.text.Regex validationRegExp, kotlin.jvm.functions.Function1<? super String, Boolean> condition) {
        super(tag);
        this.formats = formats;
        this.validationRegExp = validationRegExp;
        this.condition = (kotlin.jvm.functions.Function1<String, Boolean>) condition;
        this.observableValue = new androidx.databinding.ObservableField<>();
    }

    @Override
    public void attach(EditText editText, androidx.databinding.ObservableBoolean valid) {
        List<String> list = this.formats;
        ValidationCallback validationCallback = new ValidationCallback(valid, this);
        Handler handler = UiUtils.MAIN_HANDLER;
        // With no formats, nothing is attached, so valid is never updated by this rule.
        if (!list.isEmpty()) {
            View.OnFocusChangeListener previousListener = editText.getOnFocusChangeListener();
            String primaryFormat = kotlin.collections.CollectionsKt.first(list);
            FormattedValueListener valueListener = new FormattedValueListener(validationCallback);
            List affineFormats = kotlin.collections.CollectionsKt.drop(list, 1);
            com.redmadrobot.inputmask.model.AffinityCalculationStrategy affinityCalculationStrategy = com.redmadrobot.inputmask.model.AffinityCalculationStrategy.WHOLE_STRING;
            List customNotations = kotlin.collections.CollectionsKt.emptyList();
            // The mask acts as both the text watcher and the focus listener of the field.
            com.redmadrobot.inputmask.MaskedTextChangedListener maskListener = new com.redmadrobot.inputmask.MaskedTextChangedListener(primaryFormat, affineFormats, customNotations, affinityCalculationStrategy, true, false, editText, null, valueListener, false);
            editText.addTextChangedListener(maskListener);
            editText.setOnFocusChangeListener(maskListener);
            // setOnFocusChangeListener replaced the earlier listener, so the current one is read
            // back here to decide whether to chain.
            View.OnFocusChangeListener currentListener = editText.getOnFocusChangeListener();
            // Keep the focus listener that was set before the mask was attached
            if (previousListener != null && !Objects.equals(previousListener, currentListener)) {
                // The mask listener comes first in the chain and the earlier listener second.
                List listeners = kotlin.collections.CollectionsKt.listOf(new View.OnFocusChangeListener[]{currentListener, previousListener});
                editText.setOnFocusChangeListener(new FocusChangeChain(listeners, 1));
            }
        }
    }

    @Override
    public boolean validate(String s) {
        // The regex must match the whole string: for \d{16}, "4111-1111-1111-1111" fails because
        // of the dashes.
        return validationRegExp.matches(s) && condition.invoke(s).booleanValue();
    }
}
