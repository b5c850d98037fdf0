/*
 * Holds an activity and its global layout listener through weak references, so this object does
 * not keep either of them alive; ActivityWatcher reads both and clears them.
 */
package ui.keyboard;

import android.app.Activity;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

public class ListenerRefs implements ListenerHolder {

    public WeakReference<Activity> activityRef;
    public WeakReference<ViewTreeObserver.OnGlobalLayoutListener> listenerRef;

    public ListenerRefs(Activity activity, ViewTreeObserver.OnGlobalLayoutListener listener) {
        this.activityRef = new WeakReference<>(activity);
        this.listenerRef = new WeakReference<>(listener);
    }

}
