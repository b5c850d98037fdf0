package reporting;

/**
 * Whether screen reporting is switched on.
 */
public final class ReporterSettings {
    private final boolean enabled;

    public ReporterSettings(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
