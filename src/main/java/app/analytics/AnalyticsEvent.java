/*
 * Keeps an event's name and screen in final fields; in the masked constructor bit 1 nulls the name
 * and bit 2 the screen, so mask 3 nulls both.
 */
package app.analytics;

public class AnalyticsEvent {
    public final String eventName;
    public final Screen screen;

    public AnalyticsEvent(String eventName, Screen screen) {
        this.eventName = eventName;
        this.screen = screen;
    }

    public AnalyticsEvent(String eventName, Screen screen, int mask) {
        this((mask & 1) != 0 ? null : eventName, (mask & 2) != 0 ? null : screen);
    }
}
