/*
 * Builds an analytics payload and delivers it to a caller-supplied callback through a chain of
 * steps. sendEvent collects the screen, platform and control fields. LocationCallback then adds a
 * geolocation entry, UserIdCallback adds the user ID, and ReportCallback merges the caller's extra
 * map last. The location lookup may finish asynchronously on the main thread, so the callback can
 * run after logEvent has returned.
 */
package app.analytics;

import android.os.Build;

import app.core.TextConstants;
import app.dispatch.SuccessListenerAdapter;
import app.service.LocationHelper;
import app.service.ParametersProvider;
import com.google.android.gms.location.FusedLocationProviderClient;

import kotlin.collections.MapsKt;

import kotlin.jvm.functions.Function1;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

public final class EventLogger {

    /**
     * Only its userInfo is read, by UserIdCallback, to obtain the user ID.
     */
    public final ParametersProvider sender;

    /**
     * Provides the permission check, the location updates and the fused location client that
     * sendEvent uses.
     */
    public final LocationHelper analyticsStore;

    /**
     * Provides the previous and current screens that are written into every payload.
     */
    public final ScreenTracker tracker;

    public EventLogger(final ParametersProvider sender, final LocationHelper analyticsStore, final ScreenTracker tracker) {
        this.sender = sender;
        this.analyticsStore = analyticsStore;
        this.tracker = tracker;
    }

    public final void logEvent(
            final BaseEvent controlEvent,
            final AnalyticsEvent targetEvent,
            final Function1<? super Map<String, String>, Unit> callback,
            final Map<String, String> extra
    ) {
        // The wrapping order matters: ReportCallback runs last, so any key in extra overrides the
        // same key collected by the earlier steps.
        ReportCallback report = new ReportCallback(callback, extra);
        // If no user name is available, UserIdCallback stops the chain, and neither the caller's
        // callback nor the extra merge ever runs.
        final Function1<? super Map<String, String>, Unit> function1 = new UserIdCallback(this, report);
        sendEvent(controlEvent, targetEvent, function1);
    }

    public final void sendEvent(final BaseEvent controlEvent, final AnalyticsEvent event, final Function1<? super Map<String, String>, Unit> callback) {
        // The destination screen prefers the event's own screen and falls back to the control's.
        // Time is in whole seconds; for example, 12345678 ms becomes "12345". Any missing screen
        // name is put in as null.
        Map<String, String> extra =
            MapsKt.mapOf(
                new Pair[]{
                        new Pair("Event previous screen", EventLogger.this.tracker.getPreviousScreen() != null ? EventLogger.this.tracker.getPreviousScreen().getScreenName() : null),
                        new Pair("Event current screen", EventLogger.this.tracker.getCurrentScreen() != null ? EventLogger.this.tracker.getCurrentScreen().getScreenName() : null),
                        new Pair("Event destination screen", (event.screen != null ? event.screen : controlEvent.screen) != null ? (event.screen != null ? event.screen : controlEvent.screen).getScreenName() : null),
                        new Pair("Brand", TextConstants.secondText),
                        new Pair("Time", String.valueOf(System.currentTimeMillis() / 1000)),
                        new Pair("Platform", "Android"),
                        new Pair("Platform version", Build.VERSION.RELEASE),
                        new Pair("Control type", controlEvent.elementType.getValue()),
                        new Pair("Control value", event.eventName)
                });

        // Every branch below ends by invoking this with a Location or with null. A null yields a
        // null geolocation value.
        final Function1<? super Map<String, String>, Unit> function1 = new LocationCallback(callback, extra);

        // Adds the device location when permission is granted, otherwise reports without it
        if (analyticsStore.hasLocationPermission()) {

            analyticsStore.startUpdates();
            final FusedLocationProviderClient client = analyticsStore.locationClient;

            // Failure or cancellation reports without a location; results arrive on the main thread.
            final Task task = client.getLastLocation();
            // On the success path, the found Location (or null) reaches the location callback
            // through this adapter.
            final SuccessListenerAdapter listener = new SuccessListenerAdapter(function1, 7);
            task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
            task.addOnFailureListener(TaskExecutors.MAIN_THREAD, new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    function1.invoke(null);
                }
            });
            task.addOnCanceledListener(TaskExecutors.MAIN_THREAD, new OnCanceledListener() {
                @Override
                public void onCanceled() {
                    function1.invoke(null);
                }
            });

        } else {
            // Without location permission, the payload is sent at once and synchronously, with no
            // geolocation.
            function1.invoke(null);
        }
    }
}
