/*
 * Deferred task that resizes the wrapped text view's font to fit its current text;
 * AutoSizeTextViewWatcher posts it while the view has no width yet.
 */
package app.receipt2;

import com.zenrador.fismobile.view.AutoSizeFontTextView;

public final class AutoSizeTextViewRunnable implements Runnable {
    public final AutoSizeFontTextView view;

    public AutoSizeTextViewRunnable(AutoSizeFontTextView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        AutoSizeFontTextView view = this.view;
        view.adjustTextSize(view.getText());
    }
}
