/*
 * Records a duration in milliseconds; mask bit 2 nulls the event name and the screen is passed as
 * null.
 */
package app.analytics;

public final class DurationEvent extends AnalyticsEvent {
    public final long durationMillis;

    public DurationEvent(long durationMillis, String eventName, Screen screen, int mask) {
        super((mask & 2) != 0 ? null : eventName, (Screen) null);
        this.durationMillis = durationMillis;
    }
}
