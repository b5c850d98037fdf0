/*
 * Holds nullable selected and total counts; mask bit 4 nulls the event name, and the screen is
 * always null.
 */
package app.analytics;

public final class CountEvent extends AnalyticsEvent {
    public final Integer selectedCount;
    public final Integer totalCount;

    public CountEvent(Integer selectedCount, Integer totalCount, String eventName, Screen screen, int mask) {
        super((mask & 4) != 0 ? null : eventName, (Screen) null);
        this.selectedCount = selectedCount;
        this.totalCount = totalCount;
    }
}
