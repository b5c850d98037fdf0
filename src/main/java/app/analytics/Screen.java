/*
 * Maps each app screen to the name reported to analytics and, for most screens, to the navigation
 * destination id it is shown under. Constants built with a name alone have no id and count as out
 * of navigation. AnalyticsEventAction uses that flag to decide when to track a screen itself. The
 * companion's lookups turn a NavDestination or a raw id back into a constant by scanning values()
 * in declaration order, and the first match wins. Reordering the constants can therefore change
 * what a lookup returns.
 */
package app.analytics;

import com.wage_parity.fismobile.R;
import androidx.navigation.NavDestination;

import java.util.Objects;

/**
 * Several constants share a screen name, such as the three "Find Care" entries and the two "Drug
 * Search" entries. A name alone cannot pick out a constant, so lookups go by navigation id
 * instead.
 */
public enum Screen {
    HOME("Home", Integer.valueOf(R.id.home_fragment)),
    /**
     * MENU is the first constant without a navigation id, so any lookup that compares against a
     * null id resolves to it.
     */
    MENU("Menu"),
    OPPORTUNITIES("Opportunities", Integer.valueOf(R.id.opportunities_fragment)),
    ACCOUNT_ACTIVITY("Account Activity", Integer.valueOf(R.id.account_activity_fragment)),
    ACCOUNTS("Accounts", Integer.valueOf(R.id.accounts_fragment)),
    SUBMIT_CLAIM("Submit Claim", Integer.valueOf(R.id.claims_portal)),
    SCHEDULED_PAYMENTS("Scheduled Payments", Integer.valueOf(R.id.bill_pay_list)),
    FIND_CARE("Find Care", Integer.valueOf(R.id.find_care_fragment)),
    FUNDING_CALCULATOR("Funding Calculator", Integer.valueOf(R.id.funding_calculator_fragment)),
    HSA_DETAILS("HSA Details"),
    FSA_DETAILS("FSA Details"),
    CONTACT_US("Contact Us", Integer.valueOf(R.id.contact_us_fragment)),
    NOTIFICATION_METHOD("Notification Method", Integer.valueOf(R.id.message_settings_fragment)),
    NOTIFICATION_METHOD_SELECTOR("Notification Method Selector", Integer.valueOf(R.id.message_setting_item_fragment)),
    EDIT_PROFILE("Edit Profile", Integer.valueOf(R.id.edit_profile_fragment)),
    ADD_DEPENDENT("Add Dependent", Integer.valueOf(R.id.add_dependent_graph)),
    PROFILE_VALIDATION("Profile Validation", Integer.valueOf(R.id.fragment_account_validation)),
    PROFILE("Profile", Integer.valueOf(R.id.profile_graph)),
    DEPENDENT_PROFILE("Dependent Profile", Integer.valueOf(R.id.dependent_details_fragment)),
    EDIT_DEPENDENT_PROFILE("Edit Dependent", Integer.valueOf(R.id.edit_dependent_fragment)),
    CARDS("My Cards", Integer.valueOf(R.id.cards_graph)),
    CARDS_LOST_STOLEN("Report Lost/Stolen Card", Integer.valueOf(R.id.report_lost_stolen_fragment)),
    CARD_REQUEST("Request Card", Integer.valueOf(R.id.request_card_fragment)),
    MAKE_CONTRIBUTION("Make a Contribution", Integer.valueOf(R.id.make_contribution_fragment)),
    CONTRIBUTION_DATE("Contribution Date", Integer.valueOf(R.id.contribution_date_fragment)),
    BILL_PAY_WITHDRAWAL_ACCOUNT("Withdrawal Account", Integer.valueOf(R.id.bill_pay_withdrawal_account)),
    BILL_PAY_EDIT_WITHDRAWAL_ACCOUNT("Edit Withdrawal Account", Integer.valueOf(R.id.bill_pay_edit_withdrawal_account)),
    CONTRIBUTION_PREVIEW("Contribution Preview", Integer.valueOf(R.id.contribution_preview_fragment)),
    CONTRIBUTION_CONFIRMATION("Contribution Confirmation", Integer.valueOf(R.id.contribution_confirmation_fragment)),
    FIND_CARE_SEARCH("Find Care", Integer.valueOf(R.id.find_care_search_fragment)),
    FIND_CARE_TYPE_SEARCH("Find Care", Integer.valueOf(R.id.care_type_search_fragment)),
    MEDICINE_CABINET("Medicine Cabinet", Integer.valueOf(R.id.medicine_cabinet_fragment)),
    MEDICINE_CABINET_EDIT_PRESCRIPTION("Medicine Cabinet", Integer.valueOf(R.id.prescription_details_fragment)),
    MEDICINE_CABINET_ADD_PRESCRIPTION("Add a Prescription", Integer.valueOf(R.id.add_prescription_fragment)),
    MEDICINE_CABINET_ADD_PHARMACY("Edit Pharmacy", Integer.valueOf(R.id.pharmacy_name_search_fragment)),
    RENVAVIK_RX("RenvavikRX Card", Integer.valueOf(R.id.renvavik_saving_card_fragment)),
    MEDICINE_CABINET_DRUG_SEARCH("Drug Search", Integer.valueOf(R.id.drug_search_fragment)),
    MEDICINE_CABINET_DRUG_SEARCH_RESULTS("Drug Search", Integer.valueOf(R.id.drug_search_results_fragment)),
    ACCOUNT_ACTIVITY_CLAIM_SUMMARY("Summary", Integer.valueOf(R.id.account_activity_summary_fragment)),
    ACCOUNT_ACTIVITY_MARK_AS_PAID("Mark as Paid", Integer.valueOf(R.id.mark_as_paid_fragment)),
    FUNDING_CALC_EDIT_CONDITIONS("User Condition", Integer.valueOf(R.id.edit_conditions_fragment)),
    INSURANCE_CONFIRM_PROVIDER("Confirm your information", Integer.valueOf(R.id.confirm_insurance_provider_fragment)),
    INSURANCE_SUCCESS("Insurance Information Confirmation", Integer.valueOf(R.id.insurance_provider_success_fragment)),
    ACCOUNT_DETAILS("Details"),
    ACCOUNT_CONTRIBUTIONS("Contributions"),
    ACCOUNT_INVESTMENTS("Investments"),
    ACCOUNT_HSA_ADVANCE("HSA_Advance"),
    MOBILE_PHONE_ADD_SUCCESS("Text Notification Confirmation", Integer.valueOf(R.id.opportunity_add_mobile_phone_success_fragment)),
    EMAIL_ADD_SUCCESS("Email Notification Confirmation", Integer.valueOf(R.id.opportunity_add_email_address_success_fragment));
    
