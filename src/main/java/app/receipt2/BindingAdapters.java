package app.receipt2;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenrador.fismobile.view.CurrencyEditTextView;

/**
 * The currency field's binding adapters. The bound value is written into the field only when the
 * field shows another amount: the field's own edits come back from the model after each keystroke,
 * and writing them again would replace the text being typed (and be heard again as an edit).
 */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    /** Shows [value]; a null value clears the field, as CurrencyEditTextView.setValue does. */
    public static void setCurrencyValue(CurrencyEditTextView view, Double value) {
        double shown = view.getValue();
        if (value == null ? shown != 0.0 : shown != value) {
            view.setValue(value);
        }
    }

    /** Tells [listener] of every change to the field's text. */
    public static void setCurrencyListener(CurrencyEditTextView view, InverseBindingListener listener) {
        TextViewBindingAdapter.setTextWatcher(view, null, null, null, listener);
    }
}
