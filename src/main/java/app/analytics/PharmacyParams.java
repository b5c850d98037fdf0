/*
 * Carries the NDC, annual savings and coordinates that trackPharmacy turns into event properties.
 */
package app.analytics;

public final class PharmacyParams extends AnalyticsEvent {
    public final String ndc;
    public final Double annualSavings;
    public final Double latitude;
    public final Double longitude;

    public PharmacyParams(String ndc, Double annualSavings, Double latitude, Double longitude,
                          String errorMessage, Screen screen, int mask) {
        // When bit 0x10 of mask is set, a null error message goes to the parent instead of the
        // given one.
        super((mask & 0x10) != 0 ? null : errorMessage, null);
        this.ndc = ndc;
        this.annualSavings = annualSavings;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    // Kotlin callers' form: no error message, no screen.
    public PharmacyParams(String ndc, Double annualSavings, Double latitude, Double longitude) {
        // 0x30 includes bit 0x10, so this form always passes a null error message up.
        this(ndc, annualSavings, latitude, longitude, null, null, 0x30);
    }
}
