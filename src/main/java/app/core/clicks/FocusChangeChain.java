package app.core.clicks;

import android.view.View;

import java.util.List;

/**
 * Focus listener that hands each focus change to several listeners, in list order (kind 1: an
 * EditText's input-mask listener first, then the listener the field had before the mask was
 * attached; see ValidatedTextRule.attach).
 */
public final class FocusChangeChain implements View.OnFocusChangeListener {
    public final List<View.OnFocusChangeListener> listeners;
    public final int kind;

    public FocusChangeChain(List<View.OnFocusChangeListener> listeners, int kind) {
        this.listeners = listeners;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        for (View.OnFocusChangeListener listener : listeners) {
            listener.onFocusChange(view, hasFocus);
        }
    }
}
