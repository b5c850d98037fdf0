/*
 * Declares the analytics events as public static final constants, each built from a name string,
 * an ElementType and a Screen or null, followed by one or two ints. The class is abstract and
 * holds only these fields plus an empty nested Companion, so the instances are shared. All fields
 * are built once, in declaration order, when the class initializes, beginning with Companion. The
 * ControlEvent2 and EligibilityEvent constructors null-check the element type, so a null there
 * would abort the class's initialization. Several name strings are used by two constants that
 * differ only in class, element type, screen or ints.
 */
package app.analytics;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AnalyticsEvents {
    /**
     * The Companion constructor takes a Kotlin DefaultConstructorMarker, passed null here, and its
     * body is empty, so this instance holds no state.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * ControlEvent constants here come in two shapes: a Screen followed by one int, or a null
     * screen followed by two ints whose first is always 4; 4 is also the usual single int, and the
     * entries that depart from it are noted where they appear.
     */
    public static final ControlEvent menuOpened = new ControlEvent("Menu_Opened", ElementType.BUTTON, Screen.MENU, 4);

    /**
     * Every NAVIGATION constant in this class (this one, accountsPageSwipe, the four tab constants
     * and accountViewScrolled) has a null screen and the ints 4, 4.
     */
    public static final ControlEvent accountCarouselScrolled = new ControlEvent("Account_Carousel_Scrolled", ElementType.NAVIGATION, null, 4, 4);

    /**
     * Built with ControlEvent2's four-argument constructor, which hands Screen.OPPORTUNITIES to
     * BaseEvent unchanged; opportunityListLinkOpened reuses the same name, screen and constructor
     * and differs only in ElementType.NAMED_LINK.
     */
    public static final ControlEvent2 opportunityListOpened = new ControlEvent2("Opportunity_List_Opened", ElementType.BUTTON, Screen.OPPORTUNITIES, 1);

    /**
     * Shares "Account_View_Opened" and ElementType.NAMED_LINK with the ControlEvent
     * accountViewOpenedLink, so only the class and the trailing ints, 4, 0 here and 4, 4 there,
     * tell them apart.
     */
    public static final ToggleEvent accountViewOpened = new ToggleEvent("Account_View_Opened", ElementType.NAMED_LINK, null, 4, 0);

    public static final ControlEvent2 opportunityListLinkOpened = new ControlEvent2("Opportunity_List_Opened", ElementType.NAMED_LINK, Screen.OPPORTUNITIES, 1);

    /**
     * Screen.ACCOUNT_ACTIVITY is carried only here and by accountActivityItemClicked;
     * accountActivityFiltered, accountActivityFilterOpened and the two menu events pass a null
     * screen.
     */
    public static final ControlEvent accountActivityOpened = new ControlEvent("Account_Activity_Opened", ElementType.BUTTON, Screen.ACCOUNT_ACTIVITY, 4);

    /**
     * Screen.ACCOUNTS appears only here; accountsPageSwipe and accountsTab carry no screen.
     */
    public static final ControlEvent accountsOpened = new ControlEvent("Accounts_Opened", ElementType.BUTTON, Screen.ACCOUNTS, 4);

    public static final ControlEvent accountsPageSwipe = new ControlEvent("Accounts_PageSwipe", ElementType.NAVIGATION, null, 4, 4);
    // An account activity row (account.view.ActionClickListener kind 1).
    public static final ControlEvent accountActivityItemClicked = new ControlEvent("Account_Activity_Item_Clicked", ElementType.BUTTON, Screen.ACCOUNT_ACTIVITY, 4);
    // Bottom menu tabs (app.ui.receipts.DispatchClickListener kind 9).
    public static final ControlEvent accountActivityTab = new ControlEvent("Account_Activity_Tab_Selected", ElementType.NAVIGATION, null, 4, 4);
    public static final ControlEvent accountsTab = new ControlEvent("Accounts_Tab_Selected", ElementType.NAVIGATION, null, 4, 4);
    /**
     * The string carried is "Find_Care_Tab_Selected", which shares no words with the field name,
     * so code matching on strings must use the literal.
     */
    public static final ControlEvent quanoTixTab = new ControlEvent("Find_Care_Tab_Selected", ElementType.NAVIGATION, null, 4, 4);
    /**
     * Likewise the string here is "Funding_Calculator_Tab_Selected", not the field name.
     */
    public static final ControlEvent galriDexTab = new ControlEvent("Funding_Calculator_Tab_Selected", ElementType.NAVIGATION, null, 4, 4);

    public static final ControlEvent scheduledPaymentsOpened = new ControlEvent("Scheduled_Payments_Opened", ElementType.BUTTON, Screen.SCHEDULED_PAYMENTS, 4);

    /**
     * Carries "Find_Care_Opened" with Screen.FIND_CARE, the screen typeOfCareSelectorOpened also
     * uses.
     */
    public static final ControlEvent quanoTixOpened = new ControlEvent("Find_Care_Opened", ElementType.BUTTON, Screen.FIND_CARE, 4);

    /**
     * Screen.FUNDING_CALCULATOR is shared with userConditionsEdited, which passes 2 where this
     * passes the usual 4.
     */
    public static final ControlEvent galriDexOpened = new ControlEvent("Funding_Calculator_Opened", ElementType.BUTTON, Screen.FUNDING_CALCULATOR, 4);

    /**
     * Unlike menuOpened, which carries Screen.MENU, this uses the null-screen, two-int shape.
     */
    public static final ControlEvent menuClosed = new ControlEvent("Menu_Closed", ElementType.BUTTON, null, 4, 4);

    /**
     * The second int is 3 instead of 4; the other null-screen ControlEvents that depart from 4 are
     * opportunityOpened (7), the three message events (6) and claimDetailsOpened (0).
     */
    public static final ControlEvent accountActivityFiltered = new ControlEvent("Account_Activity_Filtered", ElementType.BUTTON, null, 4, 3);

    /**
     * SELECTOR constants pass a null screen except notificationMethodSelected and dateSelected,
     * which carry Screen.NOTIFICATION_METHOD and Screen.MAKE_CONTRIBUTION.
     */
    public static final ControlEvent hsaContributionYearSelected = new ControlEvent("HSA_Contribution_Year_Selected", ElementType.SELECTOR, null, 4, 4);

    public static final ControlEvent menuItemOpened = new ControlEvent("Menu_Item_Opened", ElementType.NAMED_LINK, null, 4, 4);

    public static final ControlEvent contactUsInitiated = new ControlEvent("Contact_Us_Initiated", ElementType.BUTTON, Screen.CONTACT_US, 4);

    public static final ControlEvent homeOpened = new ControlEvent("Home_Opened", ElementType.BUTTON, Screen.HOME, 4);

    /**
     * Uses ElementType.INFORMATION with second int 7, the only 7 in this class.
     */
    public static final ControlEvent opportunityOpened = new ControlEvent("Opportunity_Opened", ElementType.INFORMATION, null, 4, 7);

    /**
     * Goes through ControlEvent2's five-argument constructor: the screen becomes null (already
     * null here) and kind 1, being 1 or 2, is kept, so it ends as the four-argument call with kind
     * 1. The same string belongs to informationExpandedSection, a ControlEvent.
     */
    public static final ControlEvent2 informationExpanded = new ControlEvent2("Information_Expanded", ElementType.INFORMATION, null, 4, 1);

    /**
     * Traced the same way as informationExpanded; no other constant carries
     * "Information_Collapsed".
     */
    public static final ControlEvent2 informationCollapsed = new ControlEvent2("Information_Collapsed", ElementType.INFORMATION, null, 4, 1);

    /**
     * The three message constants share ElementType.NAMED_LINK, a null screen and the ints 4, 6,
     * and differ only in the name string.
     */
    public static final ControlEvent messageMarkedRead = new ControlEvent("Message_Marked_Read", ElementType.NAMED_LINK, null, 4, 6);

    public static final ControlEvent messageMarkedUnread = new ControlEvent("Message_Marked_Unread", ElementType.NAMED_LINK, null, 4, 6);

    public static final ControlEvent messageOpened = new ControlEvent("Message_Opened", ElementType.NAMED_LINK, null, 4, 6);

    /**
     * Identical to homeNotificationCenterOpened except for the name string, so the two are told
     * apart by name alone.
     */
    public static final ControlEvent toolbarNotificationCenterOpened = new ControlEvent("Toolbar_NotificationCenterOpened", ElementType.BUTTON, null, 4, 4);

    public static final ControlEvent homeNotificationCenterOpened = new ControlEvent("Home_NotificationCenterOpened", ElementType.BUTTON, null, 4, 4);

    /**
     * Opening the selector carries Screen.NOTIFICATION_METHOD_SELECTOR, while
     * notificationMethodSelected carries Screen.NOTIFICATION_METHOD, a separate Screen constant.
     */
    public static final ControlEvent notificationMethodSelectorOpened = new ControlEvent("Notification_Method_Selector_Opened", ElementType.NAMED_LINK, Screen.NOTIFICATION_METHOD_SELECTOR, 4);

    public static final ControlEvent notificationMethodSelected = new ControlEvent("Notification_Method_Selected", ElementType.SELECTOR, Screen.NOTIFICATION_METHOD, 4);

    /**
     * Shares "Information_Expanded" with the ControlEvent2 informationExpanded; here it is a
     * ControlEvent with ints 4, 4, so code separating the two must check the class, not the
     * string.
     */
    public static final ControlEvent informationExpandedSection = new ControlEvent("Information_Expanded", ElementType.INFORMATION, null, 4, 4);

    public static final ControlEvent accountActivityFilterOpened = new ControlEvent("Account_Activity_Filter_Opened", ElementType.BUTTON, null, 4, 4);

    /**
     * The screen is Screen.SUBMIT_CLAIM, whose name does not follow the event string.
     */
    public static final ControlEvent expensePortalOpened = new ControlEvent("Expense_Portal_Opened", ElementType.BUTTON, Screen.SUBMIT_CLAIM, 4);

    public static final ControlEvent addReceiptOpened = new ControlEvent("Add_Receipt_Opened", ElementType.BUTTON, null, 4, 4);

    public static final ControlEvent historicalAccountOpened = new ControlEvent("Historical_Account_Opened", ElementType.BUTTON, null, 4, 4);

    public static final ControlEvent accountActivityMenuExpanded = new ControlEvent("Account_Activity_Menu_Expanded", ElementType.BUTTON, null, 4, 4);

    public static final ControlEvent accountActivityMenuCollapsed = new ControlEvent("Account_Activity_Menu_Collapsed", ElementType.BUTTON, null, 4, 4);

    /**
     * The only ControlEvent whose second int is 0; the ToggleEvent accountViewOpened uses the same
     * 4, 0 pair.
     */
    public static final ControlEvent claimDetailsOpened = new ControlEvent("Claim_Details_Opened", ElementType.BUTTON, null, 4, 0);

    /**
     * Shares "Mark_As_Paid_Opened" with markAsPaidScreenOpened: this one has a null screen and two
     * ints, the other Screen.ACCOUNT_ACTIVITY_MARK_AS_PAID and a single 4.
     */
    public static final ControlEvent markAsPaidOpened = new ControlEvent("Mark_As_Paid_Opened", ElementType.BUTTON, null, 4, 4);

    public static final ControlEvent markAsPaidScreenOpened = new ControlEvent("Mark_As_Paid_Opened", ElementType.BUTTON, Screen.ACCOUNT_ACTIVITY_MARK_AS_PAID, 4);

    public static final ControlEvent claimSummaryExpanded = new ControlEvent("Claim_Summary_Expanded", ElementType.BUTTON, Screen.ACCOUNT_ACTIVITY_CLAIM_SUMMARY, 4);

    public static final ControlEvent profileEditOpened = new ControlEvent("Profile_Edit_Opened", ElementType.BUTTON, Screen.EDIT_PROFILE, 4);

    public static final ControlEvent dependentAddOpened = new ControlEvent("Dependent_Add_Opened", ElementType.BUTTON, Screen.ADD_DEPENDENT, 4);

    public static final ControlEvent accountValidationOpened = new ControlEvent("Account_Validation_Opened", ElementType.BUTTON, Screen.PROFILE_VALIDATION, 4);

    public static final ControlEvent accountValidateSubmitted = new ControlEvent("Account_Validate_Submitted", ElementType.BUTTON, null, 4, 4);

    public static final ControlEvent addressCopied = new ControlEvent("Address_Copied", ElementType.BUTTON, null, 4, 4);

    /**
     * Carries Screen.PROFILE like profileEdited, while dependentEdited carries
     * Screen.DEPENDENT_PROFILE.
     */
    public static final ControlEvent dependentAdded = new ControlEvent("Dependent_Added", ElementType.BUTTON, Screen.PROFILE, 4);

    public static final ControlEvent dependentSaved = new ControlEvent("Dependent_Saved", ElementType.BUTTON, null, 4, 4);

    public static final ControlEvent profileEdited = new ControlEvent("Profile_Edited", ElementType.BUTTON, Screen.PROFILE, 4);

    public static final ControlEvent reimbursementMethodSelected = new ControlEvent("Reimbursement_Method_Selected", ElementType.SELECTOR, null, 4, 4);

    /**
     * Screen.EDIT_PROFILE is also carried by profileEditOpened and directDepositAdded.
     */
    public static final ControlEvent reimbursementAccountSubmitted = new ControlEvent("Reimbursement_Account_Submitted", ElementType.BUTTON, Screen.EDIT_PROFILE, 4);

    public static final ControlEvent dependentEdited = new ControlEvent("Dependent_Edited", ElementType.BUTTON, Screen.DEPENDENT_PROFILE, 4);

    /**
     * Carries Screen.EDIT_DEPENDENT_PROFILE, while dependentEdited on the line above carries
     * Screen.DEPENDENT_PROFILE.
     */
    public static final ControlEvent dependentEditOpened = new ControlEvent("Dependent_Edit_Opened", ElementType.BUTTON, Screen.EDIT_DEPENDENT_PROFILE, 4);

    public static final ControlEvent issueDependentCardRequested = new ControlEvent("Issue_Dependent_Card_Requested", ElementType.BUTTON, null, 4, 4);

    public static final ControlEvent cardFlipped = new ControlEvent("Card_Flipped", ElementType.BUTTON, null, 4, 4);

    public static final ControlEvent cardActivateSubmitted = new ControlEvent("Card_Activate_Submitted", ElementType.BUTTON, null, 4, 4);

    public static final ControlEvent cardViewPin = new ControlEvent("Card_View_Pin", ElementType.BUTTON, null, 4, 4);

    public static final ControlEvent cardLostOrStolen = new ControlEvent("Card_Lost_Or_Stolen", ElementType.BUTTON, Screen.CARDS_LOST_STOLEN, 4);

    /**
     * This and cardRequestSubmitted both carry Screen.CARDS, while cardLostOrStolen and
     * cardRequestInitiated carry CARDS_LOST_STOLEN and CARD_REQUEST.
     */
    public static final ControlEvent cardLostOrStolenReissueRequested = new ControlEvent("Card_Lost_Or_Stolen_Reissue_Requested", ElementType.BUTTON, Screen.CARDS, 4);

    public static final ControlEvent cardRequestInitiated = new ControlEvent("Card_Request_Initiated", ElementType.BUTTON, Screen.CARD_REQUEST, 4);

    public static final ControlEvent cardRequestSubmitted = new ControlEvent("Card_Request_Submitted", ElementType.BUTTON, Screen.CARDS, 4);

    public static final ControlEvent accountSummaryExpanded = new ControlEvent("Account_Summary_Expanded", ElementType.BUTTON, null, 4, 4);

    public static final ControlEvent accountsShowYears = new ControlEvent("Accounts_Show_Years", ElementType.NAMED_LINK, null, 4, 4);

    public static final ControlEvent accountSummaryCollapsed = new ControlEvent("Account_Summary_Collapsed", ElementType.BUTTON, null, 4, 4);

    public static final ControlEvent accountViewOpenedLink = new ControlEvent("Account_View_Opened", ElementType.NAMED_LINK, null, 4, 4);

    public static final ControlEvent accountViewScrolled = new ControlEvent("Account_View_Scrolled", ElementType.NAVIGATION, null, 4, 4);

    public static final ControlEvent hsaLimitSelected = new ControlEvent("HSA_Limit_Selected", ElementType.SELECTOR, null, 4, 4);

    public static final ControlEvent hsaContributionInitiated = new ControlEvent("HSA_Contribution_Initiated", ElementType.BUTTON, Screen.MAKE_CONTRIBUTION, 4);

    public static final ControlEvent accountEditOpened = new ControlEvent("Account_Edit_Opened", ElementType.BUTTON, Screen.BILL_PAY_EDIT_WITHDRAWAL_ACCOUNT, 4);

    public static final ControlEvent accountTypeSelected = new ControlEvent("Account_Type_Selected", ElementType.SELECTOR, null, 4, 4);

    /**
     * accountEditOpened carries BILL_PAY_EDIT_WITHDRAWAL_ACCOUNT and this one
     * BILL_PAY_WITHDRAWAL_ACCOUNT, two distinct Screen constants.
     */
    public static final ControlEvent accountEdited = new ControlEvent("Account_Edited", ElementType.BUTTON, Screen.BILL_PAY_WITHDRAWAL_ACCOUNT, 4);

    public static final ControlEvent dateSelectorOpened = new ControlEvent("Date_Selector_Opened", ElementType.BUTTON, Screen.CONTRIBUTION_DATE, 4);

    public static final ControlEvent hsaContributionPreviewOpened = new ControlEvent("HSA_Contribution_Preview_Opened", ElementType.BUTTON, Screen.CONTRIBUTION_PREVIEW, 4);

    /**
     * Carries Screen.MAKE_CONTRIBUTION like hsaContributionInitiated, while dateSelectorOpened
     * carries Screen.CONTRIBUTION_DATE.
     */
    public static final ControlEvent dateSelected = new ControlEvent("Date_Selected", ElementType.SELECTOR, Screen.MAKE_CONTRIBUTION, 4);

    /**
     * A ToggleEvent with a screen and one trailing int, 3; the only other ToggleEvent in that
     * shape is prescriptionSavingsCardShown, with 1, and the rest pass a null screen with 4 and a
     * second int.
     */
    public static final ToggleEvent hsaContributionSubmitted = new ToggleEvent("HSA_Contribution_Submitted", ElementType.BUTTON, Screen.CONTRIBUTION_CONFIRMATION, 3);

    public static final ControlEvent addReceiptCameraImageSelected = new ControlEvent("Add_Receipt_Camera_Image_Selected", ElementType.BUTTON, null, 4, 4);

    public static final ControlEvent addReceiptGalleryImageSelected = new ControlEvent("Add_Receipt_Gallery_Image_Selected", ElementType.BUTTON, null, 4, 4);

    public static final ControlEvent addReceiptFileSelected = new ControlEvent("Add_Receipt_File_Selected", ElementType.BUTTON, null, 4, 4);

    public static final ControlEvent cameraPermissionSelected = new ControlEvent("Camera_Permission_Selected", ElementType.SELECTOR, null, 4, 4);

    /**
     * Screen.FIND_CARE_SEARCH is shared by seven constants: this one, urgentCareFacilitySelected,
     * patientSearchByZipIn, drugPricesSelected, pharmacySelected, procedureSelectorOpened and
     * specialtySelectorOpened. The screen alone therefore does not identify the event.
     */
    public static final ControlEvent primaryCareSelected = new ControlEvent("Primary_Care_Selected", ElementType.BUTTON, Screen.FIND_CARE_SEARCH, 4);

    /**
     * procedureSelected and specialistSelected use Screen.FIND_CARE_TYPE_SEARCH instead.
     */
    public static final ControlEvent procedureSelected = new ControlEvent("Procedure_Selected", ElementType.BUTTON, Screen.FIND_CARE_TYPE_SEARCH, 4);

    public static final ControlEvent specialistSelected = new ControlEvent("Specialist_Selected", ElementType.BUTTON, Screen.FIND_CARE_TYPE_SEARCH, 4);

    public static final ControlEvent urgentCareFacilitySelected = new ControlEvent("Urgent_Care_Facility_Selected", ElementType.BUTTON, Screen.FIND_CARE_SEARCH, 4);

    /**
     * The only SEARCH constant with a screen; every other SEARCH constant passes null.
     */
    public static final ControlEvent patientSearchByZipIn = new ControlEvent("Patient_Search_By_Zip_In", ElementType.SEARCH, Screen.FIND_CARE_SEARCH, 4);

    public static final ControlEvent drugPricesSelected = new ControlEvent("Drug_Prices_Selected", ElementType.BUTTON, Screen.FIND_CARE_SEARCH, 4);

    public static final ControlEvent pharmacySelected = new ControlEvent("Pharmacy_Selected", ElementType.BUTTON, Screen.FIND_CARE_SEARCH, 4);

    public static final ControlEvent typeOfCareSelectorOpened = new ControlEvent("Type_Of_Care_Selector_Opened", ElementType.BUTTON, Screen.FIND_CARE, 4);

    public static final ControlEvent procedureSearched = new ControlEvent("Procedure_Searched", ElementType.SEARCH, null, 4, 4);

    public static final ControlEvent procedureSelectorOpened = new ControlEvent("Procedure_Selector_Opened", ElementType.BUTTON, Screen.FIND_CARE_SEARCH, 4);

    public static final ControlEvent specialtySearched = new ControlEvent("Specialty_Searched", ElementType.SEARCH, null, 4, 4);

    public static final ControlEvent specialtySelectorOpened = new ControlEvent("Specialty_Selector_Opened", ElementType.BUTTON, Screen.FIND_CARE_SEARCH, 4);

    /**
     * quanoTixSearchSubmitted and findPharmacySearchSubmitted are ToggleEvents with the same
     * arguments apart from the name: a null screen and the ints 4, 2.
     */
    public static final ToggleEvent quanoTixSearchSubmitted = new ToggleEvent("Find_Care_Search_Submitted", ElementType.BUTTON, null, 4, 2);

    public static final ToggleEvent findPharmacySearchSubmitted = new ToggleEvent("Find_Pharmacy_Search_Submitted", ElementType.BUTTON, null, 4, 2);

    /**
     * Five-argument ControlEvent2 with kind 2, which is kept, so it becomes the four-argument call
     * with a null screen and kind 2; the ToggleEvent careProviderCallStarted carries the same
     * string and NAMED_LINK.
     */
    public static final ControlEvent2 careProviderCallInitiated = new ControlEvent2("Care_Provider_Call_Initiated", ElementType.NAMED_LINK, null, 4, 2);

    public static final ControlEvent addPrescriptionOpened = new ControlEvent("Add_Prescription_Opened", ElementType.BUTTON, Screen.MEDICINE_CABINET_ADD_PRESCRIPTION, 4);

    public static final ControlEvent prescriptionDetailsOpened = new ControlEvent("Prescription_Details_Opened", ElementType.BUTTON, Screen.MEDICINE_CABINET_EDIT_PRESCRIPTION, 4);

    public static final ControlEvent editPharmacyOpened = new ControlEvent("Edit_Pharmacy_Opened", ElementType.BUTTON, Screen.MEDICINE_CABINET_ADD_PHARMACY, 4);

    public static final ControlEvent searchRadiusSelectorOpened = new ControlEvent("Search_Radius_Selector_Opened", ElementType.BUTTON, null, 4, 4);

    public static final ControlEvent prescriptionSavingsCardOpened = new ControlEvent("Prescription_Savings_Card_Opened", ElementType.BUTTON, Screen.RENVAVIK_RX, 4);

    /**
     * Shares Screen.MEDICINE_CABINET_ADD_PRESCRIPTION with addPrescriptionOpened, while
     * prescriptionDetailsOpened carries MEDICINE_CABINET_EDIT_PRESCRIPTION.
     */
    public static final ControlEvent editPrescriptionOpened = new ControlEvent("Edit_Prescription_Opened", ElementType.BUTTON, Screen.MEDICINE_CABINET_ADD_PRESCRIPTION, 4);

    public static final ControlEvent deletePrescriptionSubmitted = new ControlEvent("Delete_Prescription_Submitted", ElementType.BUTTON, Screen.MEDICINE_CABINET, 4);

    public static final ControlEvent checkPrescriptionSavingsOpened = new ControlEvent("Check_Prescription_Savings_Opened", ElementType.BUTTON, Screen.MEDICINE_CABINET_DRUG_SEARCH, 4);

    public static final ControlEvent prescriptionSearched = new ControlEvent("Prescription_Searched", ElementType.SEARCH, null, 4, 4);

    public static final ControlEvent prescriptionSelected = new ControlEvent("Prescription_Selected", ElementType.BUTTON, null, 4, 4);

    /**
     * The trailing int is 1 instead of the usual 4; prescriptionAddCanceled matches it apart from
     * the name, and the only other screen-bearing ControlEvents off 4 are userConditionsEdited (2)
     * and insurancePlanConfirmed (5).
     */
    public static final ControlEvent prescriptionAdded = new ControlEvent("Prescription_Added", ElementType.BUTTON, Screen.MEDICINE_CABINET, 1);

    public static final ControlEvent prescriptionAddCanceled = new ControlEvent("Prescription_Add_Canceled", ElementType.BUTTON, Screen.MEDICINE_CABINET, 1);

    public static final ControlEvent pharmacySearchSubmitted = new ControlEvent("Pharmacy_Search_Submitted", ElementType.BUTTON, null, 4, 4);

    public static final ControlEvent pharmacyChanged = new ControlEvent("Pharmacy_Changed", ElementType.BUTTON, null, 4, 4);

    /**
     * Location permission is recorded as two separate BUTTON events, allowed and denied, while
     * cameraPermissionSelected is one SELECTOR and geolocationPermissionSelected one BUTTON.
     */
    public static final ControlEvent locationPermissionAllowed = new ControlEvent("Location_Permission_Allowed", ElementType.BUTTON, null, 4, 4);

    public static final ControlEvent locationPermissionDenied = new ControlEvent("Location_Permission_Denied", ElementType.BUTTON, null, 4, 4);

    /**
     * Carries MEDICINE_CABINET_DRUG_SEARCH_RESULTS, while checkPrescriptionSavingsOpened carries
     * MEDICINE_CABINET_DRUG_SEARCH.
     */
    public static final ControlEvent prescriptionSearchSubmitted = new ControlEvent("Prescription_Search_Submitted", ElementType.BUTTON, Screen.MEDICINE_CABINET_DRUG_SEARCH_RESULTS, 4);

    public static final ControlEvent insuranceCarrierSearched = new ControlEvent("Insurance_Carrier_Searched", ElementType.SEARCH, null, 4, 4);

    public static final ControlEvent insuranceCarrierSelected = new ControlEvent("Insurance_Carrier_Selected", ElementType.BUTTON, null, 4, 4);

    public static final ControlEvent insurancePlanSearched = new ControlEvent("Insurance_Plan_Searched", ElementType.SEARCH, null, 4, 4);

    public static final ControlEvent insurancePlanSelected = new ControlEvent("Insurance_Plan_Selected", ElementType.BUTTON, Screen.INSURANCE_CONFIRM_PROVIDER, 4);

    /**
     * The trailing int is 5, the only 5 in this class.
     */
    public static final ControlEvent insurancePlanConfirmed = new ControlEvent("Insurance_Plan_Confirmed", ElementType.BUTTON, Screen.INSURANCE_SUCCESS, 5);

    /**
     * "Prescription_Savings_Card_Opened" is also used by prescriptionSavingsCardOpened. Both carry
     * Screen.RENVAVIK_RX and ElementType.BUTTON, so only the class tells them apart.
     */
    public static final ToggleEvent prescriptionSavingsCardShown = new ToggleEvent("Prescription_Savings_Card_Opened", ElementType.BUTTON, Screen.RENVAVIK_RX, 1);

    /**
     * ToggleEvent counterpart of careProviderCallInitiated, with a null screen and the ints 4, 1.
     */
    public static final ToggleEvent careProviderCallStarted = new ToggleEvent("Care_Provider_Call_Initiated", ElementType.NAMED_LINK, null, 4, 1);

    public static final ControlEvent prescriptSavingsCardAddedToWallet = new ControlEvent("Prescript_Savings_Card_Added_To_Wallet", ElementType.BUTTON, null, 4, 4);

    public static final ControlEvent statementDeliveryMethodSelected = new ControlEvent("Statement_Delivery_Method_Selected", ElementType.SELECTOR, null, 4, 4);

    public static final ControlEvent taxFormDeliveryMethodSelected = new ControlEvent("Tax_Form_Delivery_Method_Selected", ElementType.SELECTOR, null, 4, 4);

    public static final ControlEvent smsRegistrationSubmitted = new ControlEvent("SMS_Registration_Submitted", ElementType.BUTTON, null, 4, 4);

    public static final ControlEvent emailAddressSubmitted = new ControlEvent("Email_Address_Submitted", ElementType.BUTTON, null, 4, 4);

    public static final ControlEvent geolocationPermissionSelected = new ControlEvent("Geolocation_Permission_Selected", ElementType.BUTTON, null, 4, 4);

    public static final ControlEvent fundingUserExpanded = new ControlEvent("Funding_User_Expanded", ElementType.BUTTON, null, 4, 4);

    public static final ControlEvent userConditionsEditOpened = new ControlEvent("User_Conditions_Edit_Opened", ElementType.BUTTON, Screen.FUNDING_CALC_EDIT_CONDITIONS, 4);

    public static final ControlEvent userConditionsEdited = new ControlEvent("User_Conditions_Edited", ElementType.BUTTON, Screen.FUNDING_CALCULATOR, 2);

    public static final ControlEvent ratingInitiated = new ControlEvent("Rating_Initiated", ElementType.BUTTON, null, 4, 4);

    public static final ControlEvent ratingDenied = new ControlEvent("Rating_Denied", ElementType.BUTTON, null, 4, 4);

    public static final ControlEvent faqExpanded = new ControlEvent("FAQ_Expanded", ElementType.NAMED_LINK, null, 4, 4);

    public static final ControlEvent biometricLoginSelected = new ControlEvent("Biometric_Login_Selected", ElementType.SELECTOR, null, 4, 4);

    public static final ControlEvent RESET_PASSWORD = new ControlEvent("Reset_Password", ElementType.BUTTON, null, 4, 4);

    public static final ControlEvent usernameClearInitiated = new ControlEvent("Username_Clear_Initiated", ElementType.BUTTON, null, 4, 4);

    public static final ControlEvent deleteAccountInitiated = new ControlEvent("Delete_Acount_Initiated", ElementType.BUTTON, null, 4, 4);

    public static final ControlEvent feedbackSent = new ControlEvent("Feedback_Sent", ElementType.BUTTON, null, 4, 4);

    public static final ControlEvent callUsInitiated = new ControlEvent("Call_Us_Initiated", ElementType.NAMED_LINK, null, 4, 4);

    /**
     * Kind 0 is neither 1 nor 2, so the five-argument ControlEvent2 constructor passes 0 on with a
     * null screen; administratorCallInitiated follows the same path.
     */
    public static final ControlEvent2 resendCredentialsInitiated = new ControlEvent2("Resend_Credentials_Initiated", ElementType.BUTTON, null, 4, 0);

    public static final ControlEvent2 administratorCallInitiated = new ControlEvent2("Administrator_Call_Initiated", ElementType.NAMED_LINK, null, 4, 0);

    public static final ControlEvent eligibilityScanInitiated = new ControlEvent("Eligibility_Scan_Initiated", ElementType.BUTTON, null, 4, 4);

    /**
     * The only EligibilityEvent; its constructor gives BaseEvent a null screen whatever is passed,
     * and null-checks the element type after that call.
     */
    public static final EligibilityEvent itemEligibility = new EligibilityEvent("Item_Eligibility", ElementType.BUTTON, null, 4);

    public static final ControlEvent directDepositAdded = new ControlEvent("Direct_Deposit_Added", ElementType.BUTTON, Screen.EDIT_PROFILE, 4);

    public static final class Companion {
        /**
         * DefaultConstructorMarker is the Kotlin marker type for synthetic constructors; the only
         * call here passes null and the body does not read it.
         */
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
