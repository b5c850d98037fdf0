package app.adapters;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.databinding.InverseBindingListener;

import com.zenrador.fismobile.view.SearchEditText;

/**
 * Two-way binding of a SearchEditText's text: the layouts bind a view model's search text to it
 * and write every change back through the InverseBindingListener.
 */
public final class TextViewBindingAdapters {

    public static String getTextValue(SearchEditText view) {
        return view.binding.searchEditText.getText().toString();
    }

    /**
     * An unchanged text is not set again, so the cursor stays where the user left it.
     */
    public static void setTextValue(SearchEditText view, String value) {
        EditText editText = view.binding.searchEditText;
        String text = value != null ? value : "";
        if (!text.contentEquals(editText.getText())) {
            editText.setText(text);
        }
    }

    public static void setTextWatcher(SearchEditText view, final InverseBindingListener listener) {
        view.binding.searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener != null) {
                    listener.onChange();
                }
            }
        });
    }

    // The layouts name the same adapters setText / getText / setTextChangedListener too.
    public static String getText(SearchEditText view) {
        return getTextValue(view);
    }

    public static void setText(SearchEditText view, String value) {
        setTextValue(view, value);
    }

    public static void setTextChangedListener(SearchEditText view, InverseBindingListener listener) {
        setTextWatcher(view, listener);
    }
}
