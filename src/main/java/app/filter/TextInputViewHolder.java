/*
 * Binds a text filter entry to a labeled EditText and keeps the item's value in step with typing,
 * using a TextChangeWatcher tied to the bound item.
 */
package app.filter;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import com.wage_parity.fismobile.R;

public final class TextInputViewHolder extends FilterItemHolder {

    public final HorizontalLabeledContainerView labelContainer;
    public final EditText inputField;
    private TextChangeWatcher textChangeWatcher;

    public TextInputViewHolder(View view) {
        super(view);
        labelContainer = view.findViewById(R.id.filter_dialog_item_text_container);
        inputField = view.findViewById(R.id.filter_dialog_item_text_input);
    }

    @Override
    public void bind(FilterItem item, boolean hasInputBelow) {
        TextFilterItem textFilterItem = (TextFilterItem) item;

        // The old watcher is removed before setText. A TextWatcher also fires on programmatic
        // changes, so otherwise this item's text would be written into the previously bound item.
        if (textChangeWatcher != null) {
            inputField.removeTextChangedListener(textChangeWatcher);
        }

        labelContainer.setLabel(textFilterItem.label);

        Object value = textFilterItem.value;

        // Only a String value is written. Any other value clears the field.
        String valueString = value instanceof String ? (String) value : "";

        if (valueString != null) {
            inputField.setText(valueString);
        }

        // Example: a text row followed by another input shows a Next key on the keyboard, and the
        // last one shows Done.
        inputField.setImeOptions(hasInputBelow ? EditorInfo.IME_ACTION_NEXT : EditorInfo.IME_ACTION_DONE);

        TextView textView = inputField;

        textChangeWatcher = new TextChangeWatcher(textFilterItem);
        textView.addTextChangedListener(textChangeWatcher);
    }
}