    /**
     * A static holder for the lookup methods, called as Screen.Companion.fromRoute(...) or
     * Screen.Companion.fromNavigationId(...).
     */
    public static final Companion Companion = new Companion();
    /**
     * Null marks a screen outside the navigation graph. The id is boxed so it can be null, and
     * Objects.equals compares it by value.
     */
    private final Integer navigationId;
    private final String screenName;

    Screen(String screenName, Integer navigationId) {
        this.screenName = screenName;
        this.navigationId = navigationId;
    }

    // Screens without a navigation destination
    Screen(String screenName) {
        this(screenName, null);
    }

    public final Integer getNavigationId() {
        return this.navigationId;
    }

    public final String getScreenName() {
        return this.screenName;
    }

    /**
     * True exactly for the constants built with the one-argument constructor, since those pass a
     * null id.
     */
    public final boolean isOutOfNavigation() {
        return getNavigationId() == null;
    }

    public static final class Companion {
        public Companion() {}

        /**
         * Returns the first constant whose id equals route.getId(), or null if none matches. A
         * null route makes the compared id null, which matches MENU instead of returning null. The
         * id is recomputed on every pass but never changes.
         */
        public final Screen fromRoute(NavDestination route) {
            for (Screen screen : Screen.values()) {
                Object id = route != null ? Integer.valueOf(route.getId()) : null;
                if (Objects.equals(id, screen.getNavigationId())) {
                    return screen;
                }
            }
            return null;
        }

        /**
         * Runs the same scan on a raw id: an unknown id returns null, while a null id returns
         * MENU, the first constant without a navigation id.
         */
        public final Screen fromNavigationId(Integer navigationId) {
            for (Screen screen : Screen.values()) {
                if (Objects.equals(navigationId, screen.getNavigationId())) {
                    return screen;
                }
            }
            return null;
        }
    }
}
