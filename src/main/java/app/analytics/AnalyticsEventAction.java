/*
 * Runs once an event's property map is ready: it picks the screen, reports it to ScreenTracker
 * when needed, then sends the event name and properties to App Center Analytics and writes a debug
 * log. AnalyticsTracker builds one for each call and hands it to EventLogger as the callback.
 */
package app.analytics;

import com.microsoft.appcenter.analytics.Analytics;

import logging.Logger2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.Map;

public final class AnalyticsEventAction implements Function1<Map<String, String>, Unit> {
    public final AnalyticsTracker tracker;
    public final AnalyticsEvent params;
    public final BaseEvent event;

    public AnalyticsEventAction(AnalyticsTracker tracker, AnalyticsEvent params, BaseEvent event) {
        this.tracker = tracker;
        this.params = params;
        this.event = event;
    }

    @Override
    public Unit invoke(Map<String, String> properties) {
        ScreenTracker screenTracker = tracker.screenTracker;
        Screen screen = params.screen;
        // params.screen takes priority over event.screen; when both are null, no screen is tracked
        // and only the event is sent.
        if (screen == null) {
            screen = event.screen;
        }
        if (screen != null) {
            Screen currentScreen = screenTracker.getCurrentScreen();
            // Track the screen when leaving an out-of-navigation screen back to the previous one,
            // or when the screen itself is not part of the navigation graph
            if ((currentScreen != null && currentScreen.isOutOfNavigation()
                    && screen == screenTracker.getPreviousScreen())
                    || screen.isOutOfNavigation()) {
                screenTracker.trackScreen(screen);
            }
        }
        // This runs whether or not a screen was tracked, so any screen tracking always happens
        // before the event is sent.
        Analytics.trackEvent(event.name, properties, 2);
        Logger2.debug(tracker, "Sent analytics event. Name: " + event.name + "; Properties: " + properties);
        return Unit.INSTANCE;
    }
}
