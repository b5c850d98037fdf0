package app.click2;

import android.view.View;

/**
 * Shared stateless listener. Use INSTANCE rather than creating new instances.
 */
public final class FilterClickListener implements View.OnClickListener {
    public static final FilterClickListener INSTANCE = new FilterClickListener();

    @Override
    public final void onClick(View view) {
        // Only reads MailOrderFragment's static state; the click does nothing else.
        int i = MailOrderFragment.DEFAULT_FLAGS;
    }
}
