/*
 * Holds a provider name and id; mask bit 1 nulls the name and bit 2 the id, so mask 3 stores
 * neither.
 */
package app.analytics;

public final class TextEvent extends AnalyticsEvent {
    public final String providerId;
    public final String providerName;

    public TextEvent(String providerName, String providerId, String eventName, Screen screen, int mask) {
        super(null, null);
        String pharmacyName = (mask & 1) != 0 ? null : providerName;
        String id = (mask & 2) != 0 ? null : providerId;
        this.providerName = pharmacyName;
        this.providerId = id;
    }
}
