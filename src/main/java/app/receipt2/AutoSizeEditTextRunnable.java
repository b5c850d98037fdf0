/*
 * Deferred task that resizes the wrapped edit text's font to fit its current text;
 * AutoSizeEditTextWatcher posts it while the view has no width yet.
 */
package app.receipt2;

import com.zenrador.fismobile.view.AutoSizeFontEditText;

public final class AutoSizeEditTextRunnable implements Runnable {
    public final AutoSizeFontEditText view;

    public AutoSizeEditTextRunnable(AutoSizeFontEditText view) {
        this.view = view;
    }

    @Override
    public final void run() {
        AutoSizeFontEditText view = this.view;
        view.adjustTextSize(view.getText());
    }
}
