/*
 * Holds an enabled flag and a source string; both constructors leave the inherited name and screen
 * null.
 */
package app.analytics;

public final class ToggleEvent2 extends AnalyticsEvent {
    public final String source;
    public final boolean enabled;

    public ToggleEvent2(boolean enabled, String source, String eventName, Screen screen, int mask) {
        super(null, null);
        this.enabled = enabled;
        this.source = source;
    }

    // Kotlin callers' form: no event name, no screen.
    public ToggleEvent2(boolean enabled, String source) {
        this(enabled, source, null, null, 0);
    }
}
