/*
 * Lifecycle callbacks that act only when the one activity given at construction is destroyed;
 * every other lifecycle event is ignored. On that event the watcher unregisters itself from the
 * application. If both weak references are still live, it also removes the stored global layout
 * listener from the first child of the activity's content view. Both references are then cleared.
 */
package ui.keyboard;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public abstract class ActivityWatcher implements Application.ActivityLifecycleCallbacks {
    public final Activity activity;

    public ActivityWatcher(Activity activity) {
        this.activity = activity;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityDestroyed(Activity activity) {
        if (activity == this.activity) {
            // Unregistering here means the application stops calling this watcher once its
            // activity is gone.
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
            // This cast requires the watcher to be an ActivityDestroyWatcher whose holder is a
            // ListenerRefs; any other subclass or holder type throws ClassCastException.
            ListenerRefs refs = (ListenerRefs) ((ActivityDestroyWatcher) this).holder;
            Activity activity2 = refs.activityRef.get();

            ViewTreeObserver.OnGlobalLayoutListener observerRef = refs.listenerRef.get();

            // Either reference may already have been collected; the removal is then skipped, but
            // both references are still cleared.
            if (activity2 != null && observerRef != null) {
                ViewTreeObserver viewTreeObserver = ((ViewGroup) activity2.findViewById(android.R.id.content)).getChildAt(0).getViewTreeObserver();
                viewTreeObserver.removeOnGlobalLayoutListener(observerRef);
            }

            refs.activityRef.clear();

            refs.listenerRef.clear();
        }

    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityPaused(Activity activity) {

    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityResumed(Activity activity) {

    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStarted(Activity activity) {

    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStopped(Activity activity) {

    }
}
