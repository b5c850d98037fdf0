/*
 * Turns typed app events into App Center events with named string properties. Each tracking method
 * wraps the event and its params in an AnalyticsEventAction and hands them to the shared
 * EventLogger, which holds this tracker's ScreenTracker. Most methods also build a property map
 * with Kotlin mapOf and pass it through DataUtils.toPairsWithoutNulls first. trackMessage,
 * trackOpportunityType, trackTransaction and trackConditions pass their map as built. trackScreen
 * and the two-argument trackEvent call sendEvent, with no property map.
 */
package app.analytics;

import app.core.DataUtils;
import app.service.LocationHelper;
import app.service.ParametersProvider;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import java.util.Calendar;
import java.util.List;

public final class AnalyticsTracker {

    /**
     * EventLogger gets this same instance, and AnalyticsEventAction reads it through
     * tracker.screenTracker, so both see one current and previous screen.
     */
    public final ScreenTracker screenTracker;
    public final EventLogger analyticsClient;

    /**
     * The ScreenTracker must exist before the EventLogger, because it is passed into the
     * EventLogger's constructor.
     */
    public AnalyticsTracker(ParametersProvider parametersProvider, LocationHelper locationProvider) {
        screenTracker = new ScreenTracker();
        analyticsClient = new EventLogger(parametersProvider, locationProvider, screenTracker);
    }

    /**
     * durationMillis is converted to text and sent as the single "Message ID" property, with no
     * null filtering.
     */
    public final void trackMessage(ControlEvent event, DurationEvent params) {
        AnalyticsEventAction action = new AnalyticsEventAction(this, params, event);
        String messageId = String.valueOf(params.durationMillis);
        analyticsClient.logEvent(event, params, action, MapsKt.mapOf(new Pair<>("Message ID", messageId)));
    }

    /**
     * The seven pairs go into mapOf in a fixed order, and the resulting map keeps that insertion
     * order.
     */
    @SuppressWarnings("unchecked")
    public final void trackQuanoTix(ToggleEvent event, PatientEvent params) {
        AnalyticsEventAction action = new AnalyticsEventAction(this, params, event);
        Pair<String, String>[] properties = new Pair[7];
        properties[0] = new Pair<>("Type of care", params.patientId);
        properties[1] = new Pair<>("Type of procedure", params.patientFirstName);
        properties[2] = new Pair<>("Specialty", params.patientLastName);
        // Both calendars use the default time zone. MONTH is zero-based on both sides, and a day
        // never reaches 100, so month*100+day compares the month first and then the day.
        Calendar today = Calendar.getInstance();
        Calendar born = Calendar.getInstance();
        born.setTime(params.patientBirthday);
        // The age is one lower while this year's month and day are still before the birth
        // month and day. Example: today is 9 April 2024 and the birth was on 30 May 1990, so
        // the age is 2024 - 1990 - 1 = 33.
        int age = today.get(Calendar.MONTH) * 100 + today.get(Calendar.DAY_OF_MONTH)
                < born.get(Calendar.MONTH) * 100 + born.get(Calendar.DAY_OF_MONTH)
                ? today.get(Calendar.YEAR) - born.get(Calendar.YEAR) - 1
                : today.get(Calendar.YEAR) - born.get(Calendar.YEAR);
        properties[3] = new Pair<>("Patient age", String.valueOf(age));
        properties[4] = new Pair<>("Patient gender", params.patientPhone);
        properties[5] = new Pair<>("Zip code", params.patientEmail);
        properties[6] = new Pair<>("Radius", params.patientZip);
        analyticsClient.logEvent(event, params, action, DataUtils.toPairsWithoutNulls(MapsKt.mapOf(properties)));
    }

    /**
     * The cast throws ClassCastException if account holds a non-String value; a null passes and is
     * sent unfiltered.
     */
    public final void trackOpportunityType(ControlEvent event, AccountEvent params) {
        AnalyticsEventAction action = new AnalyticsEventAction(this, params, event);
        String opportunityType = (String) params.account;
        analyticsClient.logEvent(event, params, action, MapsKt.mapOf(new Pair<>("Opportunity type", opportunityType)));
    }

    /**
     * A null price or discount becomes a null value for the filter. The geolocation is always
     * text, for example tax 1.5 and total 10.0 give "1.5, 10.0", and a missing value shows as
     * "null".
     */
    @SuppressWarnings("unchecked")
    public final void trackProviderRating(ControlEvent2 event, PaymentEvent params) {
        AnalyticsEventAction action = new AnalyticsEventAction(this, params, event);
        Pair<String, String>[] properties = new Pair[4];
        Double price = params.price;
        properties[0] = new Pair<>("Provider service rating", price != null ? price.toString() : null);
        Double discount = params.discount;
        properties[1] = new Pair<>("Provider cost rating", discount != null ? discount.toString() : null);
        properties[2] = new Pair<>("Provider geolocation", params.tax + ", " + params.total);
        properties[3] = new Pair<>("Type of care", params.currency);
        analyticsClient.logEvent(event, params, action, DataUtils.toPairsWithoutNulls(MapsKt.mapOf(properties)));
    }

    /**
     * Both counts are turned into text with String.valueOf before filtering.
     */
    @SuppressWarnings("unchecked")
    public final void trackOpportunityScore(ControlEvent2 event, CountEvent params) {
        AnalyticsEventAction action = new AnalyticsEventAction(this, params, event);
        Pair<String, String>[] properties = new Pair[2];
        properties[0] = new Pair<>("Number of opportunities", String.valueOf(params.selectedCount));
        properties[1] = new Pair<>("Score", String.valueOf(params.totalCount));
        analyticsClient.logEvent(event, params, action, DataUtils.toPairsWithoutNulls(MapsKt.mapOf(properties)));
    }

