package app.filter;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps a text filter item's value in step with its field: blank text clears the value (the item
 * is inactive), any other text is the value.
 */
public final class TextChangeWatcher implements TextWatcher {
    public final TextFilterItem<?> textItem;

    public TextChangeWatcher(TextFilterItem<?> textFilterItem) {
        this.textItem = textFilterItem;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String text = editable != null ? editable.toString() : "";
        this.textItem.value = kotlin.text.StringsKt.isBlank(text) ? null : text;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
