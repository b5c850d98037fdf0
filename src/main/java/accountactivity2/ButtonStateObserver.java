/*
 * Keeps the fragment binding's retryButton enabled only while an observed ObservableSet holds
 * elements.
 */
package accountactivity2;

import android.widget.Button;

import app.core.ObservableSet;

import java.util.Observable;
import java.util.Observer;

import app.databinding.HomeMenuBinding;

public final class ButtonStateObserver implements Observer {
    public final AccountActivityFragment this$0;

    public ButtonStateObserver(AccountActivityFragment this$0) {
        this.this$0 = this$0;
    }

    /**
     * Notifications from any other Observable type are ignored. Updates that arrive while the
     * binding or its button is null change nothing.
     */
    @Override
    public final void update(Observable observable, Object changeArgument) {
        Button button;
        if (observable instanceof ObservableSet) {
            HomeMenuBinding binding = this.this$0.getBinding();
            Button targetButton = null;
            if (binding != null && (button = binding.retryButton) != null) {
                targetButton = button;
            }
            if (targetButton != null) {
                // For example, an empty set disables the button and adding one element enables it
                // again.
                targetButton.setEnabled(!((ObservableSet) observable).isEmpty());
            }
        }
    }
}
