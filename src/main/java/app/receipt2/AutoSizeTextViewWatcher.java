/*
 * Does for an auto-size text view what AutoSizeEditTextWatcher does for the edit text: after each
 * change it resizes the font to fit, right away once the view has a positive width, or else
 * through a posted AutoSizeTextViewRunnable.
 */
package app.receipt2;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;

import com.zenrador.fismobile.view.AutoSizeFontTextView;

public final class AutoSizeTextViewWatcher implements TextWatcher {
    public final AutoSizeFontTextView view;

    public AutoSizeTextViewWatcher(AutoSizeFontTextView view) {
        this.view = view;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (editable == null) {
            new SpannableStringBuilder();
        }
        // Zero width means layout has not run yet, so sizing is put off to the posted runnable
        // instead of working from a zero width.
        if (this.view.getWidth() > 0) {
            AutoSizeFontTextView view = this.view;
            view.adjustTextSize(view.getText());
        } else {
            view.post(new AutoSizeTextViewRunnable(view));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int a, int b, int c) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int a, int b, int c) {
    }
}
