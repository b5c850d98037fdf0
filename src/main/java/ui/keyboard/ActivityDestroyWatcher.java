/*
 * Ties an ActivityWatcher for one activity to the holder whose references are released when that
 * activity is destroyed.
 */
package ui.keyboard;

import android.app.Activity;

public final class ActivityDestroyWatcher extends ActivityWatcher {
    public final ListenerHolder holder;

    public ActivityDestroyWatcher(Activity activity, ListenerHolder listenerHolder) {
        super(activity);
        this.holder = listenerHolder;
    }
}
