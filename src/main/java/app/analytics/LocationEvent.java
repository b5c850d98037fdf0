/*
 * Analytics event with no event name, whose screen is the referrer unless bit 8 of i is set.
 */
package app.analytics;

public final class LocationEvent extends AnalyticsEvent {

    public LocationEvent(final Double latSource, final Double lonSource, final String tag, final Screen referrer, int i) {
        super(null, (i & 8) != 0 ? null : referrer);
    }
}
