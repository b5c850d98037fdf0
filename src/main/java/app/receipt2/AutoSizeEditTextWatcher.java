/*
 * Resizes an auto-size edit text's font to fit its text after every change. If the view already
 * has a positive width, the resize happens at once. Otherwise AutoSizeEditTextRunnable is posted
 * to the view's message queue to do it later. The before-change and on-change callbacks do
 * nothing.
 */
package app.receipt2;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;

import com.zenrador.fismobile.view.AutoSizeFontEditText;

public final class AutoSizeEditTextWatcher implements TextWatcher {
    public final AutoSizeFontEditText view;

    public AutoSizeEditTextWatcher(AutoSizeFontEditText view) {
        this.view = view;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (editable == null) {
            new SpannableStringBuilder();
        }
        // A width of zero means the view has not been laid out yet, so there is nothing to fit
        // against; the posted runnable runs the same resize later.
        if (view.getWidth() > 0) {
            AutoSizeFontEditText view = this.view;
            view.adjustTextSize(view.getText());
        } else {
            view.post(new AutoSizeEditTextRunnable(view));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int a, int b, int c) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int a, int b, int c) {
    }
}
