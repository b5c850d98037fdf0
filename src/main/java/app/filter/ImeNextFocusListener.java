/*
 * Shared editor action listener that moves focus to the next view below when the keyboard's Next
 * action fires.
 */
package app.filter;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

public final class ImeNextFocusListener implements TextView.OnEditorActionListener {
    public static final ImeNextFocusListener INSTANCE = new ImeNextFocusListener();

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        int i2 = CurrencyViewHolder.DEFAULT;
        // 5 is EditorInfo.IME_ACTION_NEXT; any other action returns false and gets the default
        // handling.
        if (i != 5) {
            return false;
        }
        View focusSearch = textView.focusSearch(View.FOCUS_DOWN);
        // Returns true only when a view below exists but does not take focus; otherwise false.
        if (focusSearch != null && !focusSearch.requestFocus(View.FOCUS_DOWN)) {
            return true;
        }
        return false;
    }
}