    /**
     * The action goes straight to sendEvent, without the UserIdCallback wrapper that trackEvent
     * adds.
     */
    public final void trackScreen(ControlEvent2 event, AnalyticsEvent params) {
        analyticsClient.sendEvent(event, params, new AnalyticsEventAction(this, params, event));
    }

    public final void trackEvent(ControlEvent event) {
        // Mask 2 makes trackEvent$default swap in a fresh AnalyticsEvent(null, null, 3) for the
        // null params.
        trackEvent$default(this, event, null, 2);
    }

    public final void trackEvent(ControlEvent event, AnalyticsEvent params) {
        AnalyticsEventAction action = new AnalyticsEventAction(this, params, event);
        // The action is wrapped in a UserIdCallback that shares analyticsClient, and that wrapper
        // is what sendEvent receives.
        analyticsClient.sendEvent(event, params, new UserIdCallback(analyticsClient, action));
    }

    // Kotlin callers' form with extra properties: trackEvent(event, params, "Key" to value, ...).
    @SafeVarargs
    public final void trackEvent(BaseEvent event, AnalyticsEvent params, Pair<String, String>... properties) {
        AnalyticsEventAction action = new AnalyticsEventAction(this, params, event);
        // mapOf keeps the first position of a repeated key but the value of its last pair.
        analyticsClient.logEvent(event, params, action, DataUtils.toPairsWithoutNulls(MapsKt.mapOf(properties)));
    }

    /**
     * The three values are sent as built, without the null filter. String.valueOf turns the amount
     * into text.
     */
    @SuppressWarnings("unchecked")
    public final void trackTransaction(ControlEvent event, TransactionEvent params) {
        AnalyticsEventAction action = new AnalyticsEventAction(this, params, event);
        Pair<String, String>[] properties = new Pair[3];
        properties[0] = new Pair<>("Transaction ID", params.transactionId);
        properties[1] = new Pair<>("Transaction Amount", String.valueOf(params.amount));
        properties[2] = new Pair<>("Transaction Status", params.transactionStatus);
        analyticsClient.logEvent(event, params, action, MapsKt.mapOf(properties));
    }

    /**
     * Reuses the TransactionEvent fields under other keys: amount becomes "Price", transactionId
     * becomes "NDC" and transactionStatus becomes "Days prescription lasts".
     */
    @SuppressWarnings("unchecked")
    public final void trackPrice(ControlEvent event, TransactionEvent params) {
        AnalyticsEventAction action = new AnalyticsEventAction(this, params, event);
        Pair<String, String>[] properties = new Pair[3];
        properties[0] = new Pair<>("Price", String.valueOf(params.amount));
        properties[1] = new Pair<>("NDC", params.transactionId);
        properties[2] = new Pair<>("Days prescription lasts", params.transactionStatus);
        analyticsClient.logEvent(event, params, action, DataUtils.toPairsWithoutNulls(MapsKt.mapOf(properties)));
    }

    @SuppressWarnings("unchecked")
    public final void trackConditions(ControlEvent event, ConditionListParams params) {
        AnalyticsEventAction action = new AnalyticsEventAction(this, params, event);
        // Joins the items with ", " and no prefix, postfix or limit, for example ["Asthma",
        // "Diabetes"] gives "Asthma, Diabetes". The cast throws ClassCastException when the
        // payload is a Map.
        String conditions = CollectionsKt.joinToString((List) params.payload, ", ", "", "", -1, "...", null);
        analyticsClient.logEvent(event, params, action, MapsKt.mapOf(new Pair<>("List of conditions", conditions)));
    }

    @SuppressWarnings("unchecked")
    public final void trackPharmacy(ToggleEvent event, PharmacyParams params) {
        AnalyticsEventAction action = new AnalyticsEventAction(this, params, event);
        Pair<String, String>[] properties = new Pair[3];
        properties[0] = new Pair<>("NDC", params.ndc);
        // String.valueOf on a null Double yields the text "null", so this value is never null when
        // it reaches the filter.
        properties[1] = new Pair<>("Annual savings", String.valueOf(params.annualSavings));
        // String concatenation writes a missing coordinate as "null", for example "40.7, null".
        properties[2] = new Pair<>("Pharmacy geolocation", params.latitude + ", " + params.longitude);
        analyticsClient.logEvent(event, params, action, DataUtils.toPairsWithoutNulls(MapsKt.mapOf(properties)));
    }

    // Bit 2 of the mask selects the default params
    public static void trackEvent$default(AnalyticsTracker tracker, ControlEvent event, AnalyticsEvent params, int mask) {
        // With mask 0 the given params pass through unchanged, including null.
        tracker.trackEvent(event, (mask & 2) != 0 ? new AnalyticsEvent(null, null, 3) : params);
    }

    // Bit 2 of the mask selects the default params
    public static void trackScreen$default(AnalyticsTracker tracker, ControlEvent2 event, AnalyticsEvent params, int mask) {
        // The same switch applies to trackScreen: mask 2 replaces params with AnalyticsEvent(null,
        // null, 3), and otherwise params is used as given.
        tracker.trackScreen(event, (mask & 2) != 0 ? new AnalyticsEvent(null, null, 3) : params);
    }
}
