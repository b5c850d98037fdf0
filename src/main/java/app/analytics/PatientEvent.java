/*
 * Holds a patient's id, names, birthday, phone, email and zip as final fields; only the birthday
 * is null-checked, and the inherited name and screen are null.
 */
package app.analytics;

import kotlin.jvm.internal.Intrinsics;
import java.util.Date;

public final class PatientEvent extends AnalyticsEvent {
    public final Date patientBirthday;
    public final String patientEmail;
    public final String patientFirstName;
    public final String patientId;
    public final String patientLastName;
    public final String patientPhone;
    public final String patientZip;

    public PatientEvent(String patientId, String patientFirstName, String patientLastName, Date patientBirthday, String patientPhone, String patientEmail, String patientZip, String eventName, Screen screen, int mask) {
        super(null, null);
        // Checked before the mask is applied, so a null birthday fails even when the names would
        // be dropped.
        Intrinsics.checkNotNullParameter(patientBirthday, "patientBirthday");
        // Mask bit 2 clears the first name and bit 4 the last name; with mask 6 both are null,
        // while id, phone, email and zip are kept as given.
        patientFirstName = (mask & 2) != 0 ? null : patientFirstName;
        patientLastName = (mask & 4) != 0 ? null : patientLastName;
        this.patientId = patientId;
        this.patientFirstName = patientFirstName;
        this.patientLastName = patientLastName;
        this.patientBirthday = patientBirthday;
        this.patientPhone = patientPhone;
        this.patientEmail = patientEmail;
        this.patientZip = patientZip;
    }
}
