/*
 * Carries a contribution's year, note, catch-up flag and four Double amounts as final fields; only
 * contributionYear must be non-null.
 */
package app.analytics;

import kotlin.jvm.internal.Intrinsics;

public final class ContributionEvent extends AnalyticsEvent {
    public final Double catchUpAmount;
    public final String contributionNote;
    public final String contributionYear;
    public final Double employeeAmount;
    public final Double employerAmount;
    public final Double totalAmount;
    public final boolean useCatchUp;

    public ContributionEvent(boolean useCatchUp, String contributionYear, String contributionNote, Double employeeAmount, Double employerAmount, Double catchUpAmount, Double totalAmount, String eventName, Screen screen, int mask) {
        // Passes null for both inherited fields, so eventName and screen stay null whatever
        // eventName, screen and mask are given.
        super(null, null);
        // A null year fails here before any field is assigned; the amounts may be null, being
        // boxed Doubles.
        Intrinsics.checkNotNullParameter(contributionYear, "contributionYear");
        this.useCatchUp = useCatchUp;
        this.contributionYear = contributionYear;
        this.contributionNote = contributionNote;
        this.employeeAmount = employeeAmount;
        this.employerAmount = employerAmount;
        this.catchUpAmount = catchUpAmount;
        this.totalAmount = totalAmount;
    }
}
