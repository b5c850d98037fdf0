package app.dispatch;

import android.app.Activity;

/**
 * The activity a ui.keyboard.KeyboardVisibilityListener works for.
 */
public final class ActivityHolder {
    public final Activity activity;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }
}
