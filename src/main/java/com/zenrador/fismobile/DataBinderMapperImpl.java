/*
 * Maps inflated layout views to the data-binding classes that bind them, for the androidx
 * data-binding runtime. layoutIds turns an R.layout id into a dense local number from 1 to 269.
 * getDataBinder switches on that number, checks the root view's tag string against the expected
 * "layout/…_0" or "layout-sw600dp/…_0" form, and constructs the matching binding; numbers above
 * 100 are handed to four helper methods in blocks of fifty. The View[] overload serves the twenty
 * layouts whose bindings take an array of root views, and the single-view path wraps the view in a
 * one-element array for those same layouts. getLayoutId goes the other way, from a tag string to
 * an R.layout id, through the lazily loaded LayoutTagMap, while convertBrIdToString turns a BR
 * field id into its name through InnerBrLookup.
 */
package com.zenrador.fismobile;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AboutUsBinding;
import app.databinding.AccordionHeaderBinding;
import app.databinding.AccountActivityBinding;
import app.databinding.AccountActivityDetailsBinding;
import app.databinding.AccountActivityItemBinding2;
import app.databinding.AccountActivityItemBinding3;
import databinding.AccountActivitySectionBinding;
import app.databinding.AccountCardBinding;
import app.databinding.AccountDetailsBinding;
import app.databinding.AccountDetailsBinding2;
import app.databinding.AccountDetailsBindingImpl;
import app.databinding.AccountInfoRowBinding;
import app.databinding.AccountItemBinding;
import app.databinding.AccountItemBinding2;
import app.databinding.AccountItemSummaryBinding;
import app.databinding.AccountListBinding2;
import app.databinding.AccountListBinding3;
import app.databinding.AccountMenuBinding;
import app.databinding.AddDependentBinding;
import app.databinding.AddDependentBinding2;
import app.databinding.AddDependentsBinding;
import databinding.AddEmailSuccessBinding;
import app.databinding.PhoneNumberBinding;
import app.databinding.PhoneNumberBinding2;
import databinding.AddMobilePhoneSuccessBinding;
import databinding.AddPrescriptionBinding;
import app.databinding.AlwaysSelectableSpinnerBinding;
import app.databinding.ApsConditionsBinding;
import app.databinding.ArrowedContainerBinding;
import databinding.AutocompleteItemBinding;
import app.databinding.BackgroundShadowBinding;
import app.databinding.BalanceAlertBinding;
import app.databinding.BankAccountFormBinding;
import app.databinding.FutureRecurringPaymentItemBinding;
import app.databinding.BillPayListBinding;
import app.databinding.BiometricBinding;
import app.databinding.BlurredRecyclerBinding;
import app.databinding.BottomMenuItemBinding;
import app.databinding.ButtonBinding;
import app.databinding.CalendarBinding;
import app.databinding.CalendarBinding3;
import app.databinding.CalendarGridBindingImpl;
import databinding.CalendarMonthsBinding;
import app.databinding.CalendarViewBinding;
import app.databinding.CardDetailsRowBinding;
import app.databinding.CardItemBinding;
import app.databinding.CardReissueBinding;
import app.databinding.CardsActionBinding;
import app.databinding.CardsListBinding;
import app.databinding.CarouselBinding;
import databinding.ChallengeBinding;
import databinding.CheckEligibilityBinding;
import app.databinding.CheckedValueBinding;
import app.databinding.ChronicConditionsBinding;
import databinding.ClaimDetailsRowBinding;
import app.databinding.ClaimSummaryBinding;
import app.databinding.ConditionItemBinding;
import app.databinding.ConfirmDialogBinding;
import app.databinding.ConfirmationCodeBinding;
import app.databinding.ContactInfoBinding;
import app.databinding.ContactUsBinding;
import app.databinding.ContainerItemBindingImpl;
import app.databinding.ContributionBinding;
import app.databinding.ContributionBinding2;
import app.databinding.ContributionDatesBinding;
import app.databinding.ContributionFormBinding;
import app.databinding.ContributionsBinding2;
import app.databinding.ContributionsBinding3;
import app.databinding.ContributionsBinding4;
import app.databinding.ContributionsDetailBinding;
import app.databinding.DatePickerBinding2;
import app.databinding.DatePickerItemBinding;
import app.databinding.DeleteAccountBinding;
import app.databinding.DependentDetailsBinding;
import app.databinding.DependentItemBinding2;
import databinding.DirectDepositAccountTypeBinding;
import app.databinding.DirectDepositFormBinding;
import app.databinding.DrawableValueBinding;
import app.databinding.DropdownItemBinding;
import app.databinding.DropdownItemBinding2;
import app.databinding.DrugNameBinding;
import databinding.DrugSearchResultsBinding;
import app.databinding.DrugTableBinding;
import databinding.DrugTypeSearchDetailsBinding;
import databinding.EditDependentBinding;
import app.databinding.EditMobileNumberBinding;
import app.databinding.EditTextBinding;
import app.databinding.EducationDetailsBinding;
import app.databinding.EligibleExpenseBinding;
import databinding.EligibleExpenseFilterBinding;
import app.databinding.EligibleExpensesBinding;
import app.databinding.EmployerAmountBinding;
import app.databinding.ExpandableAccountBinding;
import app.databinding.ExpandableHeaderBinding;
import app.databinding.FaqItemBinding;
import app.databinding.FaqListBinding;
import app.databinding.FeedbackBinding;
import app.databinding.FilterDialogBinding;
import app.databinding.FilterDialogItemBinding;
import app.databinding.FilterDialogItemBinding2;
import app.databinding.FilterDialogItemBinding3;
import app.databinding.FilterDialogItemCurrencyBinding;
import app.databinding.FilterGroupItemBinding;
import app.databinding.QuanoTixBinding;
import databinding.FindCareLocationsAdapterBinding;
import app.databinding.QuanoTixResultsBinding;
import app.databinding.FormFieldsBinding;
import app.databinding.FrameTextBinding;
import app.databinding.GalriDexBinding2;
import databinding.FundingCalculatorLargeBinding;
import databinding.FundingCalculatorXLargeBinding;
import app.databinding.GenericDialogBinding;
import databinding.GoodbuyRxCardItemBinding;
import databinding.GoodbuySavingCardBinding2;
import app.databinding.GridSelectableBinding4;
import app.databinding.HeaderBinding;
import app.databinding.HeaderMenuBinding;
import app.databinding.HelpOpportunitiesBinding;
import app.databinding.HomeAccountBinding;
import app.databinding.HomeAccountBinding2;
import app.databinding.HomeBinding;
import app.databinding.HomeBinding2;
import app.databinding.HomeButtonBinding3;
import app.databinding.HomeButtonBinding4;
import app.databinding.HomeOpportunitiesBinding;
import databinding.HomeToolbarBinding;
import app.databinding.HorizontalLabeledBinding;
import app.databinding.HsaAccountBinding;
import app.databinding.HsaAccountDetailBinding;
import app.databinding.HsaAccountValidationBinding;
import app.databinding.HsaAdvanceBinding;
import databinding.HsaAdvanceItemBinding;
import app.databinding.HsaAdvanceOutstandingBinding2;
import app.databinding.ImageFrameBinding2;
import app.databinding.ImageRowBinding2;
import app.databinding.InsuranceBinding;
import app.databinding.InsuranceCarrierBinding;
import app.databinding.InvestmentsBinding;
import app.databinding.InvestmentsBinding2;
import app.databinding.ItemBinding;
import app.databinding.ItemCheckBoxBindingImpl;
import app.databinding.LabelBinding2;
import app.databinding.LabeledRadioBinding;
import databinding.LabeledRadioButtonGroupBinding;
import app.databinding.ListDoneBinding;
import app.databinding.LoginHeaderBinding;
import app.databinding.LoginProblemsBinding;
import app.databinding.LoginProblemsBinding2;
import app.databinding.MainLayoutBinding;
import app.databinding.MakeContributionBinding;
import app.databinding.ManualChartBinding;
import app.databinding.MarkAsPaidBinding;
import app.databinding.MedianCostChartBinding2;
import app.databinding.ZenviLioBinding;
import app.databinding.SetupMedicineBinding;
import app.databinding.MenuBinding;
import app.databinding.MenuFilterBinding;
import app.databinding.MergedTextBinding;
import app.databinding.MessageBinding;
import app.databinding.CommunicationDetailBinding;
import databinding.MessageItemBinding;
import databinding.MessageSettingRowBinding;
import app.databinding.VersionActionsBinding;
import app.databinding.MessageSettingsItemBinding;
import app.databinding.NameItemBinding;
import app.databinding.NotificationsListBinding;
import app.databinding.NotificationOptInBinding;
import databinding.NotificationsOpportunityItemBinding;
import app.databinding.OnboardingBinding6;
import app.databinding.OnboardingDoneBinding;
import app.databinding.OnboardingBinding9;
import app.databinding.OnboardingPromptBinding;
import app.databinding.NorveLioBankBinding;
import app.databinding.DuePaymentsBinding;
import databinding.OnlineRepaymentPayBinding;
import databinding.OnlineRepaymentPaySuccessBinding;
import app.databinding.BankAccountBinding;
import app.databinding.OpportunitiesBinding;
import databinding.OpportunitiesSubtitleBinding;
import databinding.OpportunityAddEmailAddressBinding;
import app.databinding.OpportunityItemBinding3;
import app.databinding.PaginationBinding;
import app.databinding.RadioOptionsBinding;
import app.databinding.PharmacyCardBinding;
import app.databinding.PharmacyDetailsBinding;
import app.databinding.PharmacyItemBinding;
import app.databinding.PharmacyItemBinding2;
import app.databinding.ZenviLioBindingImpl;
import databinding.PharmacySearchBinding;
import app.databinding.PhoneBinding;
import app.databinding.PrescriptionDetailBinding;
import databinding.PrescriptionItemBinding;
import app.databinding.PrescriptionSavingsBinding;
import app.databinding.PrescriptionSavingsBinding;
import app.databinding.WebViewsBinding;
import app.databinding.ProfileDetailsBinding;
import app.databinding.ProfileDetailsBindingImpl;
import app.databinding.ProfileEditBinding;
import app.databinding.ProfileHeaderBinding;
import app.databinding.ProgressBinding;
import app.databinding.ProviderDetailBinding;
import app.databinding.QuanoTixDetailsBinding;
import databinding.ProviderItemBinding;
import databinding.ProviderSearchResultsBinding;
import app.databinding.ProviderStateBinding;
import app.databinding.QuestionSelectedItemBinding;
import app.databinding.ReceiptImageItemBinding;
import app.databinding.RecyclerFragmentBinding;
import app.databinding.RecyclerHeaderBinding;
import app.databinding.RecyclerOnlyBinding;
import app.databinding.RecyclerViewBinding;
import app.databinding.RecyclerBinding2;
import app.databinding.ReimbursementMethodBinding;
import app.databinding.RemoveUserBinding;
import app.databinding.RequestCardBinding;
import app.databinding.RequestCardConfirmationBinding;
import app.databinding.ResultListBinding;
import app.databinding.SavingsBinding;
import app.databinding.SavingsOrderBinding;
import app.databinding.SavingsPagerBinding;
import app.databinding.SearchFieldBindingImpl;
import app.databinding.SearchInsuranceBinding;
import app.databinding.SearchResultsBinding;
import app.databinding.SendCodeBinding;
import app.databinding.SelectableBinding;
import databinding.SelectableCurrencyEditBinding;
import app.databinding.CardDetailsBinding;
import app.databinding.SelectableValueBinding;
import app.databinding.SelectionSheetBinding;
import app.databinding.SettingsBinding;
import app.databinding.SideMenuBinding;
import app.databinding.SideMenuChildBinding;
import databinding.SideMenuGroupBinding;
import app.databinding.SideMenuItemBinding;
import app.databinding.SignInBinding;
import app.databinding.SignInBinding2;
import app.databinding.SignInFooterBinding;
import databinding.SignInUsersBinding;
import app.databinding.SignUpBinding;
import app.databinding.SignUpBinding2;
import app.databinding.SignUpConfirmationBinding;
import databinding.SignUpCredentialsBinding;
import app.databinding.SignUpEmployerBinding;
import databinding.SignUpFragmentBinding;
import databinding.SignUpQuestionBinding;
import app.databinding.SignUpQuestionsBinding;
import app.databinding.SignUpQuestionsBinding2;
import app.databinding.AccountListBinding;
import databinding.SimpleDialogBottomSheetItemBinding;
import databinding.SimpleMessageItemBinding;
import app.databinding.SingleTextBinding;
import app.databinding.SingleTextBinding5;
import app.databinding.SingleTextBinding9;
import databinding.SkipButtonBinding;
import app.databinding.SpinnerBinding;
import databinding.StatementDeliveryBinding;
import app.databinding.StatementHeaderBinding;
import app.databinding.TaxFormBinding;
import app.databinding.TaxFormBinding2;
import app.databinding.TermsConditionsBinding;
import app.databinding.TextBinding2;
import app.databinding.TextOnlyBinding2;
import app.databinding.TextViewBinding;
import app.databinding.TextViewBinding2;
import app.databinding.TitledActionsBinding;
import app.databinding.TitledFormBinding;
import app.databinding.TitledLayoutBinding;
import app.databinding.TitledNotificationBinding;
import app.databinding.TitledSectionBinding;
import app.databinding.TransactionAmountBinding;
import app.databinding.TransactionDetailsBinding;
import app.databinding.TransactionDetailsBinding3;
import app.databinding.TransactionItemBinding;
import app.databinding.TransactionSearchBinding;
import app.databinding.TransactionsSectionBinding;
import app.databinding.TwoFaVerificationBinding;
import app.databinding.LoadingMessageBinding;
import app.databinding.UsernameItemBinding;
import app.databinding.ValueBinding;
import app.databinding.WebViewBinding2;
import app.databinding.WebViewBinding3;
import databinding.WithdrawalAccountHelpBinding;
import util.TagErrorMessages;
import registry.LayoutTagRegistrar;
import com.wage_parity.fismobile.BR;
import com.wage_parity.fismobile.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper and keeps all of its tables in static fields filled once
 * by class initializers, so every instance shares the same data and holds no state of its own.
 * Adding a layout means keeping four places in step: a new number in layoutIds, a case in
 * whichever switch that number's block of fifty selects, its tag strings in LayoutTagMap and, if
 * its binding is built from an array of views, a case in the View[] overload as well.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout resource ids assigned outside this file, and values are local numbers from 1
   * to 269 with no gaps, so the switch statements can use small, dense case labels. The initial
   * capacity of 269 equals the number of entries. SparseIntArray.get returns 0 for a key it does
   * not hold, which is why no layout is given 0: a result of 0 means unknown.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(269);

  static {
    // The order of these put calls fixes each layout's number, and each number must match the case
    // label that builds its binding. For example, account_info_row is 1 here and case 1 returns
    // AccountInfoRowBinding. Numbers 1 to 100 are resolved by the switch inside getDataBinder
    // itself.
    layoutIds.put(R.layout.account_info_row, 1);
    layoutIds.put(R.layout.account_item_action, 2);
    layoutIds.put(R.layout.account_list_item, 3);
    layoutIds.put(R.layout.account_list_simple_item, 4);
    layoutIds.put(R.layout.account_preferences_adapter, 5);
    layoutIds.put(R.layout.activity_login, 6);
    layoutIds.put(R.layout.activity_main, 7);
    layoutIds.put(R.layout.activity_onboarding, 8);
    layoutIds.put(R.layout.activity_web_view, 9);
    layoutIds.put(R.layout.adapter_account_details_menu_item, 10);
    layoutIds.put(R.layout.adapter_repayment_account_activity, 11);
    layoutIds.put(R.layout.adapter_repayment_account_activity_date, 12);
    layoutIds.put(R.layout.bill_pay_item, 13);
    // calendar_days_view, number 14, is one of the twenty layouts whose binding is built from an
    // array of views. It therefore also has a case 14 in the View[] overload.
    layoutIds.put(R.layout.calendar_days_view, 14);
    layoutIds.put(R.layout.calendar_header_view, 15);
    layoutIds.put(R.layout.calendar_item_view, 16);
    // Numbers 17 and 18 are also built from arrays of views and appear in the View[] overload as
    // well as in the single-view switch.
    layoutIds.put(R.layout.calendar_months_view, 17);
    layoutIds.put(R.layout.calendar_years_view, 18);
    layoutIds.put(R.layout.care_type_search_fragment, 19);
    layoutIds.put(R.layout.chart_funding_calculator_balance_costs, 20);
    layoutIds.put(R.layout.contribution_by_year, 21);
    layoutIds.put(R.layout.contribution_per_pay_check, 22);
    layoutIds.put(R.layout.contribution_summary, 23);
    // date_picker_view, number 24, is accepted under two tag forms: the default folder and
    // sw600dp. Only the default form is built from an array of views, so only that form is
    // accepted by the View[] overload.
    layoutIds.put(R.layout.date_picker_view, 24);
    layoutIds.put(R.layout.dialog_list_item, 25);
    layoutIds.put(R.layout.drug_order_savings_template, 26);
    layoutIds.put(R.layout.drug_search_item, 27);
    layoutIds.put(R.layout.drug_selectable_item, 28);
    layoutIds.put(R.layout.faq_item, 29);
    layoutIds.put(R.layout.find_care_all_insurances_fragment, 30);
    layoutIds.put(R.layout.find_care_all_insurances_item_content, 31);
    layoutIds.put(R.layout.find_care_all_insurances_item_header, 32);
    layoutIds.put(R.layout.find_care_fragment, 33);
    layoutIds.put(R.layout.find_care_search_fragment, 34);
    layoutIds.put(R.layout.form_withdrawal_account, 35);
    layoutIds.put(R.layout.fragment_about_us, 36);
    layoutIds.put(R.layout.fragment_account_activity, 37);
    layoutIds.put(R.layout.fragment_account_activity_details, 38);
    layoutIds.put(R.layout.fragment_account_activity_summary, 39);
    layoutIds.put(R.layout.fragment_account_contributions, 40);
    // fragment_account_details, number 41, has a default-folder tag and a sw600dp tag, and each
    // tag selects its own binding class.
    layoutIds.put(R.layout.fragment_account_details, 41);
    layoutIds.put(R.layout.fragment_account_details_menu, 42);
    layoutIds.put(R.layout.fragment_account_hsa_advance, 43);
    // fragment_account_investments, number 44, also has a second, sw600dp tag form.
    layoutIds.put(R.layout.fragment_account_investments, 44);
    layoutIds.put(R.layout.fragment_account_list, 45);
    layoutIds.put(R.layout.fragment_account_menu, 46);
    layoutIds.put(R.layout.fragment_account_preferences, 47);
    layoutIds.put(R.layout.fragment_account_preferences_auto_payment, 48);
    layoutIds.put(R.layout.fragment_account_preferences_auto_reimbursement, 49);
    layoutIds.put(R.layout.fragment_account_validation, 50);
    layoutIds.put(R.layout.fragment_accounts, 51);
    layoutIds.put(R.layout.fragment_add_dependent, 52);
    layoutIds.put(R.layout.fragment_add_dependent_accounts, 53);
    layoutIds.put(R.layout.fragment_add_prescription, 54);
    layoutIds.put(R.layout.fragment_alert_dialog, 55);
    layoutIds.put(R.layout.fragment_alert_dialog_action_item, 56);
    layoutIds.put(R.layout.fragment_attach_receipt_confirmation, 57);
    layoutIds.put(R.layout.fragment_base_date_selectable, 58);
    layoutIds.put(R.layout.fragment_bill_pay_item_details, 59);
    layoutIds.put(R.layout.fragment_bill_pay_list, 60);
    layoutIds.put(R.layout.fragment_bill_pay_withdrawal_account, 61);
    layoutIds.put(R.layout.fragment_biometrics_confirmation, 62);
    layoutIds.put(R.layout.fragment_card_report_lost_stolen, 63);
    layoutIds.put(R.layout.fragment_cards, 64);
    // fragment_challenge, number 65, has a sw600dp tag form alongside its default one.
    layoutIds.put(R.layout.fragment_challenge, 65);
    layoutIds.put(R.layout.fragment_change_password, 66);
    layoutIds.put(R.layout.fragment_check_eligibility, 67);
    layoutIds.put(R.layout.fragment_chronic_conditions_selector, 68);
    layoutIds.put(R.layout.fragment_claim_receipt, 69);
    layoutIds.put(R.layout.fragment_clear_biometric, 70);
    layoutIds.put(R.layout.fragment_clear_credentials, 71);
    layoutIds.put(R.layout.fragment_clear_username, 72);
    layoutIds.put(R.layout.fragment_confirm_insurance_provider, 73);
    layoutIds.put(R.layout.fragment_contact_us, 74);
    layoutIds.put(R.layout.fragment_contribution_confirmation, 75);
    layoutIds.put(R.layout.fragment_contribution_date, 76);
    layoutIds.put(R.layout.fragment_contribution_preview, 77);
    layoutIds.put(R.layout.fragment_dependent_details, 78);
    layoutIds.put(R.layout.fragment_drug_search, 79);
    layoutIds.put(R.layout.fragment_drug_search_results, 80);
    layoutIds.put(R.layout.fragment_drug_type_search, 81);
    layoutIds.put(R.layout.fragment_drug_type_search_details, 82);
    layoutIds.put(R.layout.fragment_edit_dependent, 83);
    layoutIds.put(R.layout.fragment_edit_profile, 84);
    layoutIds.put(R.layout.fragment_eligible_expenses, 85);
    layoutIds.put(R.layout.fragment_faq, 86);
    layoutIds.put(R.layout.fragment_feedback, 87);
    layoutIds.put(R.layout.fragment_find_location, 88);
    layoutIds.put(R.layout.fragment_forgot_username, 89);
    // fragment_funding_calculator, number 90, is the only layout here with three tag forms:
    // default, sw600dp and sw720dp.
    layoutIds.put(R.layout.fragment_funding_calculator, 90);
    layoutIds.put(R.layout.fragment_funding_calculator_conditions, 91);
    layoutIds.put(R.layout.fragment_greeting_onboarding, 92);
    layoutIds.put(R.layout.fragment_home, 93);
    layoutIds.put(R.layout.fragment_home_account, 94);
    layoutIds.put(R.layout.fragment_hsa_contributions_account_details, 95);
    layoutIds.put(R.layout.fragment_hsa_contributions_account_form, 96);
    layoutIds.put(R.layout.fragment_insurance_provider, 97);
    layoutIds.put(R.layout.fragment_insurance_provider_success, 98);
    layoutIds.put(R.layout.fragment_landing, 99);
    layoutIds.put(R.layout.fragment_landing_background_item, 100);
    // From here up to 150, getDataBinder passes the number to createFragmentBinding. Both (101 -
    // 1) / 50 and (150 - 1) / 50 give 2.
    layoutIds.put(R.layout.fragment_list_items_dialog, 101);
    layoutIds.put(R.layout.fragment_login_problems, 102);
    layoutIds.put(R.layout.fragment_make_contribution, 103);
    layoutIds.put(R.layout.fragment_mark_as_paid, 104);
    layoutIds.put(R.layout.fragment_medicine_cabinet, 105);
    layoutIds.put(R.layout.fragment_medicine_cabinet_prompt, 106);
    layoutIds.put(R.layout.fragment_message, 107);
    layoutIds.put(R.layout.fragment_message_setting_item, 108);
    layoutIds.put(R.layout.fragment_message_settings, 109);
    layoutIds.put(R.layout.fragment_message_settings_add_mobile_number, 110);
    layoutIds.put(R.layout.fragment_message_settings_edit_mobile_number, 111);
    layoutIds.put(R.layout.fragment_notification_center, 112);
    layoutIds.put(R.layout.fragment_onboarding_almost_done, 113);
    layoutIds.put(R.layout.fragment_onboarding_greeting, 114);
    layoutIds.put(R.layout.fragment_online_repayment, 115);
    layoutIds.put(R.layout.fragment_online_repayment_bank, 116);
    layoutIds.put(R.layout.fragment_online_repayment_pay, 117);
    layoutIds.put(R.layout.fragment_online_repayment_pay_preview, 118);
    layoutIds.put(R.layout.fragment_online_repayment_pay_success, 119);
    layoutIds.put(R.layout.fragment_opportunities, 120);
    layoutIds.put(R.layout.fragment_opportunity_add_email_address, 121);
    layoutIds.put(R.layout.fragment_opportunity_add_email_address_success, 122);
    layoutIds.put(R.layout.fragment_opportunity_add_mobile_phone, 123);
    layoutIds.put(R.layout.fragment_opportunity_add_mobile_phone_success, 124);
    layoutIds.put(R.layout.fragment_pharmacy_name_search, 125);
    layoutIds.put(R.layout.fragment_prescription_details, 126);
    // fragment_prescription_savings, number 127, is accepted under both its default and its
    // sw600dp tag.
    layoutIds.put(R.layout.fragment_prescription_savings, 127);
    layoutIds.put(R.layout.fragment_privacy_and_security, 128);
    layoutIds.put(R.layout.fragment_profile, 129);
    layoutIds.put(R.layout.fragment_provider_details, 130);
    layoutIds.put(R.layout.fragment_provider_search_results, 131);
    layoutIds.put(R.layout.fragment_register_unable_to_register, 132);
    layoutIds.put(R.layout.fragment_reimbursement_method_selector, 133);
    layoutIds.put(R.layout.fragment_request_card, 134);
    layoutIds.put(R.layout.fragment_request_card_confirm, 135);
    layoutIds.put(R.layout.fragment_select_code_delivery, 136);
    layoutIds.put(R.layout.fragment_settings, 137);
    // fragment_sign_in, number 138, has a sw600dp tag form that selects SignInBinding2.
    layoutIds.put(R.layout.fragment_sign_in, 138);
    layoutIds.put(R.layout.fragment_sign_in_users, 139);
    layoutIds.put(R.layout.fragment_sign_up, 140);
    layoutIds.put(R.layout.fragment_sign_up_confirmation, 141);
    layoutIds.put(R.layout.fragment_sign_up_credentials, 142);
    layoutIds.put(R.layout.fragment_sign_up_employee, 143);
    layoutIds.put(R.layout.fragment_sign_up_questions, 144);
    layoutIds.put(R.layout.fragment_simple_account_list, 145);
    layoutIds.put(R.layout.fragment_statement_delivery, 146);
    layoutIds.put(R.layout.fragment_statement_delivery_confirmation, 147);
    layoutIds.put(R.layout.fragment_tax_form_delivery, 148);
    layoutIds.put(R.layout.fragment_tax_form_delivery_confirmation, 149);
    layoutIds.put(R.layout.fragment_terms_and_conditions, 150);
    // Numbers 151 to 200 go to createTransactionBinding, since (151 - 1) / 50 and (200 - 1) / 50
    // are both 3.
    layoutIds.put(R.layout.fragment_transaction_details, 151);
    layoutIds.put(R.layout.fragment_transactions, 152);
    layoutIds.put(R.layout.fragment_two_fa_verification, 153);
    layoutIds.put(R.layout.fragment_two_fa_verification_confirmation, 154);
    layoutIds.put(R.layout.fragment_two_factor_enter_code, 155);
    layoutIds.put(R.layout.renvavik_rx_card_item, 156);
    // Number 157 has a default and a sw600dp tag form, and the two forms select different binding
    // classes.
    layoutIds.put(R.layout.renvavik_saving_card_fragment, 157);
    // Numbers 158, 159 and 160 are built from arrays of views. createTransactionBinding wraps the
    // single view in a one-element array for them, and the View[] overload repeats their cases.
    // Number 158 also has a sw600dp form on both paths.
    layoutIds.put(R.layout.layout_account_contributions_sections, 158);
    layoutIds.put(R.layout.layout_direct_deposit_account_type, 159);
    layoutIds.put(R.layout.layout_direct_deposit_form, 160);
    layoutIds.put(R.layout.layout_header, 161);
    // layout_home_accounts_pager, number 162, is built from an array of views and so appears in
    // both overloads.
    layoutIds.put(R.layout.layout_home_accounts_pager, 162);
    layoutIds.put(R.layout.layout_home_opportunities, 163);
    layoutIds.put(R.layout.layout_home_repayment, 164);
    layoutIds.put(R.layout.layout_home_toolbar_with_greeting, 165);
    layoutIds.put(R.layout.layout_opportunities_help, 166);
    layoutIds.put(R.layout.layout_opportunities_subtitle, 167);
    // layout_sign_in_footer, number 168, has a sw600dp tag form that selects LoginProblemsBinding2
    // instead of SignInFooterBinding.
    layoutIds.put(R.layout.layout_sign_in_footer, 168);
    layoutIds.put(R.layout.layout_withdrawal_account_help, 169);
    layoutIds.put(R.layout.mail_order_provider_item, 170);
    layoutIds.put(R.layout.median_cost_chart, 171);
    layoutIds.put(R.layout.median_cost_chart_item, 172);
    layoutIds.put(R.layout.message_item, 173);
    layoutIds.put(R.layout.message_settings_item, 174);
    layoutIds.put(R.layout.pending_contribution, 175);
    // pending_contributions, number 176, is built from an array of views. Its neighbour at 175 is
    // built from a plain view.
    layoutIds.put(R.layout.pending_contributions, 176);
    layoutIds.put(R.layout.pharmacy_address_item, 177);
    layoutIds.put(R.layout.pharmacy_item, 178);
    layoutIds.put(R.layout.pharmacy_search_fragment, 179);
    layoutIds.put(R.layout.prescription_item, 180);
    layoutIds.put(R.layout.profile2_fragment, 181);
    layoutIds.put(R.layout.provider_item_fragment, 182);
    layoutIds.put(R.layout.savings_selection_fragment, 183);
    layoutIds.put(R.layout.search_item, 184);
    layoutIds.put(R.layout.selectable_checked_item, 185);
    layoutIds.put(R.layout.selectable_currency_edit_item, 186);
    layoutIds.put(R.layout.selectable_drawable_item, 187);
    layoutIds.put(R.layout.selectable_header_details_item, 188);
    layoutIds.put(R.layout.selectable_iconed_item, 189);
    layoutIds.put(R.layout.selectable_item, 190);
    // Number 191 is built from an array of views and has a case in the View[] overload.
    layoutIds.put(R.layout.simple_dialog_bottom_sheet_dialog_layout, 191);
    layoutIds.put(R.layout.simple_dialog_bottom_sheet_item, 192);
    layoutIds.put(R.layout.simple_message_item, 193);
    layoutIds.put(R.layout.simple_web_view_fragment, 194);
    layoutIds.put(R.layout.skip_button, 195);
    layoutIds.put(R.layout.transaction_item, 196);
    // Number 197 is built from an array of views. Number 198 next to it has a sw600dp tag form,
    // but it is built from a single view.
    layoutIds.put(R.layout.view_account_activity_details_section, 197);
    layoutIds.put(R.layout.view_account_activity_item, 198);
    layoutIds.put(R.layout.view_account_activity_section, 199);
    layoutIds.put(R.layout.view_accounts_tab, 200);
    // Numbers 201 to 250 give group 4 and go to createFilterBinding. Inside that block, 203, 204,
    // 241, 242, 246 and 249 are built from arrays of views.
    layoutIds.put(R.layout.view_add_dependent_account_item, 201);
    layoutIds.put(R.layout.view_add_dependent_dropdown, 202);
    // Numbers 203 and 204 are both built from arrays of views and are listed in the View[]
    // overload.
    layoutIds.put(R.layout.view_arrowed_container, 203);
    layoutIds.put(R.layout.view_auto_size_font_spinner, 204);
    layoutIds.put(R.layout.view_autocomplete_item, 205);
    layoutIds.put(R.layout.view_bottom_menu_item, 206);
    layoutIds.put(R.layout.view_card_details_row, 207);
    layoutIds.put(R.layout.view_card_item, 208);
    layoutIds.put(R.layout.view_claim_details_row, 209);
    layoutIds.put(R.layout.view_condition_item, 210);
    layoutIds.put(R.layout.view_confirmation_code_edit_view, 211);
    layoutIds.put(R.layout.view_dependent_item, 212);
    layoutIds.put(R.layout.view_details_row, 213);
    layoutIds.put(R.layout.view_dropdown_2_lines_item, 214);
    layoutIds.put(R.layout.view_dropdown_item, 215);
    layoutIds.put(R.layout.view_edit_profile_input_row, 216);
    layoutIds.put(R.layout.view_eligible_expense_filter, 217);
    layoutIds.put(R.layout.view_eligible_expense_item, 218);
    layoutIds.put(R.layout.view_filter_dialog, 219);
    layoutIds.put(R.layout.view_filter_dialog_choose_text_item, 220);
    layoutIds.put(R.layout.view_filter_dialog_currency_item, 221);
    layoutIds.put(R.layout.view_filter_dialog_date_item, 222);
    layoutIds.put(R.layout.view_filter_dialog_group_item, 223);
    layoutIds.put(R.layout.view_filter_dialog_select_item, 224);
    layoutIds.put(R.layout.view_filter_dialog_text_item, 225);
    layoutIds.put(R.layout.view_filter_list_items_dialog, 226);
    layoutIds.put(R.layout.view_find_care_categories_adapter_item, 227);
    layoutIds.put(R.layout.view_find_care_details_tile, 228);
    layoutIds.put(R.layout.view_find_care_insurances_tile, 229);
    layoutIds.put(R.layout.view_find_care_locations_adapter, 230);
    layoutIds.put(R.layout.view_find_care_locations_tile, 231);
    layoutIds.put(R.layout.view_find_care_main_tile, 232);
    layoutIds.put(R.layout.view_find_care_phones_adapter_item, 233);
    layoutIds.put(R.layout.view_funding_calculator_dependent_item, 234);
    layoutIds.put(R.layout.view_generic_dialog, 235);
    layoutIds.put(R.layout.view_generic_dialog_item, 236);
    layoutIds.put(R.layout.view_horizontal_menu, 237);
    layoutIds.put(R.layout.view_horizontal_menu_item, 238);
    layoutIds.put(R.layout.view_horizontal_pill_menu, 239);
    layoutIds.put(R.layout.view_horizontal_pill_menu_item, 240);
    // Numbers 241 and 242 are built from arrays of views. They appear in createFilterBinding
    // wrapped in one-element arrays, and in the View[] overload with the caller's array.
    layoutIds.put(R.layout.view_hsa_advance_item, 241);
    layoutIds.put(R.layout.view_hsa_advance_outstanding_item, 242);
    layoutIds.put(R.layout.view_hsa_contribution_account, 243);
    // view_labeled_radio_button_group, number 244, has a sw600dp tag form that selects
    // LabeledRadioBinding.
    layoutIds.put(R.layout.view_labeled_radio_button_group, 244);
    layoutIds.put(R.layout.view_notificarions_opportunity_item, 245);
    // Number 246 is built from an array of views.
    layoutIds.put(R.layout.view_notification_titled_linear_layout, 246);
    layoutIds.put(R.layout.view_opportunity_item, 247);
    layoutIds.put(R.layout.view_outline_progress, 248);
    // Number 249 is built from an array of views.
    layoutIds.put(R.layout.view_phone_number_edit_text, 249);
    layoutIds.put(R.layout.view_prescription_savings_drug_table, 250);
    // Numbers 251 to 269 give group 5 and go to createWidgetBinding. A new number up to 300 would
    // still land there, but 301 gives (301 - 1) / 50 = 6, which has no branch, so getDataBinder
    // would return null for it.
    layoutIds.put(R.layout.view_prescription_savings_pharmacy_table, 251);
    layoutIds.put(R.layout.view_profile_adapter_item, 252);
    layoutIds.put(R.layout.view_provider_state_dropdown, 253);
    layoutIds.put(R.layout.view_question_selected_item, 254);
    layoutIds.put(R.layout.view_remembered_user, 255);
    layoutIds.put(R.layout.view_search_edit_text, 256);
    layoutIds.put(R.layout.view_side_menu, 257);
    layoutIds.put(R.layout.view_side_menu_child, 258);
    layoutIds.put(R.layout.view_side_menu_group, 259);
    layoutIds.put(R.layout.view_side_menu_icon_item, 260);
    layoutIds.put(R.layout.view_sign_up_question, 261);
    layoutIds.put(R.layout.view_spinner, 262);
    layoutIds.put(R.layout.view_summary_section, 263);
    // Number 264 is built from an array of views.
    layoutIds.put(R.layout.view_titled_linear_layout, 264);
    layoutIds.put(R.layout.view_titled_section, 265);
    layoutIds.put(R.layout.view_toast, 266);
    // Number 267 is built from an array of views.
    layoutIds.put(R.layout.view_user_alerts_count, 267);
    layoutIds.put(R.layout.widget_account_header, 268);
    // 269 is the highest number and equals the entry count. Growing past the initial capacity only
    // makes the SparseIntArray resize, but any new number also needs a case in the helper its
    // group of fifty selects.
    layoutIds.put(R.layout.widget_small_ratingbar, 269);
  }

  /**
   * Builds the binding for a single root view. The caller's R.layout id is first turned into the
   * local number. A layout missing from layoutIds gives 0, and the method then returns null. For a
   * known layout the root view's tag must be non-null and equal to one of that layout's tag
   * strings, otherwise an exception is thrown. Every number from 1 to 269 has a case, either
   * inline or in a helper, so null never comes back for a known layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.faq_item gives 29, whereas a resource id not in layoutIds gives the
    // SparseIntArray default of 0 and skips straight to the null return.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read. It is compared with strings of the form folder/name_0,
      // such as "layout/faq_item_0" or "layout-sw600dp/fragment_sign_in_0".
      final Object tag = view.getTag();
      // A null tag is rejected before any comparison, so the helpers called below never receive a
      // null tag from this method.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on the string literal rather than on the tag. A tag that is not a
      // String therefore simply fails to match and reaches the throw, with no cast error. Every
      // case ends in either a return or a throw, so control never falls out of this switch for
      // numbers 1 to 100.
      switch(localizedLayoutId) {
        case 1: {
          if ("layout/account_info_row_0".equals(tag)) {
            return new AccountInfoRowBinding(component, view);
          }
          // A tag that is present but wrong means the view came from some other layout or folder.
          // The message passed to TagErrorMessages.concat names the expected layout and carries
          // the received tag, and the same pattern is repeated in every case.
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for account_info_row is invalid. Received: ", tag));
        }
        case 2: {
          if ("layout/account_item_action_0".equals(tag)) {
            return new AccountItemBinding(component, view);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for account_item_action is invalid. Received: ", tag));
        }
        case 3: {
          if ("layout/account_list_item_0".equals(tag)) {
            return new ExpandableAccountBinding(component, view);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for account_list_item is invalid. Received: ", tag));
        }
        case 4: {
          if ("layout/account_list_simple_item_0".equals(tag)) {
            return new AccountItemBinding2(component, view);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for account_list_simple_item is invalid. Received: ", tag));
        }
        case 5: {
          if ("layout/account_preferences_adapter_0".equals(tag)) {
            return new TextViewBinding(component, view);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for account_preferences_adapter is invalid. Received: ", tag));
        }
        case 6: {
          if ("layout/activity_login_0".equals(tag)) {
            return new LoginHeaderBinding(component, view);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for activity_login is invalid. Received: ", tag));
        }
        case 7: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for activity_main is invalid. Received: ", tag));
        }
        case 8: {
          if ("layout/activity_onboarding_0".equals(tag)) {
            return new OnboardingBinding6(component, view);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for activity_onboarding is invalid. Received: ", tag));
        }
        case 9: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new WebViewBinding2(component, view);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for activity_web_view is invalid. Received: ", tag));
        }
        case 10: {
          if ("layout/adapter_account_details_menu_item_0".equals(tag)) {
            return new TextViewBinding2(component, view);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for adapter_account_details_menu_item is invalid. Received: ", tag));
        }
        case 11: {
          if ("layout/adapter_repayment_account_activity_0".equals(tag)) {
            return new TransactionAmountBinding(component, view);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for adapter_repayment_account_activity is invalid. Received: ", tag));
        }
        case 12: {
          if ("layout/adapter_repayment_account_activity_date_0".equals(tag)) {
            return new TransactionsSectionBinding(component, view);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for adapter_repayment_account_activity_date is invalid. Received: ", tag));
        }
        case 13: {
          if ("layout/bill_pay_item_0".equals(tag)) {
            return new FutureRecurringPaymentItemBinding(component, view);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for bill_pay_item is invalid. Received: ", tag));
        }
        case 14: {
          if ("layout/calendar_days_view_0".equals(tag)) {
            // calendar_days_view's binding takes an array of root views, so the single view is
            // wrapped in a one-element array. The View[] overload builds the same class from the
            // caller's array.
            return new CalendarGridBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for calendar_days_view is invalid. Received: ", tag));
        }
        case 15: {
          if ("layout/calendar_header_view_0".equals(tag)) {
            return new PaginationBinding(component, view);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for calendar_header_view is invalid. Received: ", tag));
        }
        case 16: {
          if ("layout/calendar_item_view_0".equals(tag)) {
            return new ValueBinding(component, view);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for calendar_item_view is invalid. Received: ", tag));
        }
        case 17: {
          if ("layout/calendar_months_view_0".equals(tag)) {
            // Same wrapping as case 14: the binding constructor takes View[], so a single inflated
            // root becomes a one-element array.
            return new CalendarMonthsBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for calendar_months_view is invalid. Received: ", tag));
        }
        case 18: {
          if ("layout/calendar_years_view_0".equals(tag)) {
            // calendar_years_view also takes an array, built here from the single root view.
            return new CalendarBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for calendar_years_view is invalid. Received: ", tag));
        }
        case 19: {
          if ("layout/care_type_search_fragment_0".equals(tag)) {
            return new ResultListBinding(component, view);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for care_type_search_fragment is invalid. Received: ", tag));
        }
        case 20: {
          if ("layout/chart_funding_calculator_balance_costs_0".equals(tag)) {
            return new ManualChartBinding(component, view);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for chart_funding_calculator_balance_costs is invalid. Received: ", tag));
        }
        case 21: {
          if ("layout/contribution_by_year_0".equals(tag)) {
            return new ContributionsDetailBinding(component, view);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for contribution_by_year is invalid. Received: ", tag));
        }
        case 22: {
          if ("layout/contribution_per_pay_check_0".equals(tag)) {
            return new EmployerAmountBinding(component, view);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for contribution_per_pay_check is invalid. Received: ", tag));
        }
        case 23: {
          if ("layout/contribution_summary_0".equals(tag)) {
            return new ContributionsBinding3(component, view);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for contribution_summary is invalid. Received: ", tag));
        }
        case 24: {
          // The default-folder tag yields CalendarViewBinding from a one-element array. The
          // sw600dp tag below yields CalendarBinding3 from the plain view. The two literals
          // differ, so at most one test can match.
          if ("layout/date_picker_view_0".equals(tag)) {
            return new CalendarViewBinding(component, new View[]{view});
          }
          if ("layout-sw600dp/date_picker_view_0".equals(tag)) {
            return new CalendarBinding3(component, view);
          }
          // Reached for any tag other than the two above, including the right layout name under a
          // folder prefix that is not listed.
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for date_picker_view is invalid. Received: ", tag));
        }
        case 25: {
          if ("layout/dialog_list_item_0".equals(tag)) {
            return new ItemBinding(component, view);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for dialog_list_item is invalid. Received: ", tag));
        }
        case 26: {
          if ("layout/drug_order_savings_template_0".equals(tag)) {
            return new SavingsBinding(component, view);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for drug_order_savings_template is invalid. Received: ", tag));
        }
        case 27: {
          if ("layout/drug_search_item_0".equals(tag)) {
            return new PharmacyDetailsBinding(component, view);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for drug_search_item is invalid. Received: ", tag));
        }
        case 28: {
          if ("layout/drug_selectable_item_0".equals(tag)) {
            return new ItemCheckBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for drug_selectable_item is invalid. Received: ", tag));
        }
        case 29: {
          if ("layout/faq_item_0".equals(tag)) {
            return new FaqItemBinding(component, view);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for faq_item is invalid. Received: ", tag));
        }
        case 30: {
          if ("layout/find_care_all_insurances_fragment_0".equals(tag)) {
            return new RecyclerViewBinding(component, view);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for find_care_all_insurances_fragment is invalid. Received: ", tag));
        }
        case 31: {
          if ("layout/find_care_all_insurances_item_content_0".equals(tag)) {
            return new FrameTextBinding(component, view);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for find_care_all_insurances_item_content is invalid. Received: ", tag));
        }
        case 32: {
          if ("layout/find_care_all_insurances_item_header_0".equals(tag)) {
            return new HeaderBinding(component, view);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for find_care_all_insurances_item_header is invalid. Received: ", tag));
        }
        case 33: {
          if ("layout/find_care_fragment_0".equals(tag)) {
            return new GridSelectableBinding4(component, view);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for find_care_fragment is invalid. Received: ", tag));
        }
        case 34: {
          if ("layout/find_care_search_fragment_0".equals(tag)) {
            return new QuanoTixBinding(component, view);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for find_care_search_fragment is invalid. Received: ", tag));
        }
        case 35: {
          if ("layout/form_withdrawal_account_0".equals(tag)) {
            return new DirectDepositFormBinding(component, view);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for form_withdrawal_account is invalid. Received: ", tag));
        }
        case 36: {
          if ("layout/fragment_about_us_0".equals(tag)) {
            return new AboutUsBinding(component, view);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_about_us is invalid. Received: ", tag));
        }
        case 37: {
          if ("layout/fragment_account_activity_0".equals(tag)) {
            return new AccountActivityBinding(component, view);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_account_activity is invalid. Received: ", tag));
        }
        case 38: {
          if ("layout/fragment_account_activity_details_0".equals(tag)) {
            return new AccountActivityDetailsBinding(component, view);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_account_activity_details is invalid. Received: ", tag));
        }
        case 39: {
          if ("layout/fragment_account_activity_summary_0".equals(tag)) {
            return new AccountItemSummaryBinding(component, view);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_account_activity_summary is invalid. Received: ", tag));
        }
        case 40: {
          if ("layout/fragment_account_contributions_0".equals(tag)) {
            return new ContributionsBinding4(component, view);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_account_contributions is invalid. Received: ", tag));
        }
        case 41: {
          if ("layout/fragment_account_details_0".equals(tag)) {
            return new AccountDetailsBinding(component, view);
          }
          // For fragment_account_details, the sw600dp tag selects AccountDetailsBindingImpl rather
          // than AccountDetailsBinding. LayoutTagMap registers both tags under the same R.layout
          // id.
          if ("layout-sw600dp/fragment_account_details_0".equals(tag)) {
            return new AccountDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_account_details is invalid. Received: ", tag));
        }
        case 42: {
          if ("layout/fragment_account_details_menu_0".equals(tag)) {
            return new BlurredRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_account_details_menu is invalid. Received: ", tag));
        }
        case 43: {
          if ("layout/fragment_account_hsa_advance_0".equals(tag)) {
            return new HsaAdvanceBinding(component, view);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_account_hsa_advance is invalid. Received: ", tag));
        }
        case 44: {
          // Here the sw600dp test comes first. Because the two literals differ, swapping the order
          // would not change which binding is built; it only changes which comparison runs first.
          if ("layout-sw600dp/fragment_account_investments_0".equals(tag)) {
            return new InvestmentsBinding2(component, view);
          }
          if ("layout/fragment_account_investments_0".equals(tag)) {
            return new InvestmentsBinding(component, view);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_account_investments is invalid. Received: ", tag));
        }
        case 45: {
          if ("layout/fragment_account_list_0".equals(tag)) {
            return new AccountListBinding2(component, view);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_account_list is invalid. Received: ", tag));
        }
        case 46: {
          if ("layout/fragment_account_menu_0".equals(tag)) {
            return new AccountMenuBinding(component, view);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_account_menu is invalid. Received: ", tag));
        }
        case 47: {
          if ("layout/fragment_account_preferences_0".equals(tag)) {
            return new RecyclerFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_account_preferences is invalid. Received: ", tag));
        }
        case 48: {
          if ("layout/fragment_account_preferences_auto_payment_0".equals(tag)) {
            return new NotificationOptInBinding(component, view);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_account_preferences_auto_payment is invalid. Received: ", tag));
        }
        case 49: {
          if ("layout/fragment_account_preferences_auto_reimbursement_0".equals(tag)) {
            return new RadioOptionsBinding(component, view);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_account_preferences_auto_reimbursement is invalid. Received: ", tag));
        }
        case 50: {
          if ("layout/fragment_account_validation_0".equals(tag)) {
            return new HsaAccountValidationBinding(component, view);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_account_validation is invalid. Received: ", tag));
        }
        case 51: {
          if ("layout/fragment_accounts_0".equals(tag)) {
            return new AccountListBinding3(component, view);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_accounts is invalid. Received: ", tag));
        }
        case 52: {
          if ("layout/fragment_add_dependent_0".equals(tag)) {
            return new AddDependentBinding(component, view);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_add_dependent is invalid. Received: ", tag));
        }
        case 53: {
          if ("layout/fragment_add_dependent_accounts_0".equals(tag)) {
            return new AddDependentsBinding(component, view);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_add_dependent_accounts is invalid. Received: ", tag));
        }
        case 54: {
          if ("layout/fragment_add_prescription_0".equals(tag)) {
            return new AddPrescriptionBinding(component, view);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_add_prescription is invalid. Received: ", tag));
        }
        case 55: {
          if ("layout/fragment_alert_dialog_0".equals(tag)) {
            return new TitledActionsBinding(component, view);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_alert_dialog is invalid. Received: ", tag));
        }
        case 56: {
          if ("layout/fragment_alert_dialog_action_item_0".equals(tag)) {
            return new ButtonBinding(component, view);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_alert_dialog_action_item is invalid. Received: ", tag));
        }
        case 57: {
          if ("layout/fragment_attach_receipt_confirmation_0".equals(tag)) {
            return new HomeBinding2(component, view);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_attach_receipt_confirmation is invalid. Received: ", tag));
        }
        case 58: {
          if ("layout/fragment_base_date_selectable_0".equals(tag)) {
            return new DatePickerBinding2(component, view);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_base_date_selectable is invalid. Received: ", tag));
        }
        case 59: {
          if ("layout/fragment_bill_pay_item_details_0".equals(tag)) {
            return new TransactionDetailsBinding(component, view);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_bill_pay_item_details is invalid. Received: ", tag));
        }
        case 60: {
          if ("layout/fragment_bill_pay_list_0".equals(tag)) {
            return new BillPayListBinding(component, view);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_bill_pay_list is invalid. Received: ", tag));
        }
        case 61: {
          if ("layout/fragment_bill_pay_withdrawal_account_0".equals(tag)) {
            return new AccountDetailsBinding2(component, view);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_bill_pay_withdrawal_account is invalid. Received: ", tag));
        }
        case 62: {
          if ("layout/fragment_biometrics_confirmation_0".equals(tag)) {
            return new ConfirmDialogBinding(component, view);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_biometrics_confirmation is invalid. Received: ", tag));
        }
        case 63: {
          if ("layout/fragment_card_report_lost_stolen_0".equals(tag)) {
            return new CardReissueBinding(component, view);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_card_report_lost_stolen is invalid. Received: ", tag));
        }
        case 64: {
          if ("layout/fragment_cards_0".equals(tag)) {
            return new CardsListBinding(component, view);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_cards is invalid. Received: ", tag));
        }
        case 65: {
          if ("layout/fragment_challenge_0".equals(tag)) {
            return new ChallengeBinding(component, view);
          }
          // The sw600dp form of fragment_challenge is bound by SignUpQuestionsBinding2 instead of
          // ChallengeBinding.
          if ("layout-sw600dp/fragment_challenge_0".equals(tag)) {
            return new SignUpQuestionsBinding2(component, view);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_challenge is invalid. Received: ", tag));
        }
        case 66: {
          if ("layout/fragment_change_password_0".equals(tag)) {
            return new SignUpBinding(component, view);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_change_password is invalid. Received: ", tag));
        }
        case 67: {
          if ("layout/fragment_check_eligibility_0".equals(tag)) {
            return new CheckEligibilityBinding(component, view);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_check_eligibility is invalid. Received: ", tag));
        }
        case 68: {
          if ("layout/fragment_chronic_conditions_selector_0".equals(tag)) {
            return new ChronicConditionsBinding(component, view);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_chronic_conditions_selector is invalid. Received: ", tag));
        }
        case 69: {
          if ("layout/fragment_claim_receipt_0".equals(tag)) {
            return new ReceiptImageItemBinding(component, view);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_claim_receipt is invalid. Received: ", tag));
        }
        case 70: {
          if ("layout/fragment_clear_biometric_0".equals(tag)) {
            return new BiometricBinding(component, view);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_clear_biometric is invalid. Received: ", tag));
        }
        case 71: {
          if ("layout/fragment_clear_credentials_0".equals(tag)) {
            return new DeleteAccountBinding(component, view);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_clear_credentials is invalid. Received: ", tag));
        }
        case 72: {
          if ("layout/fragment_clear_username_0".equals(tag)) {
            return new RemoveUserBinding(component, view);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_clear_username is invalid. Received: ", tag));
        }
        case 73: {
          if ("layout/fragment_confirm_insurance_provider_0".equals(tag)) {
            return new InsuranceCarrierBinding(component, view);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_confirm_insurance_provider is invalid. Received: ", tag));
        }
        case 74: {
          if ("layout/fragment_contact_us_0".equals(tag)) {
            return new ContactUsBinding(component, view);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_contact_us is invalid. Received: ", tag));
        }
        case 75: {
          if ("layout/fragment_contribution_confirmation_0".equals(tag)) {
            return new HomeButtonBinding4(component, view);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_contribution_confirmation is invalid. Received: ", tag));
        }
        case 76: {
          if ("layout/fragment_contribution_date_0".equals(tag)) {
            return new ContributionDatesBinding(component, view);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_contribution_date is invalid. Received: ", tag));
        }
        case 77: {
          if ("layout/fragment_contribution_preview_0".equals(tag)) {
            return new MakeContributionBinding(component, view);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_contribution_preview is invalid. Received: ", tag));
        }
        case 78: {
          if ("layout/fragment_dependent_details_0".equals(tag)) {
            return new DependentDetailsBinding(component, view);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_dependent_details is invalid. Received: ", tag));
        }
        case 79: {
          if ("layout/fragment_drug_search_0".equals(tag)) {
            return new DrugNameBinding(component, view);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_drug_search is invalid. Received: ", tag));
        }
        case 80: {
          if ("layout/fragment_drug_search_results_0".equals(tag)) {
            return new DrugSearchResultsBinding(component, view);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_drug_search_results is invalid. Received: ", tag));
        }
        case 81: {
          if ("layout/fragment_drug_type_search_0".equals(tag)) {
            return new SearchResultsBinding(component, view);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_drug_type_search is invalid. Received: ", tag));
        }
        case 82: {
          if ("layout/fragment_drug_type_search_details_0".equals(tag)) {
            return new DrugTypeSearchDetailsBinding(component, view);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_drug_type_search_details is invalid. Received: ", tag));
        }
        case 83: {
          if ("layout/fragment_edit_dependent_0".equals(tag)) {
            return new EditDependentBinding(component, view);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_edit_dependent is invalid. Received: ", tag));
        }
        case 84: {
          if ("layout/fragment_edit_profile_0".equals(tag)) {
            return new ProfileEditBinding(component, view);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_edit_profile is invalid. Received: ", tag));
        }
        case 85: {
          if ("layout/fragment_eligible_expenses_0".equals(tag)) {
            return new EligibleExpensesBinding(component, view);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_eligible_expenses is invalid. Received: ", tag));
        }
        case 86: {
          if ("layout/fragment_faq_0".equals(tag)) {
            return new FaqListBinding(component, view);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_faq is invalid. Received: ", tag));
        }
        case 87: {
          if ("layout/fragment_feedback_0".equals(tag)) {
            return new FeedbackBinding(component, view);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_feedback is invalid. Received: ", tag));
        }
        case 88: {
          if ("layout/fragment_find_location_0".equals(tag)) {
            return new OnboardingPromptBinding(component, view);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_find_location is invalid. Received: ", tag));
        }
        case 89: {
          if ("layout/fragment_forgot_username_0".equals(tag)) {
            return new SignUpBinding2(component, view);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_forgot_username is invalid. Received: ", tag));
        }
        case 90: {
          if ("layout/fragment_funding_calculator_0".equals(tag)) {
            return new GalriDexBinding2(component, view);
          }
          // Three exact-match tests select among GalriDexBinding2 (default folder),
          // FundingCalculatorXLargeBinding (sw720dp) and FundingCalculatorLargeBinding (sw600dp).
          // No prefix matching is done, so a tag naming any other folder falls through to the
          // throw.
          if ("layout-sw720dp/fragment_funding_calculator_0".equals(tag)) {
            return new FundingCalculatorXLargeBinding(component, view);
          }
          if ("layout-sw600dp/fragment_funding_calculator_0".equals(tag)) {
            return new FundingCalculatorLargeBinding(component, view);
          }
          // Reached only when the tag is none of the three known forms for number 90.
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_funding_calculator is invalid. Received: ", tag));
        }
        case 91: {
          if ("layout/fragment_funding_calculator_conditions_0".equals(tag)) {
            return new ApsConditionsBinding(component, view);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_funding_calculator_conditions is invalid. Received: ", tag));
        }
        case 92: {
          if ("layout/fragment_greeting_onboarding_0".equals(tag)) {
            return new ContainerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_greeting_onboarding is invalid. Received: ", tag));
        }
        case 93: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new HomeBinding(component, view);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_home is invalid. Received: ", tag));
        }
        case 94: {
          if ("layout/fragment_home_account_0".equals(tag)) {
            return new HomeAccountBinding(component, view);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_home_account is invalid. Received: ", tag));
        }
        case 95: {
          if ("layout/fragment_hsa_contributions_account_details_0".equals(tag)) {
            return new HsaAccountDetailBinding(component, view);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_hsa_contributions_account_details is invalid. Received: ", tag));
        }
        case 96: {
          if ("layout/fragment_hsa_contributions_account_form_0".equals(tag)) {
            return new BankAccountFormBinding(component, view);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_hsa_contributions_account_form is invalid. Received: ", tag));
        }
        case 97: {
          if ("layout/fragment_insurance_provider_0".equals(tag)) {
            return new SearchInsuranceBinding(component, view);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_insurance_provider is invalid. Received: ", tag));
        }
        case 98: {
          if ("layout/fragment_insurance_provider_success_0".equals(tag)) {
            return new HomeButtonBinding3(component, view);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_insurance_provider_success is invalid. Received: ", tag));
        }
        case 99: {
          if ("layout/fragment_landing_0".equals(tag)) {
            return new CarouselBinding(component, view);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_landing is invalid. Received: ", tag));
        }
        case 100: {
          if ("layout/fragment_landing_background_item_0".equals(tag)) {
            return new BackgroundShadowBinding(component, view);
          }
          // Case 100 is the last one handled inline. Numbers from 101 upward fall out of this
          // switch, because none of them has a case label here.
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_landing_background_item is invalid. Received: ", tag));
        }
      }
      // layouts above 100 are resolved by helpers in groups of 50
      int group = (localizedLayoutId - 1) / 50;
      // Worked example: 158 gives (158 - 1) / 50 = 3, so createTransactionBinding builds
      // ContributionBinding. Subtracting 1 keeps each block's top number with its block: 150 gives
      // 149 / 50 = 2, whereas 150 / 50 would give 3. Groups 0 and 1 never reach this point,
      // because every number from 1 to 100 returns or throws in the switch above.
      if (group == 2) {
        // The tag, already read and checked for null, is passed along so the helper does not read
        // the view again.
        return createFragmentBinding(component, view, localizedLayoutId, tag);
      }
      if (group == 3) {
        return createTransactionBinding(component, view, localizedLayoutId, tag);
      }
      if (group == 4) {
        return createFilterBinding(component, view, localizedLayoutId, tag);
      }
      if (group == 5) {
        return createWidgetBinding(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for a layout id that is missing from layoutIds. It would also be reached for any
    // local number above 300, since no group above 5 is dispatched.
    return null;
  }

  /**
   * Lists one dependency mapper, the androidx data-binding library's base-adapters
   * DataBinderMapperImpl. Each call builds a new list of capacity 1 holding a fresh instance of
   * it.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds a binding from an array of root views, for the twenty layouts whose binding
   * constructors take a View array. Only the first view's tag is checked; the rest are passed to
   * the constructor as they are. A null or empty array, an unknown layout, or a known layout
   * without a case here all give null. One of the twenty with a missing or wrong tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking this first keeps views[0] below from failing on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same layoutIds lookup as the single-view path. An unknown R.layout id gives 0 and falls
    // through to the null return.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag decides which binding is built.
      final Object tag = views[0].getTag();
      // As in the single-view path, a missing tag is an error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The case labels here are only the local numbers of the array-built layouts, kept in one
      // flat switch instead of being split by group. For example, number 1 (account_info_row) has
      // no case here and gives null, even though the single-view path handles it.
      switch(localizedLayoutId) {
        case 14: {
          if ("layout/calendar_days_view_0".equals(tag)) {
            return new CalendarGridBindingImpl(component, views);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for calendar_days_view is invalid. Received: ", tag));
        }
        case 17: {
          if ("layout/calendar_months_view_0".equals(tag)) {
            return new CalendarMonthsBinding(component, views);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for calendar_months_view is invalid. Received: ", tag));
        }
        case 18: {
          if ("layout/calendar_years_view_0".equals(tag)) {
            return new CalendarBinding(component, views);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for calendar_years_view is invalid. Received: ", tag));
        }
        // Only the default-folder tag of date_picker_view is accepted here. Its sw600dp binding,
        // CalendarBinding3, is built from a single view in the other overload, so that tag throws
        // on this path.
        case 24: {
          if ("layout/date_picker_view_0".equals(tag)) {
            return new CalendarViewBinding(component, views);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for date_picker_view is invalid. Received: ", tag));
        }
        // layout_account_contributions_sections is the only layout whose two tag forms are both
        // built from arrays. The same two tests appear in createTransactionBinding, with the
        // single view wrapped.
        case 158: {
          if ("layout/layout_account_contributions_sections_0".equals(tag)) {
            return new ContributionBinding(component, views);
          }
          if ("layout-sw600dp/layout_account_contributions_sections_0".equals(tag)) {
            return new ContributionsBinding2(component, views);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for layout_account_contributions_sections is invalid. Received: ", tag));
        }
        case 159: {
          if ("layout/layout_direct_deposit_account_type_0".equals(tag)) {
            return new DirectDepositAccountTypeBinding(component, views);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for layout_direct_deposit_account_type is invalid. Received: ", tag));
        }
        case 160: {
          if ("layout/layout_direct_deposit_form_0".equals(tag)) {
            return new FormFieldsBinding(component, views);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for layout_direct_deposit_form is invalid. Received: ", tag));
        }
        case 162: {
          if ("layout/layout_home_accounts_pager_0".equals(tag)) {
            return new HomeAccountBinding2(component, views);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for layout_home_accounts_pager is invalid. Received: ", tag));
        }
        case 176: {
          if ("layout/pending_contributions_0".equals(tag)) {
            return new RecyclerBinding2(component, views);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for pending_contributions is invalid. Received: ", tag));
        }
        case 191: {
          if ("layout/simple_dialog_bottom_sheet_dialog_layout_0".equals(tag)) {
            return new RecyclerHeaderBinding(component, views);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for simple_dialog_bottom_sheet_dialog_layout is invalid. Received: ", tag));
        }
        case 197: {
          if ("layout/view_account_activity_details_section_0".equals(tag)) {
            return new MergedTextBinding(component, views);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for view_account_activity_details_section is invalid. Received: ", tag));
        }
        case 203: {
          if ("layout/view_arrowed_container_0".equals(tag)) {
            return new ArrowedContainerBinding(component, views);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for view_arrowed_container is invalid. Received: ", tag));
        }
        case 204: {
          if ("layout/view_auto_size_font_spinner_0".equals(tag)) {
            return new AlwaysSelectableSpinnerBinding(component, views);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for view_auto_size_font_spinner is invalid. Received: ", tag));
        }
        case 241: {
          if ("layout/view_hsa_advance_item_0".equals(tag)) {
            return new HsaAdvanceItemBinding(component, views);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for view_hsa_advance_item is invalid. Received: ", tag));
        }
        case 242: {
          if ("layout/view_hsa_advance_outstanding_item_0".equals(tag)) {
            return new HsaAdvanceOutstandingBinding2(component, views);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for view_hsa_advance_outstanding_item is invalid. Received: ", tag));
        }
        case 246: {
          if ("layout/view_notification_titled_linear_layout_0".equals(tag)) {
            return new TitledNotificationBinding(component, views);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for view_notification_titled_linear_layout is invalid. Received: ", tag));
        }
        case 249: {
          if ("layout/view_phone_number_edit_text_0".equals(tag)) {
            return new EditTextBinding(component, views);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for view_phone_number_edit_text is invalid. Received: ", tag));
        }
        case 264: {
          if ("layout/view_titled_linear_layout_0".equals(tag)) {
            return new TitledLayoutBinding(component, views);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for view_titled_linear_layout is invalid. Received: ", tag));
        }
        case 267: {
          if ("layout/view_user_alerts_count_0".equals(tag)) {
            return new ImageFrameBinding2(component, views);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for view_user_alerts_count is invalid. Received: ", tag));
        }
        case 269: {
          if ("layout/widget_small_ratingbar_0".equals(tag)) {
            return new ImageRowBinding2(component, views);
          }
          throw new IllegalArgumentException(TagErrorMessages.concat("The tag for widget_small_ratingbar is invalid. Received: ", tag));
        }
      }
    }
    // Reached for an unknown layout or for a known layout that is not built from an array.
    return null;
  }

  /**
   * Maps a tag string back to an R.layout id. The result is the resource id, not the local number
   * from 1 to 269, and an unknown or null tag gives 0. Several tags can share one id: the default,
   * sw600dp and sw720dp tags of fragment_funding_calculator all return
   * R.layout.fragment_funding_calculator. The first call loads LayoutTagMap and runs its static
   * block, so that table is only built once a tag is looked up.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, the same value an unregistered tag receives.
    if (tag == null) {
      return 0;
    }
    // The lookup is an exact string match, so "layout/faq_item_0" is found but "faq_item" or a
    // different folder prefix is not.
    Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
    // The Integer is unboxed only when it is non-null, so a missing tag gives 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Handles local numbers 101 to 150, the block getDataBinder selects when the group is 2. The
   * method is public and can be called directly. It does not check the tag for null itself; a null
   * tag simply matches no literal and reaches the throw. A number outside 101 to 150 matches no
   * case and gives null. Every binding in this block is built from a single view.
   */
  public final ViewDataBinding createFragmentBinding(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case 101: {
        // As in the inline switch, the literal is the receiver of equals, so the Object-typed tag
        // needs no cast.
        if ("layout/fragment_list_items_dialog_0".equals(tag)) {
          return new ListDoneBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_list_items_dialog is invalid. Received: ", tag));
      }
      case 102: {
        if ("layout/fragment_login_problems_0".equals(tag)) {
          return new LoginProblemsBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_login_problems is invalid. Received: ", tag));
      }
      case 103: {
        if ("layout/fragment_make_contribution_0".equals(tag)) {
          return new ContributionFormBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_make_contribution is invalid. Received: ", tag));
      }
      case 104: {
        if ("layout/fragment_mark_as_paid_0".equals(tag)) {
          return new MarkAsPaidBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_mark_as_paid is invalid. Received: ", tag));
      }
      case 105: {
        if ("layout/fragment_medicine_cabinet_0".equals(tag)) {
          return new ZenviLioBindingImpl(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_medicine_cabinet is invalid. Received: ", tag));
      }
      case 106: {
        if ("layout/fragment_medicine_cabinet_prompt_0".equals(tag)) {
          return new SetupMedicineBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_medicine_cabinet_prompt is invalid. Received: ", tag));
      }
      case 107: {
        if ("layout/fragment_message_0".equals(tag)) {
          return new CommunicationDetailBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_message is invalid. Received: ", tag));
      }
      case 108: {
        if ("layout/fragment_message_setting_item_0".equals(tag)) {
          return new MessageSettingRowBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_message_setting_item is invalid. Received: ", tag));
      }
      case 109: {
        if ("layout/fragment_message_settings_0".equals(tag)) {
          return new SettingsBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_message_settings is invalid. Received: ", tag));
      }
      case 110: {
        if ("layout/fragment_message_settings_add_mobile_number_0".equals(tag)) {
          return new PhoneNumberBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_message_settings_add_mobile_number is invalid. Received: ", tag));
      }
      case 111: {
        if ("layout/fragment_message_settings_edit_mobile_number_0".equals(tag)) {
          return new EditMobileNumberBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_message_settings_edit_mobile_number is invalid. Received: ", tag));
      }
      case 112: {
        if ("layout/fragment_notification_center_0".equals(tag)) {
          return new NotificationsListBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_notification_center is invalid. Received: ", tag));
      }
      case 113: {
        if ("layout/fragment_onboarding_almost_done_0".equals(tag)) {
          return new OnboardingDoneBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_onboarding_almost_done is invalid. Received: ", tag));
      }
      case 114: {
        if ("layout/fragment_onboarding_greeting_0".equals(tag)) {
          return new OnboardingBinding9(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_onboarding_greeting is invalid. Received: ", tag));
      }
      case 115: {
        if ("layout/fragment_online_repayment_0".equals(tag)) {
          return new DuePaymentsBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_online_repayment is invalid. Received: ", tag));
      }
      case 116: {
        if ("layout/fragment_online_repayment_bank_0".equals(tag)) {
          return new NorveLioBankBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_online_repayment_bank is invalid. Received: ", tag));
      }
      case 117: {
        if ("layout/fragment_online_repayment_pay_0".equals(tag)) {
          return new OnlineRepaymentPayBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_online_repayment_pay is invalid. Received: ", tag));
      }
      case 118: {
        if ("layout/fragment_online_repayment_pay_preview_0".equals(tag)) {
          return new BankAccountBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_online_repayment_pay_preview is invalid. Received: ", tag));
      }
      case 119: {
        if ("layout/fragment_online_repayment_pay_success_0".equals(tag)) {
          return new OnlineRepaymentPaySuccessBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_online_repayment_pay_success is invalid. Received: ", tag));
      }
      case 120: {
        if ("layout/fragment_opportunities_0".equals(tag)) {
          return new OpportunitiesBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_opportunities is invalid. Received: ", tag));
      }
      case 121: {
        if ("layout/fragment_opportunity_add_email_address_0".equals(tag)) {
          return new OpportunityAddEmailAddressBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_opportunity_add_email_address is invalid. Received: ", tag));
      }
      case 122: {
        if ("layout/fragment_opportunity_add_email_address_success_0".equals(tag)) {
          return new AddEmailSuccessBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_opportunity_add_email_address_success is invalid. Received: ", tag));
      }
      case 123: {
        if ("layout/fragment_opportunity_add_mobile_phone_0".equals(tag)) {
          return new PhoneNumberBinding2(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_opportunity_add_mobile_phone is invalid. Received: ", tag));
      }
      case 124: {
        if ("layout/fragment_opportunity_add_mobile_phone_success_0".equals(tag)) {
          return new AddMobilePhoneSuccessBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_opportunity_add_mobile_phone_success is invalid. Received: ", tag));
      }
      case 125: {
        if ("layout/fragment_pharmacy_name_search_0".equals(tag)) {
          return new ZenviLioBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_pharmacy_name_search is invalid. Received: ", tag));
      }
      case 126: {
        if ("layout/fragment_prescription_details_0".equals(tag)) {
          return new PrescriptionDetailBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_prescription_details is invalid. Received: ", tag));
      }
      case 127: {
        if ("layout-sw600dp/fragment_prescription_savings_0".equals(tag)) {
          return new PrescriptionSavingsBinding(component, view);
        }
        if ("layout/fragment_prescription_savings_0".equals(tag)) {
          return new PrescriptionSavingsBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_prescription_savings is invalid. Received: ", tag));
      }
      case 128: {
        if ("layout/fragment_privacy_and_security_0".equals(tag)) {
          return new WebViewsBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_privacy_and_security is invalid. Received: ", tag));
      }
      case 129: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new ProfileDetailsBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_profile is invalid. Received: ", tag));
      }
      case 130: {
        if ("layout/fragment_provider_details_0".equals(tag)) {
          return new QuanoTixDetailsBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_provider_details is invalid. Received: ", tag));
      }
      case 131: {
        if ("layout/fragment_provider_search_results_0".equals(tag)) {
          return new ProviderSearchResultsBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_provider_search_results is invalid. Received: ", tag));
      }
      case 132: {
        if ("layout/fragment_register_unable_to_register_0".equals(tag)) {
          return new LoadingMessageBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_register_unable_to_register is invalid. Received: ", tag));
      }
      case 133: {
        if ("layout/fragment_reimbursement_method_selector_0".equals(tag)) {
          return new ReimbursementMethodBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_reimbursement_method_selector is invalid. Received: ", tag));
      }
      case 134: {
        if ("layout/fragment_request_card_0".equals(tag)) {
          return new RequestCardBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_request_card is invalid. Received: ", tag));
      }
      case 135: {
        if ("layout/fragment_request_card_confirm_0".equals(tag)) {
          return new RequestCardConfirmationBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_request_card_confirm is invalid. Received: ", tag));
      }
      case 136: {
        if ("layout/fragment_select_code_delivery_0".equals(tag)) {
          return new SendCodeBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_select_code_delivery is invalid. Received: ", tag));
      }
      case 137: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new VersionActionsBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_settings is invalid. Received: ", tag));
      }
      case 138: {
        if ("layout/fragment_sign_in_0".equals(tag)) {
          return new SignInBinding(component, view);
        }
        // The sw600dp form of fragment_sign_in selects SignInBinding2. The default form, tested
        // first, selects SignInBinding.
        if ("layout-sw600dp/fragment_sign_in_0".equals(tag)) {
          return new SignInBinding2(component, view);
        }
        // Reached for any tag other than the default and sw600dp forms of fragment_sign_in.
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_sign_in is invalid. Received: ", tag));
      }
      case 139: {
        if ("layout/fragment_sign_in_users_0".equals(tag)) {
          return new SignInUsersBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_sign_in_users is invalid. Received: ", tag));
      }
      case 140: {
        if ("layout/fragment_sign_up_0".equals(tag)) {
          return new SignUpFragmentBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_sign_up is invalid. Received: ", tag));
      }
      case 141: {
        if ("layout/fragment_sign_up_confirmation_0".equals(tag)) {
          return new SignUpConfirmationBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_sign_up_confirmation is invalid. Received: ", tag));
      }
      case 142: {
        if ("layout/fragment_sign_up_credentials_0".equals(tag)) {
          return new SignUpCredentialsBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_sign_up_credentials is invalid. Received: ", tag));
      }
      case 143: {
        if ("layout/fragment_sign_up_employee_0".equals(tag)) {
          return new SignUpEmployerBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_sign_up_employee is invalid. Received: ", tag));
      }
      case 144: {
        if ("layout/fragment_sign_up_questions_0".equals(tag)) {
          return new SignUpQuestionsBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_sign_up_questions is invalid. Received: ", tag));
      }
      case 145: {
        if ("layout/fragment_simple_account_list_0".equals(tag)) {
          return new AccountListBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_simple_account_list is invalid. Received: ", tag));
      }
      case 146: {
        if ("layout/fragment_statement_delivery_0".equals(tag)) {
          return new StatementDeliveryBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_statement_delivery is invalid. Received: ", tag));
      }
      case 147: {
        if ("layout/fragment_statement_delivery_confirmation_0".equals(tag)) {
          return new StatementHeaderBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_statement_delivery_confirmation is invalid. Received: ", tag));
      }
      case 148: {
        if ("layout/fragment_tax_form_delivery_0".equals(tag)) {
          return new TaxFormBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_tax_form_delivery is invalid. Received: ", tag));
      }
      case 149: {
        if ("layout/fragment_tax_form_delivery_confirmation_0".equals(tag)) {
          return new TaxFormBinding2(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_tax_form_delivery_confirmation is invalid. Received: ", tag));
      }
      case 150: {
        if ("layout/fragment_terms_and_conditions_0".equals(tag)) {
          return new TermsConditionsBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_terms_and_conditions is invalid. Received: ", tag));
      }
    }
    // Reached only when a caller passes a number outside 101 to 150, since every number in that
    // range has a case above.
    return null;
  }

  /**
   * Handles local numbers 151 to 200, the block selected when the group is 3. Seven of them (158,
   * 159, 160, 162, 176, 191 and 197) have bindings that take an array of views, so the single view
   * is wrapped in a one-element array for those. The same seven also have cases in the View[]
   * overload. Tag handling and the null result outside the block work as in createFragmentBinding.
   */
  public final ViewDataBinding createTransactionBinding(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case 151: {
        if ("layout/fragment_transaction_details_0".equals(tag)) {
          return new TransactionDetailsBinding3(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_transaction_details is invalid. Received: ", tag));
      }
      case 152: {
        if ("layout/fragment_transactions_0".equals(tag)) {
          return new TransactionSearchBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_transactions is invalid. Received: ", tag));
      }
      case 153: {
        if ("layout/fragment_two_fa_verification_0".equals(tag)) {
          return new TwoFaVerificationBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_two_fa_verification is invalid. Received: ", tag));
      }
      case 154: {
        if ("layout/fragment_two_fa_verification_confirmation_0".equals(tag)) {
          return new ConfirmationCodeBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_two_fa_verification_confirmation is invalid. Received: ", tag));
      }
      case 155: {
        if ("layout/fragment_two_factor_enter_code_0".equals(tag)) {
          return new TitledFormBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for fragment_two_factor_enter_code is invalid. Received: ", tag));
      }
      case 156: {
        if ("layout/renvavik_rx_card_item_0".equals(tag)) {
          return new GoodbuyRxCardItemBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for renvavik_rx_card_item is invalid. Received: ", tag));
      }
      case 157: {
        // The default form of renvavik_saving_card_fragment is tested before the sw600dp form. The
        // two literals are distinct, so either order gives the same result.
        if ("layout/renvavik_saving_card_fragment_0".equals(tag)) {
          return new PharmacyCardBinding(component, view);
        }
        if ("layout-sw600dp/renvavik_saving_card_fragment_0".equals(tag)) {
          // The sw600dp variant of renvavik_saving_card_fragment has its own binding class.
          return new GoodbuySavingCardBinding2(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for renvavik_saving_card_fragment is invalid. Received: ", tag));
      }
      // Both tag forms of layout_account_contributions_sections take arrays, so each wraps the
      // single view. The default tag selects ContributionBinding and the sw600dp tag selects
      // ContributionsBinding2.
      case 158: {
        if ("layout/layout_account_contributions_sections_0".equals(tag)) {
          return new ContributionBinding(component, new View[]{view});
        }
        if ("layout-sw600dp/layout_account_contributions_sections_0".equals(tag)) {
          return new ContributionsBinding2(component, new View[]{view});
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for layout_account_contributions_sections is invalid. Received: ", tag));
      }
      case 159: {
        if ("layout/layout_direct_deposit_account_type_0".equals(tag)) {
          // DirectDepositAccountTypeBinding is built from an array, so the single view is wrapped.
          return new DirectDepositAccountTypeBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for layout_direct_deposit_account_type is invalid. Received: ", tag));
      }
      case 160: {
        if ("layout/layout_direct_deposit_form_0".equals(tag)) {
          return new FormFieldsBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for layout_direct_deposit_form is invalid. Received: ", tag));
      }
      case 161: {
        if ("layout/layout_header_0".equals(tag)) {
          return new HeaderMenuBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for layout_header is invalid. Received: ", tag));
      }
      case 162: {
        if ("layout/layout_home_accounts_pager_0".equals(tag)) {
          // layout_home_accounts_pager is array-built here as well; the View[] overload passes the
          // caller's array instead.
          return new HomeAccountBinding2(component, new View[]{view});
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for layout_home_accounts_pager is invalid. Received: ", tag));
      }
      case 163: {
        if ("layout/layout_home_opportunities_0".equals(tag)) {
          return new HomeOpportunitiesBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for layout_home_opportunities is invalid. Received: ", tag));
      }
      case 164: {
        if ("layout/layout_home_repayment_0".equals(tag)) {
          return new BalanceAlertBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for layout_home_repayment is invalid. Received: ", tag));
      }
      case 165: {
        if ("layout/layout_home_toolbar_with_greeting_0".equals(tag)) {
          return new HomeToolbarBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for layout_home_toolbar_with_greeting is invalid. Received: ", tag));
      }
      case 166: {
        if ("layout/layout_opportunities_help_0".equals(tag)) {
          return new HelpOpportunitiesBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for layout_opportunities_help is invalid. Received: ", tag));
      }
      case 167: {
        if ("layout/layout_opportunities_subtitle_0".equals(tag)) {
          return new OpportunitiesSubtitleBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for layout_opportunities_subtitle is invalid. Received: ", tag));
      }
      case 168: {
        // For layout_sign_in_footer the sw600dp test comes first and selects
        // LoginProblemsBinding2. The default tag selects SignInFooterBinding.
        if ("layout-sw600dp/layout_sign_in_footer_0".equals(tag)) {
          return new LoginProblemsBinding2(component, view);
        }
        if ("layout/layout_sign_in_footer_0".equals(tag)) {
          return new SignInFooterBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for layout_sign_in_footer is invalid. Received: ", tag));
      }
      case 169: {
        if ("layout/layout_withdrawal_account_help_0".equals(tag)) {
          return new WithdrawalAccountHelpBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for layout_withdrawal_account_help is invalid. Received: ", tag));
      }
      case 170: {
        if ("layout/mail_order_provider_item_0".equals(tag)) {
          return new SavingsOrderBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for mail_order_provider_item is invalid. Received: ", tag));
      }
      case 171: {
        if ("layout/median_cost_chart_0".equals(tag)) {
          return new QuanoTixResultsBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for median_cost_chart is invalid. Received: ", tag));
      }
      case 172: {
        if ("layout/median_cost_chart_item_0".equals(tag)) {
          return new MedianCostChartBinding2(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for median_cost_chart_item is invalid. Received: ", tag));
      }
      case 173: {
        if ("layout/message_item_0".equals(tag)) {
          return new MessageItemBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for message_item is invalid. Received: ", tag));
      }
      case 174: {
        if ("layout/message_settings_item_0".equals(tag)) {
          return new MessageSettingsItemBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for message_settings_item is invalid. Received: ", tag));
      }
      case 175: {
        if ("layout/pending_contribution_0".equals(tag)) {
          return new ContributionBinding2(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for pending_contribution is invalid. Received: ", tag));
      }
      case 176: {
        if ("layout/pending_contributions_0".equals(tag)) {
          // pending_contributions is array-built, unlike pending_contribution at 175, which takes
          // the view directly.
          return new RecyclerBinding2(component, new View[]{view});
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for pending_contributions is invalid. Received: ", tag));
      }
      case 177: {
        if ("layout/pharmacy_address_item_0".equals(tag)) {
          return new PharmacyItemBinding2(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for pharmacy_address_item is invalid. Received: ", tag));
      }
      case 178: {
        if ("layout/pharmacy_item_0".equals(tag)) {
          return new ContactInfoBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for pharmacy_item is invalid. Received: ", tag));
      }
      case 179: {
        if ("layout/pharmacy_search_fragment_0".equals(tag)) {
          return new PharmacySearchBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for pharmacy_search_fragment is invalid. Received: ", tag));
      }
      case 180: {
        if ("layout/prescription_item_0".equals(tag)) {
          return new PrescriptionItemBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for prescription_item is invalid. Received: ", tag));
      }
      case 181: {
        if ("layout/profile2_fragment_0".equals(tag)) {
          return new ProfileHeaderBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for profile2_fragment is invalid. Received: ", tag));
      }
      case 182: {
        if ("layout/provider_item_fragment_0".equals(tag)) {
          return new ProviderItemBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for provider_item_fragment is invalid. Received: ", tag));
      }
      case 183: {
        if ("layout/savings_selection_fragment_0".equals(tag)) {
          return new SavingsPagerBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for savings_selection_fragment is invalid. Received: ", tag));
      }
      case 184: {
        if ("layout/search_item_0".equals(tag)) {
          return new SingleTextBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for search_item is invalid. Received: ", tag));
      }
      case 185: {
        if ("layout/selectable_checked_item_0".equals(tag)) {
          return new CheckedValueBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for selectable_checked_item is invalid. Received: ", tag));
      }
      case 186: {
        if ("layout/selectable_currency_edit_item_0".equals(tag)) {
          return new SelectableCurrencyEditBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for selectable_currency_edit_item is invalid. Received: ", tag));
      }
      case 187: {
        if ("layout/selectable_drawable_item_0".equals(tag)) {
          return new DrawableValueBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for selectable_drawable_item is invalid. Received: ", tag));
      }
      case 188: {
        if ("layout/selectable_header_details_item_0".equals(tag)) {
          return new CardDetailsBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for selectable_header_details_item is invalid. Received: ", tag));
      }
      case 189: {
        if ("layout/selectable_iconed_item_0".equals(tag)) {
          return new SelectableBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for selectable_iconed_item is invalid. Received: ", tag));
      }
      case 190: {
        if ("layout/selectable_item_0".equals(tag)) {
          return new SelectableValueBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for selectable_item is invalid. Received: ", tag));
      }
      case 191: {
        if ("layout/simple_dialog_bottom_sheet_dialog_layout_0".equals(tag)) {
          // simple_dialog_bottom_sheet_dialog_layout is array-built. The bottom-sheet item at 192
          // is not.
          return new RecyclerHeaderBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for simple_dialog_bottom_sheet_dialog_layout is invalid. Received: ", tag));
      }
      case 192: {
        if ("layout/simple_dialog_bottom_sheet_item_0".equals(tag)) {
          return new SimpleDialogBottomSheetItemBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for simple_dialog_bottom_sheet_item is invalid. Received: ", tag));
      }
      case 193: {
        if ("layout/simple_message_item_0".equals(tag)) {
          return new SimpleMessageItemBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for simple_message_item is invalid. Received: ", tag));
      }
      case 194: {
        if ("layout/simple_web_view_fragment_0".equals(tag)) {
          return new WebViewBinding3(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for simple_web_view_fragment is invalid. Received: ", tag));
      }
      case 195: {
        if ("layout/skip_button_0".equals(tag)) {
          return new SkipButtonBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for skip_button is invalid. Received: ", tag));
      }
      case 196: {
        if ("layout/transaction_item_0".equals(tag)) {
          return new TransactionItemBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for transaction_item is invalid. Received: ", tag));
      }
      case 197: {
        if ("layout/view_account_activity_details_section_0".equals(tag)) {
          // view_account_activity_details_section is the last array-built layout in this block.
          return new MergedTextBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for view_account_activity_details_section is invalid. Received: ", tag));
      }
      case 198: {
        // view_account_activity_item has two tag forms but is built from a single view on both:
        // sw600dp selects AccountActivityItemBinding3 and the default selects
        // AccountActivityItemBinding2.
        if ("layout-sw600dp/view_account_activity_item_0".equals(tag)) {
          return new AccountActivityItemBinding3(component, view);
        }
        if ("layout/view_account_activity_item_0".equals(tag)) {
          return new AccountActivityItemBinding2(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for view_account_activity_item is invalid. Received: ", tag));
      }
      case 199: {
        if ("layout/view_account_activity_section_0".equals(tag)) {
          return new AccountActivitySectionBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for view_account_activity_section is invalid. Received: ", tag));
      }
      case 200: {
        if ("layout/view_accounts_tab_0".equals(tag)) {
          return new TextOnlyBinding2(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for view_accounts_tab is invalid. Received: ", tag));
      }
    }
    // Reached only for a number outside 151 to 200.
    return null;
  }

  /**
   * Handles local numbers 201 to 250, the block selected when the group is 4. Numbers 203, 204,
   * 241, 242, 246 and 249 are built from arrays of views and wrap the single view here; they also
   * appear in the View[] overload. As in the other helpers, a null tag reaches the throw, and a
   * number outside the block gives null.
   */
  public final ViewDataBinding createFilterBinding(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case 201: {
        if ("layout/view_add_dependent_account_item_0".equals(tag)) {
          return new AccountCardBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for view_add_dependent_account_item is invalid. Received: ", tag));
      }
      case 202: {
        if ("layout/view_add_dependent_dropdown_0".equals(tag)) {
          return new AddDependentBinding2(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for view_add_dependent_dropdown is invalid. Received: ", tag));
      }
      case 203: {
        if ("layout/view_arrowed_container_0".equals(tag)) {
          // view_arrowed_container's binding takes an array, so the single root view is wrapped.
          return new ArrowedContainerBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for view_arrowed_container is invalid. Received: ", tag));
      }
      case 204: {
        if ("layout/view_auto_size_font_spinner_0".equals(tag)) {
          // view_auto_size_font_spinner is also array-built.
          return new AlwaysSelectableSpinnerBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for view_auto_size_font_spinner is invalid. Received: ", tag));
      }
      case 205: {
        if ("layout/view_autocomplete_item_0".equals(tag)) {
          return new AutocompleteItemBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for view_autocomplete_item is invalid. Received: ", tag));
      }
      case 206: {
        if ("layout/view_bottom_menu_item_0".equals(tag)) {
          return new BottomMenuItemBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for view_bottom_menu_item is invalid. Received: ", tag));
      }
      case 207: {
        if ("layout/view_card_details_row_0".equals(tag)) {
          return new CardDetailsRowBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for view_card_details_row is invalid. Received: ", tag));
      }
      case 208: {
        if ("layout/view_card_item_0".equals(tag)) {
          return new CardItemBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for view_card_item is invalid. Received: ", tag));
      }
      case 209: {
        if ("layout/view_claim_details_row_0".equals(tag)) {
          return new ClaimDetailsRowBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for view_claim_details_row is invalid. Received: ", tag));
      }
      case 210: {
        if ("layout/view_condition_item_0".equals(tag)) {
          return new ConditionItemBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for view_condition_item is invalid. Received: ", tag));
      }
      case 211: {
        if ("layout/view_confirmation_code_edit_view_0".equals(tag)) {
          return new SingleTextBinding9(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for view_confirmation_code_edit_view is invalid. Received: ", tag));
      }
      case 212: {
        if ("layout/view_dependent_item_0".equals(tag)) {
          return new DependentItemBinding2(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for view_dependent_item is invalid. Received: ", tag));
      }
      case 213: {
        if ("layout/view_details_row_0".equals(tag)) {
          return new ProfileDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for view_details_row is invalid. Received: ", tag));
      }
      case 214: {
        if ("layout/view_dropdown_2_lines_item_0".equals(tag)) {
          return new DropdownItemBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for view_dropdown_2_lines_item is invalid. Received: ", tag));
      }
      case 215: {
        if ("layout/view_dropdown_item_0".equals(tag)) {
          return new DropdownItemBinding2(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for view_dropdown_item is invalid. Received: ", tag));
      }
      case 216: {
        if ("layout/view_edit_profile_input_row_0".equals(tag)) {
          return new HorizontalLabeledBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for view_edit_profile_input_row is invalid. Received: ", tag));
      }
      case 217: {
        if ("layout/view_eligible_expense_filter_0".equals(tag)) {
          return new EligibleExpenseFilterBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for view_eligible_expense_filter is invalid. Received: ", tag));
      }
      case 218: {
        if ("layout/view_eligible_expense_item_0".equals(tag)) {
          return new EligibleExpenseBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for view_eligible_expense_item is invalid. Received: ", tag));
      }
      case 219: {
        if ("layout/view_filter_dialog_0".equals(tag)) {
          return new FilterDialogBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for view_filter_dialog is invalid. Received: ", tag));
      }
      case 220: {
        if ("layout/view_filter_dialog_choose_text_item_0".equals(tag)) {
          return new FilterDialogItemBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for view_filter_dialog_choose_text_item is invalid. Received: ", tag));
      }
      case 221: {
        if ("layout/view_filter_dialog_currency_item_0".equals(tag)) {
          return new FilterDialogItemCurrencyBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for view_filter_dialog_currency_item is invalid. Received: ", tag));
      }
      case 222: {
        if ("layout/view_filter_dialog_date_item_0".equals(tag)) {
          return new DatePickerItemBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for view_filter_dialog_date_item is invalid. Received: ", tag));
      }
      case 223: {
        if ("layout/view_filter_dialog_group_item_0".equals(tag)) {
          return new FilterGroupItemBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for view_filter_dialog_group_item is invalid. Received: ", tag));
      }
      case 224: {
        if ("layout/view_filter_dialog_select_item_0".equals(tag)) {
          return new FilterDialogItemBinding2(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for view_filter_dialog_select_item is invalid. Received: ", tag));
      }
      case 225: {
        if ("layout/view_filter_dialog_text_item_0".equals(tag)) {
          return new FilterDialogItemBinding3(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for view_filter_dialog_text_item is invalid. Received: ", tag));
      }
      case 226: {
        if ("layout/view_filter_list_items_dialog_0".equals(tag)) {
          return new SelectionSheetBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for view_filter_list_items_dialog is invalid. Received: ", tag));
      }
      case 227: {
        if ("layout/view_find_care_categories_adapter_item_0".equals(tag)) {
          return new NameItemBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for view_find_care_categories_adapter_item is invalid. Received: ", tag));
      }
      case 228: {
        if ("layout/view_find_care_details_tile_0".equals(tag)) {
          return new EducationDetailsBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for view_find_care_details_tile is invalid. Received: ", tag));
      }
      case 229: {
        if ("layout/view_find_care_insurances_tile_0".equals(tag)) {
          return new InsuranceBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for view_find_care_insurances_tile is invalid. Received: ", tag));
      }
      case 230: {
        if ("layout/view_find_care_locations_adapter_0".equals(tag)) {
          return new FindCareLocationsAdapterBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for view_find_care_locations_adapter is invalid. Received: ", tag));
      }
      case 231: {
        if ("layout/view_find_care_locations_tile_0".equals(tag)) {
          return new RecyclerOnlyBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for view_find_care_locations_tile is invalid. Received: ", tag));
      }
      case 232: {
        if ("layout/view_find_care_main_tile_0".equals(tag)) {
          return new ProviderDetailBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for view_find_care_main_tile is invalid. Received: ", tag));
      }
      case 233: {
        if ("layout/view_find_care_phones_adapter_item_0".equals(tag)) {
          return new PhoneBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for view_find_care_phones_adapter_item is invalid. Received: ", tag));
      }
      case 234: {
        if ("layout/view_funding_calculator_dependent_item_0".equals(tag)) {
          return new AccordionHeaderBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for view_funding_calculator_dependent_item is invalid. Received: ", tag));
      }
      case 235: {
        if ("layout/view_generic_dialog_0".equals(tag)) {
          return new GenericDialogBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for view_generic_dialog is invalid. Received: ", tag));
      }
      case 236: {
        if ("layout/view_generic_dialog_item_0".equals(tag)) {
          return new TextBinding2(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for view_generic_dialog_item is invalid. Received: ", tag));
      }
      case 237: {
        if ("layout/view_horizontal_menu_0".equals(tag)) {
          return new MenuBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for view_horizontal_menu is invalid. Received: ", tag));
      }
      case 238: {
        if ("layout/view_horizontal_menu_item_0".equals(tag)) {
          return new CardsActionBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for view_horizontal_menu_item is invalid. Received: ", tag));
      }
      case 239: {
        if ("layout/view_horizontal_pill_menu_0".equals(tag)) {
          return new MenuFilterBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for view_horizontal_pill_menu is invalid. Received: ", tag));
      }
      case 240: {
        if ("layout/view_horizontal_pill_menu_item_0".equals(tag)) {
          return new SingleTextBinding5(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for view_horizontal_pill_menu_item is invalid. Received: ", tag));
      }
      case 241: {
        if ("layout/view_hsa_advance_item_0".equals(tag)) {
          // view_hsa_advance_item and the outstanding item after it both take arrays of views.
          return new HsaAdvanceItemBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for view_hsa_advance_item is invalid. Received: ", tag));
      }
      case 242: {
        if ("layout/view_hsa_advance_outstanding_item_0".equals(tag)) {
          return new HsaAdvanceOutstandingBinding2(component, new View[]{view});
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for view_hsa_advance_outstanding_item is invalid. Received: ", tag));
      }
      case 243: {
        if ("layout/view_hsa_contribution_account_0".equals(tag)) {
          return new HsaAccountBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for view_hsa_contribution_account is invalid. Received: ", tag));
      }
      case 244: {
        if ("layout/view_labeled_radio_button_group_0".equals(tag)) {
          return new LabeledRadioButtonGroupBinding(component, view);
        }
        // For view_labeled_radio_button_group the default tag selects
        // LabeledRadioButtonGroupBinding and the sw600dp tag selects LabeledRadioBinding. Both are
        // built from a single view.
        if ("layout-sw600dp/view_labeled_radio_button_group_0".equals(tag)) {
          return new LabeledRadioBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for view_labeled_radio_button_group is invalid. Received: ", tag));
      }
      case 245: {
        if ("layout/view_notificarions_opportunity_item_0".equals(tag)) {
          return new NotificationsOpportunityItemBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for view_notificarions_opportunity_item is invalid. Received: ", tag));
      }
      case 246: {
        if ("layout/view_notification_titled_linear_layout_0".equals(tag)) {
          // view_notification_titled_linear_layout is array-built, like view_titled_linear_layout
          // at 264.
          return new TitledNotificationBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for view_notification_titled_linear_layout is invalid. Received: ", tag));
      }
      case 247: {
        if ("layout/view_opportunity_item_0".equals(tag)) {
          return new OpportunityItemBinding3(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for view_opportunity_item is invalid. Received: ", tag));
      }
      case 248: {
        if ("layout/view_outline_progress_0".equals(tag)) {
          return new ProgressBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for view_outline_progress is invalid. Received: ", tag));
      }
      case 249: {
        if ("layout/view_phone_number_edit_text_0".equals(tag)) {
          // view_phone_number_edit_text is the last array-built layout in this block.
          return new EditTextBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for view_phone_number_edit_text is invalid. Received: ", tag));
      }
      case 250: {
        if ("layout/view_prescription_savings_drug_table_0".equals(tag)) {
          return new DrugTableBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for view_prescription_savings_drug_table is invalid. Received: ", tag));
      }
    }
    // Reached only for a number outside 201 to 250.
    return null;
  }

  /**
   * Handles local numbers 251 to 269, the block selected when the group is 5. Numbers 264, 267 and
   * 269 are built from arrays and wrap the single view. Numbers 270 to 300 would also be routed
   * here but have no case, so they would give null rather than a binding or an exception.
   */
  public final ViewDataBinding createWidgetBinding(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case 251: {
        if ("layout/view_prescription_savings_pharmacy_table_0".equals(tag)) {
          return new PharmacyItemBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for view_prescription_savings_pharmacy_table is invalid. Received: ", tag));
      }
      case 252: {
        if ("layout/view_profile_adapter_item_0".equals(tag)) {
          return new LabelBinding2(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for view_profile_adapter_item is invalid. Received: ", tag));
      }
      case 253: {
        if ("layout/view_provider_state_dropdown_0".equals(tag)) {
          return new ProviderStateBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for view_provider_state_dropdown is invalid. Received: ", tag));
      }
      case 254: {
        if ("layout/view_question_selected_item_0".equals(tag)) {
          return new QuestionSelectedItemBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for view_question_selected_item is invalid. Received: ", tag));
      }
      case 255: {
        if ("layout/view_remembered_user_0".equals(tag)) {
          return new UsernameItemBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for view_remembered_user is invalid. Received: ", tag));
      }
      case 256: {
        if ("layout/view_search_edit_text_0".equals(tag)) {
          return new SearchFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for view_search_edit_text is invalid. Received: ", tag));
      }
      case 257: {
        if ("layout/view_side_menu_0".equals(tag)) {
          return new SideMenuBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for view_side_menu is invalid. Received: ", tag));
      }
      case 258: {
        if ("layout/view_side_menu_child_0".equals(tag)) {
          return new SideMenuChildBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for view_side_menu_child is invalid. Received: ", tag));
      }
      case 259: {
        if ("layout/view_side_menu_group_0".equals(tag)) {
          return new SideMenuGroupBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for view_side_menu_group is invalid. Received: ", tag));
      }
      case 260: {
        if ("layout/view_side_menu_icon_item_0".equals(tag)) {
          return new SideMenuItemBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for view_side_menu_icon_item is invalid. Received: ", tag));
      }
      case 261: {
        if ("layout/view_sign_up_question_0".equals(tag)) {
          return new SignUpQuestionBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for view_sign_up_question is invalid. Received: ", tag));
      }
      case 262: {
        if ("layout/view_spinner_0".equals(tag)) {
          return new SpinnerBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for view_spinner is invalid. Received: ", tag));
      }
      case 263: {
        if ("layout/view_summary_section_0".equals(tag)) {
          return new ClaimSummaryBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for view_summary_section is invalid. Received: ", tag));
      }
      case 264: {
        if ("layout/view_titled_linear_layout_0".equals(tag)) {
          // view_titled_linear_layout's binding takes an array of views.
          return new TitledLayoutBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for view_titled_linear_layout is invalid. Received: ", tag));
      }
      case 265: {
        if ("layout/view_titled_section_0".equals(tag)) {
          return new TitledSectionBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for view_titled_section is invalid. Received: ", tag));
      }
      case 266: {
        if ("layout/view_toast_0".equals(tag)) {
          return new MessageBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for view_toast is invalid. Received: ", tag));
      }
      case 267: {
        if ("layout/view_user_alerts_count_0".equals(tag)) {
          // view_user_alerts_count is array-built.
          return new ImageFrameBinding2(component, new View[]{view});
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for view_user_alerts_count is invalid. Received: ", tag));
      }
      case 268: {
        if ("layout/widget_account_header_0".equals(tag)) {
          return new ExpandableHeaderBinding(component, view);
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for widget_account_header is invalid. Received: ", tag));
      }
      case 269: {
        if ("layout/widget_small_ratingbar_0".equals(tag)) {
          // widget_small_ratingbar, the highest local number, is array-built. It has matching case
          // 269 in the View[] overload.
          return new ImageRowBinding2(component, new View[]{view});
        }
        throw new IllegalArgumentException(TagErrorMessages.concat("The tag for widget_small_ratingbar is invalid. Received: ", tag));
      }
    }
    // Reached for any number outside 251 to 269, including 270 to 300, which getDataBinder would
    // route here.
    return null;
  }

  /**
   * Turns a BR field id into the property name it stands for; for example, BR.viewModel gives
   * "viewModel". An id with no entry gives null, SparseArray's result for a missing key. The first
   * call loads InnerBrLookup and builds its table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Holder class, so the name table is built on first use rather than when the mapper class loads.
   * The JVM runs its static block once, the first time sKeys is touched.
   */
  private static class InnerBrLookup {
    /**
     * 34 entries, matching the initial capacity. Keys are the int constants of BR and values are
     * their names.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(34);

    static {
      // SparseArray keeps its keys sorted on insertion, so the order of these put calls does not
      // matter, even where names are not alphabetical, as with formModel after viewModel. A name
      // added to BR needs a line here, or convertBrIdToString returns null for it.
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.account, "account");
      sKeys.put(BR.accountModel, "accountModel");
      sKeys.put(BR.advanceItem, "advanceItem");
      sKeys.put(BR.amount, "amount");
      sKeys.put(BR.bankAccount, "bankAccount");
      sKeys.put(BR.checkedChangeListener, "checkedChangeListener");
      sKeys.put(BR.dependent, "dependent");
      sKeys.put(BR.dependentDetails, "dependentDetails");
      sKeys.put(BR.expenseDetails, "expenseDetails");
      sKeys.put(BR.item, "item");
      sKeys.put(BR.label, "label");
      sKeys.put(BR.model, "model");
      sKeys.put(BR.opportunity, "opportunity");
      sKeys.put(BR.option, "option");
      sKeys.put(BR.payment, "payment");
      sKeys.put(BR.pharmacy, "pharmacy");
      sKeys.put(BR.pharmacyItem, "pharmacyItem");
      sKeys.put(BR.position, "position");
      sKeys.put(BR.prescription, "prescription");
      sKeys.put(BR.presenter, "presenter");
      sKeys.put(BR.profileUser, "profileUser");
      sKeys.put(BR.resources, "resources");
      sKeys.put(BR.selected, "selected");
      sKeys.put(BR.state, "state");
      sKeys.put(BR.transaction, "transaction");
      sKeys.put(BR.user, "user");
      sKeys.put(BR.viewModel, "viewModel");
      sKeys.put(BR.formModel, "formModel");
      sKeys.put(BR.vm, "vm");
      sKeys.put(BR.detailsModel, "detailsModel");
      sKeys.put(BR.onboardingViewModel, "onboardingViewModel");
      sKeys.put(BR.title, "title");
      sKeys.put(BR.cardItem, "cardItem");
    }
  }

  /**
   * Public nested holder for the table from tag string to R.layout id. It is loaded on the first
   * getLayoutId call and filled by a mix of LayoutTagRegistrar.register calls and direct put
   * calls. Keys are the same strings the switch cases compare against, so the two must be edited
   * together.
   */
  public static class LayoutTagMap {
    /**
     * 282 equals the number of tag strings named below: 269 default-folder tags plus 13 extra
     * sw600dp or sw720dp tags. HashMap rounds this capacity up to 512 buckets with a resize
     * threshold of 384, so all 282 entries fit without a rehash.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(282);

    static {
      // LayoutTagRegistrar.register takes its arguments in a different order from put. It takes
      // the first layout id, then the map, then that layout's tag, then further id-and-tag pairs,
      // whereas put takes the tag first. This call names local numbers 1 to 4, account_info_row
      // through account_list_simple_item.
      LayoutTagRegistrar.register(R.layout.account_info_row, tagToLayoutId, "layout/account_info_row_0", R.layout.account_item_action,
          "layout/account_item_action_0", R.layout.account_list_item, "layout/account_list_item_0",
          R.layout.account_list_simple_item, "layout/account_list_simple_item_0");
      // Every register call here names four layouts, each with only its default-folder tag.
      // Layouts with a second or third tag form are entered by direct put calls instead. This one
      // covers local numbers 5 to 8.
      LayoutTagRegistrar.register(R.layout.account_preferences_adapter, tagToLayoutId, "layout/account_preferences_adapter_0",
          R.layout.activity_login, "layout/activity_login_0", R.layout.activity_main,
          "layout/activity_main_0", R.layout.activity_onboarding, "layout/activity_onboarding_0");
      // Local numbers 9 to 12, activity_web_view through adapter_repayment_account_activity_date.
      LayoutTagRegistrar.register(R.layout.activity_web_view, tagToLayoutId, "layout/activity_web_view_0",
          R.layout.adapter_account_details_menu_item, "layout/adapter_account_details_menu_item_0",
          R.layout.adapter_repayment_account_activity, "layout/adapter_repayment_account_activity_0",
          R.layout.adapter_repayment_account_activity_date,
          "layout/adapter_repayment_account_activity_date_0");
      // Local numbers 13 to 16, bill_pay_item through calendar_item_view.
      LayoutTagRegistrar.register(R.layout.bill_pay_item, tagToLayoutId, "layout/bill_pay_item_0", R.layout.calendar_days_view,
          "layout/calendar_days_view_0", R.layout.calendar_header_view, "layout/calendar_header_view_0",
          R.layout.calendar_item_view, "layout/calendar_item_view_0");
      // Local numbers 17 to 20, calendar_months_view through
      // chart_funding_calculator_balance_costs.
      LayoutTagRegistrar.register(R.layout.calendar_months_view, tagToLayoutId, "layout/calendar_months_view_0", R.layout.calendar_years_view,
          "layout/calendar_years_view_0", R.layout.care_type_search_fragment,
          "layout/care_type_search_fragment_0", R.layout.chart_funding_calculator_balance_costs,
          "layout/chart_funding_calculator_balance_costs_0");
      // Direct puts cover local numbers 21 to 26 because date_picker_view (24) needs two tags.
      // Both of its tags map to the same R.layout id, and getDataBinder tells them apart by the
      // tag itself.
      tagToLayoutId.put("layout/contribution_by_year_0", R.layout.contribution_by_year);
      tagToLayoutId.put("layout/contribution_per_pay_check_0", R.layout.contribution_per_pay_check);
      tagToLayoutId.put("layout/contribution_summary_0", R.layout.contribution_summary);
      tagToLayoutId.put("layout/date_picker_view_0", R.layout.date_picker_view);
      // The sw600dp tag for date_picker_view, paired with case 24's CalendarBinding3 branch.
      tagToLayoutId.put("layout-sw600dp/date_picker_view_0", R.layout.date_picker_view);
      tagToLayoutId.put("layout/dialog_list_item_0", R.layout.dialog_list_item);
      tagToLayoutId.put("layout/drug_order_savings_template_0", R.layout.drug_order_savings_template);
      // Local numbers 27 to 30, drug_search_item through find_care_all_insurances_fragment.
      LayoutTagRegistrar.register(R.layout.drug_search_item, tagToLayoutId, "layout/drug_search_item_0", R.layout.drug_selectable_item,
          "layout/drug_selectable_item_0", R.layout.faq_item, "layout/faq_item_0",
          R.layout.find_care_all_insurances_fragment, "layout/find_care_all_insurances_fragment_0");
      // Local numbers 31 to 34, the find_care item, header, fragment and search layouts.
      LayoutTagRegistrar.register(R.layout.find_care_all_insurances_item_content, tagToLayoutId,
          "layout/find_care_all_insurances_item_content_0", R.layout.find_care_all_insurances_item_header,
          "layout/find_care_all_insurances_item_header_0", R.layout.find_care_fragment,
          "layout/find_care_fragment_0", R.layout.find_care_search_fragment,
          "layout/find_care_search_fragment_0");
      // Local numbers 35 to 38, form_withdrawal_account through fragment_account_activity_details.
      LayoutTagRegistrar.register(R.layout.form_withdrawal_account, tagToLayoutId, "layout/form_withdrawal_account_0",
          R.layout.fragment_about_us, "layout/fragment_about_us_0", R.layout.fragment_account_activity,
          "layout/fragment_account_activity_0", R.layout.fragment_account_activity_details,
          "layout/fragment_account_activity_details_0");
      // Direct puts for local numbers 39 to 44. Both fragment_account_details (41) and
      // fragment_account_investments (44) carry a sw600dp tag alongside their default one.
      tagToLayoutId.put("layout/fragment_account_activity_summary_0", R.layout.fragment_account_activity_summary);
      tagToLayoutId.put("layout/fragment_account_contributions_0", R.layout.fragment_account_contributions);
      tagToLayoutId.put("layout/fragment_account_details_0", R.layout.fragment_account_details);
      // Second tag form for number 41, matching the AccountDetailsBindingImpl branch.
      tagToLayoutId.put("layout-sw600dp/fragment_account_details_0", R.layout.fragment_account_details);
      tagToLayoutId.put("layout/fragment_account_details_menu_0", R.layout.fragment_account_details_menu);
      tagToLayoutId.put("layout/fragment_account_hsa_advance_0", R.layout.fragment_account_hsa_advance);
      // Second tag form for number 44, matching the InvestmentsBinding2 branch.
      tagToLayoutId.put("layout-sw600dp/fragment_account_investments_0", R.layout.fragment_account_investments);
      tagToLayoutId.put("layout/fragment_account_investments_0", R.layout.fragment_account_investments);
      // Local numbers 45 to 48, fragment_account_list through
      // fragment_account_preferences_auto_payment.
      LayoutTagRegistrar.register(R.layout.fragment_account_list, tagToLayoutId, "layout/fragment_account_list_0",
          R.layout.fragment_account_menu, "layout/fragment_account_menu_0",
          R.layout.fragment_account_preferences, "layout/fragment_account_preferences_0",
          R.layout.fragment_account_preferences_auto_payment,
          "layout/fragment_account_preferences_auto_payment_0");
      // Local numbers 49 to 52, fragment_account_preferences_auto_reimbursement through
      // fragment_add_dependent.
      LayoutTagRegistrar.register(R.layout.fragment_account_preferences_auto_reimbursement, tagToLayoutId,
          "layout/fragment_account_preferences_auto_reimbursement_0", R.layout.fragment_account_validation,
          "layout/fragment_account_validation_0", R.layout.fragment_accounts, "layout/fragment_accounts_0",
          R.layout.fragment_add_dependent, "layout/fragment_add_dependent_0");
      // Local numbers 53 to 56, fragment_add_dependent_accounts through
      // fragment_alert_dialog_action_item.
      LayoutTagRegistrar.register(R.layout.fragment_add_dependent_accounts, tagToLayoutId, "layout/fragment_add_dependent_accounts_0",
          R.layout.fragment_add_prescription, "layout/fragment_add_prescription_0",
          R.layout.fragment_alert_dialog, "layout/fragment_alert_dialog_0",
          R.layout.fragment_alert_dialog_action_item, "layout/fragment_alert_dialog_action_item_0");
      // Local numbers 57 to 60, fragment_attach_receipt_confirmation through
      // fragment_bill_pay_list.
      LayoutTagRegistrar.register(R.layout.fragment_attach_receipt_confirmation, tagToLayoutId, "layout/fragment_attach_receipt_confirmation_0",
          R.layout.fragment_base_date_selectable, "layout/fragment_base_date_selectable_0",
          R.layout.fragment_bill_pay_item_details, "layout/fragment_bill_pay_item_details_0",
          R.layout.fragment_bill_pay_list, "layout/fragment_bill_pay_list_0");
      // Local numbers 61 to 64, fragment_bill_pay_withdrawal_account through fragment_cards.
      LayoutTagRegistrar.register(R.layout.fragment_bill_pay_withdrawal_account, tagToLayoutId, "layout/fragment_bill_pay_withdrawal_account_0",
          R.layout.fragment_biometrics_confirmation, "layout/fragment_biometrics_confirmation_0",
          R.layout.fragment_card_report_lost_stolen, "layout/fragment_card_report_lost_stolen_0",
          R.layout.fragment_cards, "layout/fragment_cards_0");
      // Direct puts for 65 to 67, because fragment_challenge (65) has both a default and a sw600dp
      // tag.
      tagToLayoutId.put("layout/fragment_challenge_0", R.layout.fragment_challenge);
      tagToLayoutId.put("layout-sw600dp/fragment_challenge_0", R.layout.fragment_challenge);
      tagToLayoutId.put("layout/fragment_change_password_0", R.layout.fragment_change_password);
      tagToLayoutId.put("layout/fragment_check_eligibility_0", R.layout.fragment_check_eligibility);
      // Local numbers 68 to 71, fragment_chronic_conditions_selector through
      // fragment_clear_credentials.
      LayoutTagRegistrar.register(R.layout.fragment_chronic_conditions_selector, tagToLayoutId, "layout/fragment_chronic_conditions_selector_0",
          R.layout.fragment_claim_receipt, "layout/fragment_claim_receipt_0",
          R.layout.fragment_clear_biometric, "layout/fragment_clear_biometric_0",
          R.layout.fragment_clear_credentials, "layout/fragment_clear_credentials_0");
      // Local numbers 72 to 75, fragment_clear_username through
      // fragment_contribution_confirmation.
      LayoutTagRegistrar.register(R.layout.fragment_clear_username, tagToLayoutId, "layout/fragment_clear_username_0",
          R.layout.fragment_confirm_insurance_provider, "layout/fragment_confirm_insurance_provider_0",
          R.layout.fragment_contact_us, "layout/fragment_contact_us_0",
          R.layout.fragment_contribution_confirmation, "layout/fragment_contribution_confirmation_0");
      // Local numbers 76 to 79, fragment_contribution_date through fragment_drug_search.
      LayoutTagRegistrar.register(R.layout.fragment_contribution_date, tagToLayoutId, "layout/fragment_contribution_date_0",
          R.layout.fragment_contribution_preview, "layout/fragment_contribution_preview_0",
          R.layout.fragment_dependent_details, "layout/fragment_dependent_details_0",
          R.layout.fragment_drug_search, "layout/fragment_drug_search_0");
      // Local numbers 80 to 83, fragment_drug_search_results through fragment_edit_dependent.
      LayoutTagRegistrar.register(R.layout.fragment_drug_search_results, tagToLayoutId, "layout/fragment_drug_search_results_0",
          R.layout.fragment_drug_type_search, "layout/fragment_drug_type_search_0",
          R.layout.fragment_drug_type_search_details, "layout/fragment_drug_type_search_details_0",
          R.layout.fragment_edit_dependent, "layout/fragment_edit_dependent_0");
      // Local numbers 84 to 87, fragment_edit_profile through fragment_feedback.
      LayoutTagRegistrar.register(R.layout.fragment_edit_profile, tagToLayoutId, "layout/fragment_edit_profile_0",
          R.layout.fragment_eligible_expenses, "layout/fragment_eligible_expenses_0", R.layout.fragment_faq,
          "layout/fragment_faq_0", R.layout.fragment_feedback, "layout/fragment_feedback_0");
      // Direct puts for 88 to 92. fragment_funding_calculator (90) is entered three times, once
      // per folder, and all three tags resolve to one R.layout id.
      tagToLayoutId.put("layout/fragment_find_location_0", R.layout.fragment_find_location);
      tagToLayoutId.put("layout/fragment_forgot_username_0", R.layout.fragment_forgot_username);
      tagToLayoutId.put("layout/fragment_funding_calculator_0", R.layout.fragment_funding_calculator);
      // The sw720dp tag, the only one of its kind in this table, matching the
      // FundingCalculatorXLargeBinding branch of case 90.
      tagToLayoutId.put("layout-sw720dp/fragment_funding_calculator_0", R.layout.fragment_funding_calculator);
      tagToLayoutId.put("layout-sw600dp/fragment_funding_calculator_0", R.layout.fragment_funding_calculator);
      tagToLayoutId.put("layout/fragment_funding_calculator_conditions_0", R.layout.fragment_funding_calculator_conditions);
      tagToLayoutId.put("layout/fragment_greeting_onboarding_0", R.layout.fragment_greeting_onboarding);
      // Local numbers 93 to 96, fragment_home through fragment_hsa_contributions_account_form.
      LayoutTagRegistrar.register(R.layout.fragment_home, tagToLayoutId, "layout/fragment_home_0", R.layout.fragment_home_account,
          "layout/fragment_home_account_0", R.layout.fragment_hsa_contributions_account_details,
          "layout/fragment_hsa_contributions_account_details_0",
          R.layout.fragment_hsa_contributions_account_form,
          "layout/fragment_hsa_contributions_account_form_0");
      // Local numbers 97 to 100, the last block resolved inline by getDataBinder.
      LayoutTagRegistrar.register(R.layout.fragment_insurance_provider, tagToLayoutId, "layout/fragment_insurance_provider_0",
          R.layout.fragment_insurance_provider_success, "layout/fragment_insurance_provider_success_0",
          R.layout.fragment_landing, "layout/fragment_landing_0", R.layout.fragment_landing_background_item,
          "layout/fragment_landing_background_item_0");
      // Local numbers 101 to 104, the first layouts handled by createFragmentBinding.
      LayoutTagRegistrar.register(R.layout.fragment_list_items_dialog, tagToLayoutId, "layout/fragment_list_items_dialog_0",
          R.layout.fragment_login_problems, "layout/fragment_login_problems_0",
          R.layout.fragment_make_contribution, "layout/fragment_make_contribution_0",
          R.layout.fragment_mark_as_paid, "layout/fragment_mark_as_paid_0");
      // Local numbers 105 to 108, fragment_medicine_cabinet through fragment_message_setting_item.
      LayoutTagRegistrar.register(R.layout.fragment_medicine_cabinet, tagToLayoutId, "layout/fragment_medicine_cabinet_0",
          R.layout.fragment_medicine_cabinet_prompt, "layout/fragment_medicine_cabinet_prompt_0",
          R.layout.fragment_message, "layout/fragment_message_0", R.layout.fragment_message_setting_item,
          "layout/fragment_message_setting_item_0");
      // Local numbers 109 to 112, fragment_message_settings through fragment_notification_center.
      LayoutTagRegistrar.register(R.layout.fragment_message_settings, tagToLayoutId, "layout/fragment_message_settings_0",
          R.layout.fragment_message_settings_add_mobile_number,
          "layout/fragment_message_settings_add_mobile_number_0",
          R.layout.fragment_message_settings_edit_mobile_number,
          "layout/fragment_message_settings_edit_mobile_number_0", R.layout.fragment_notification_center,
          "layout/fragment_notification_center_0");
      // Local numbers 113 to 116, fragment_onboarding_almost_done through
      // fragment_online_repayment_bank.
      LayoutTagRegistrar.register(R.layout.fragment_onboarding_almost_done, tagToLayoutId, "layout/fragment_onboarding_almost_done_0",
          R.layout.fragment_onboarding_greeting, "layout/fragment_onboarding_greeting_0",
          R.layout.fragment_online_repayment, "layout/fragment_online_repayment_0",
          R.layout.fragment_online_repayment_bank, "layout/fragment_online_repayment_bank_0");
      // Local numbers 117 to 120, the online repayment pay, preview and success screens plus
      // fragment_opportunities.
      LayoutTagRegistrar.register(R.layout.fragment_online_repayment_pay, tagToLayoutId, "layout/fragment_online_repayment_pay_0",
          R.layout.fragment_online_repayment_pay_preview, "layout/fragment_online_repayment_pay_preview_0",
          R.layout.fragment_online_repayment_pay_success, "layout/fragment_online_repayment_pay_success_0",
          R.layout.fragment_opportunities, "layout/fragment_opportunities_0");
      // Local numbers 121 to 124, the opportunity email and mobile phone layouts and their success
      // screens.
      LayoutTagRegistrar.register(R.layout.fragment_opportunity_add_email_address, tagToLayoutId,
          "layout/fragment_opportunity_add_email_address_0",
          R.layout.fragment_opportunity_add_email_address_success,
          "layout/fragment_opportunity_add_email_address_success_0",
          R.layout.fragment_opportunity_add_mobile_phone, "layout/fragment_opportunity_add_mobile_phone_0",
          R.layout.fragment_opportunity_add_mobile_phone_success,
          "layout/fragment_opportunity_add_mobile_phone_success_0");
      // Direct puts for 125 to 127. fragment_prescription_savings (127) has both a sw600dp and a
      // default tag.
      tagToLayoutId.put("layout/fragment_pharmacy_name_search_0", R.layout.fragment_pharmacy_name_search);
      tagToLayoutId.put("layout/fragment_prescription_details_0", R.layout.fragment_prescription_details);
      tagToLayoutId.put("layout-sw600dp/fragment_prescription_savings_0", R.layout.fragment_prescription_savings);
      tagToLayoutId.put("layout/fragment_prescription_savings_0", R.layout.fragment_prescription_savings);
      // Local numbers 128 to 131, fragment_privacy_and_security through
      // fragment_provider_search_results.
      LayoutTagRegistrar.register(R.layout.fragment_privacy_and_security, tagToLayoutId, "layout/fragment_privacy_and_security_0",
          R.layout.fragment_profile, "layout/fragment_profile_0", R.layout.fragment_provider_details,
          "layout/fragment_provider_details_0", R.layout.fragment_provider_search_results,
          "layout/fragment_provider_search_results_0");
      // Local numbers 132 to 135, fragment_register_unable_to_register through
      // fragment_request_card_confirm.
      LayoutTagRegistrar.register(R.layout.fragment_register_unable_to_register, tagToLayoutId, "layout/fragment_register_unable_to_register_0",
          R.layout.fragment_reimbursement_method_selector, "layout/fragment_reimbursement_method_selector_0",
          R.layout.fragment_request_card, "layout/fragment_request_card_0",
          R.layout.fragment_request_card_confirm, "layout/fragment_request_card_confirm_0");
      // Direct puts for 136 to 138. fragment_sign_in (138) has a sw600dp tag as well.
      tagToLayoutId.put("layout/fragment_select_code_delivery_0", R.layout.fragment_select_code_delivery);
      tagToLayoutId.put("layout/fragment_settings_0", R.layout.fragment_settings);
      tagToLayoutId.put("layout/fragment_sign_in_0", R.layout.fragment_sign_in);
      tagToLayoutId.put("layout-sw600dp/fragment_sign_in_0", R.layout.fragment_sign_in);
      // Local numbers 139 to 142, fragment_sign_in_users through fragment_sign_up_credentials.
      LayoutTagRegistrar.register(R.layout.fragment_sign_in_users, tagToLayoutId, "layout/fragment_sign_in_users_0", R.layout.fragment_sign_up,
          "layout/fragment_sign_up_0", R.layout.fragment_sign_up_confirmation,
          "layout/fragment_sign_up_confirmation_0", R.layout.fragment_sign_up_credentials,
          "layout/fragment_sign_up_credentials_0");
      // Local numbers 143 to 146, fragment_sign_up_employee through fragment_statement_delivery.
      LayoutTagRegistrar.register(R.layout.fragment_sign_up_employee, tagToLayoutId, "layout/fragment_sign_up_employee_0",
          R.layout.fragment_sign_up_questions, "layout/fragment_sign_up_questions_0",
          R.layout.fragment_simple_account_list, "layout/fragment_simple_account_list_0",
          R.layout.fragment_statement_delivery, "layout/fragment_statement_delivery_0");
      // Local numbers 147 to 150, the last of createFragmentBinding's block.
      LayoutTagRegistrar.register(R.layout.fragment_statement_delivery_confirmation, tagToLayoutId,
          "layout/fragment_statement_delivery_confirmation_0", R.layout.fragment_tax_form_delivery,
          "layout/fragment_tax_form_delivery_0", R.layout.fragment_tax_form_delivery_confirmation,
          "layout/fragment_tax_form_delivery_confirmation_0", R.layout.fragment_terms_and_conditions,
          "layout/fragment_terms_and_conditions_0");
      // Local numbers 151 to 154, the first of createTransactionBinding's block.
      LayoutTagRegistrar.register(R.layout.fragment_transaction_details, tagToLayoutId, "layout/fragment_transaction_details_0",
          R.layout.fragment_transactions, "layout/fragment_transactions_0",
          R.layout.fragment_two_fa_verification, "layout/fragment_two_fa_verification_0",
          R.layout.fragment_two_fa_verification_confirmation,
          "layout/fragment_two_fa_verification_confirmation_0");
      // Direct puts for 155 to 160. Numbers 157 and 158 each add a sw600dp tag, and 158 to 160 are
      // the array-built layouts of this stretch.
      tagToLayoutId.put("layout/fragment_two_factor_enter_code_0", R.layout.fragment_two_factor_enter_code);
      tagToLayoutId.put("layout/renvavik_rx_card_item_0", R.layout.renvavik_rx_card_item);
      // Default tag for number 157; its sw600dp counterpart follows.
      tagToLayoutId.put("layout/renvavik_saving_card_fragment_0", R.layout.renvavik_saving_card_fragment);
      // The sw600dp tag for renvavik_saving_card_fragment, sharing the layout id.
      tagToLayoutId.put("layout-sw600dp/renvavik_saving_card_fragment_0", R.layout.renvavik_saving_card_fragment);
      tagToLayoutId.put("layout/layout_account_contributions_sections_0", R.layout.layout_account_contributions_sections);
      tagToLayoutId.put("layout-sw600dp/layout_account_contributions_sections_0", R.layout.layout_account_contributions_sections);
      tagToLayoutId.put("layout/layout_direct_deposit_account_type_0", R.layout.layout_direct_deposit_account_type);
      tagToLayoutId.put("layout/layout_direct_deposit_form_0", R.layout.layout_direct_deposit_form);
      // Local numbers 161 to 164, layout_header through layout_home_repayment.
      LayoutTagRegistrar.register(R.layout.layout_header, tagToLayoutId, "layout/layout_header_0", R.layout.layout_home_accounts_pager,
          "layout/layout_home_accounts_pager_0", R.layout.layout_home_opportunities,
          "layout/layout_home_opportunities_0", R.layout.layout_home_repayment,
          "layout/layout_home_repayment_0");
      // Direct puts for 165 to 170, because layout_sign_in_footer (168) has a sw600dp tag as well
      // as its default one.
      tagToLayoutId.put("layout/layout_home_toolbar_with_greeting_0", R.layout.layout_home_toolbar_with_greeting);
      tagToLayoutId.put("layout/layout_opportunities_help_0", R.layout.layout_opportunities_help);
      tagToLayoutId.put("layout/layout_opportunities_subtitle_0", R.layout.layout_opportunities_subtitle);
      tagToLayoutId.put("layout-sw600dp/layout_sign_in_footer_0", R.layout.layout_sign_in_footer);
      tagToLayoutId.put("layout/layout_sign_in_footer_0", R.layout.layout_sign_in_footer);
      tagToLayoutId.put("layout/layout_withdrawal_account_help_0", R.layout.layout_withdrawal_account_help);
      tagToLayoutId.put("layout/mail_order_provider_item_0", R.layout.mail_order_provider_item);
      // Local numbers 171 to 174, median_cost_chart through message_settings_item.
      LayoutTagRegistrar.register(R.layout.median_cost_chart, tagToLayoutId, "layout/median_cost_chart_0", R.layout.median_cost_chart_item,
          "layout/median_cost_chart_item_0", R.layout.message_item, "layout/message_item_0",
          R.layout.message_settings_item, "layout/message_settings_item_0");
      // Local numbers 175 to 178, pending_contribution through pharmacy_item.
      LayoutTagRegistrar.register(R.layout.pending_contribution, tagToLayoutId, "layout/pending_contribution_0", R.layout.pending_contributions,
          "layout/pending_contributions_0", R.layout.pharmacy_address_item, "layout/pharmacy_address_item_0",
          R.layout.pharmacy_item, "layout/pharmacy_item_0");
      // Local numbers 179 to 182, pharmacy_search_fragment through provider_item_fragment.
      LayoutTagRegistrar.register(R.layout.pharmacy_search_fragment, tagToLayoutId, "layout/pharmacy_search_fragment_0",
          R.layout.prescription_item, "layout/prescription_item_0", R.layout.profile2_fragment,
          "layout/profile2_fragment_0", R.layout.provider_item_fragment, "layout/provider_item_fragment_0");
      // Local numbers 183 to 186, savings_selection_fragment through
      // selectable_currency_edit_item.
      LayoutTagRegistrar.register(R.layout.savings_selection_fragment, tagToLayoutId, "layout/savings_selection_fragment_0",
          R.layout.search_item, "layout/search_item_0", R.layout.selectable_checked_item,
          "layout/selectable_checked_item_0", R.layout.selectable_currency_edit_item,
          "layout/selectable_currency_edit_item_0");
      // Local numbers 187 to 190, the remaining selectable item layouts.
      LayoutTagRegistrar.register(R.layout.selectable_drawable_item, tagToLayoutId, "layout/selectable_drawable_item_0",
          R.layout.selectable_header_details_item, "layout/selectable_header_details_item_0",
          R.layout.selectable_iconed_item, "layout/selectable_iconed_item_0", R.layout.selectable_item,
          "layout/selectable_item_0");
      // Local numbers 191 to 194, simple_dialog_bottom_sheet_dialog_layout through
      // simple_web_view_fragment.
      LayoutTagRegistrar.register(R.layout.simple_dialog_bottom_sheet_dialog_layout, tagToLayoutId,
          "layout/simple_dialog_bottom_sheet_dialog_layout_0", R.layout.simple_dialog_bottom_sheet_item,
          "layout/simple_dialog_bottom_sheet_item_0", R.layout.simple_message_item,
          "layout/simple_message_item_0", R.layout.simple_web_view_fragment,
          "layout/simple_web_view_fragment_0");
      // Direct puts for 195 to 200, because view_account_activity_item (198) has a sw600dp tag.
      tagToLayoutId.put("layout/skip_button_0", R.layout.skip_button);
      tagToLayoutId.put("layout/transaction_item_0", R.layout.transaction_item);
      tagToLayoutId.put("layout/view_account_activity_details_section_0", R.layout.view_account_activity_details_section);
      tagToLayoutId.put("layout-sw600dp/view_account_activity_item_0", R.layout.view_account_activity_item);
      tagToLayoutId.put("layout/view_account_activity_item_0", R.layout.view_account_activity_item);
      tagToLayoutId.put("layout/view_account_activity_section_0", R.layout.view_account_activity_section);
      tagToLayoutId.put("layout/view_accounts_tab_0", R.layout.view_accounts_tab);
      // Local numbers 201 to 204, the first of createFilterBinding's block. 203 and 204 are
      // array-built.
      LayoutTagRegistrar.register(R.layout.view_add_dependent_account_item, tagToLayoutId, "layout/view_add_dependent_account_item_0",
          R.layout.view_add_dependent_dropdown, "layout/view_add_dependent_dropdown_0",
          R.layout.view_arrowed_container, "layout/view_arrowed_container_0",
          R.layout.view_auto_size_font_spinner, "layout/view_auto_size_font_spinner_0");
      // Local numbers 205 to 208, view_autocomplete_item through view_card_item.
      LayoutTagRegistrar.register(R.layout.view_autocomplete_item, tagToLayoutId, "layout/view_autocomplete_item_0",
          R.layout.view_bottom_menu_item, "layout/view_bottom_menu_item_0", R.layout.view_card_details_row,
          "layout/view_card_details_row_0", R.layout.view_card_item, "layout/view_card_item_0");
      // Local numbers 209 to 212, view_claim_details_row through view_dependent_item.
      LayoutTagRegistrar.register(R.layout.view_claim_details_row, tagToLayoutId, "layout/view_claim_details_row_0",
          R.layout.view_condition_item, "layout/view_condition_item_0",
          R.layout.view_confirmation_code_edit_view, "layout/view_confirmation_code_edit_view_0",
          R.layout.view_dependent_item, "layout/view_dependent_item_0");
      // Local numbers 213 to 216, view_details_row through view_edit_profile_input_row.
      LayoutTagRegistrar.register(R.layout.view_details_row, tagToLayoutId, "layout/view_details_row_0", R.layout.view_dropdown_2_lines_item,
          "layout/view_dropdown_2_lines_item_0", R.layout.view_dropdown_item, "layout/view_dropdown_item_0",
          R.layout.view_edit_profile_input_row, "layout/view_edit_profile_input_row_0");
      // Local numbers 217 to 220, view_eligible_expense_filter through
      // view_filter_dialog_choose_text_item.
      LayoutTagRegistrar.register(R.layout.view_eligible_expense_filter, tagToLayoutId, "layout/view_eligible_expense_filter_0",
          R.layout.view_eligible_expense_item, "layout/view_eligible_expense_item_0",
          R.layout.view_filter_dialog, "layout/view_filter_dialog_0",
          R.layout.view_filter_dialog_choose_text_item, "layout/view_filter_dialog_choose_text_item_0");
      // Local numbers 221 to 224, the filter dialog currency, date, group and select items.
      LayoutTagRegistrar.register(R.layout.view_filter_dialog_currency_item, tagToLayoutId, "layout/view_filter_dialog_currency_item_0",
          R.layout.view_filter_dialog_date_item, "layout/view_filter_dialog_date_item_0",
          R.layout.view_filter_dialog_group_item, "layout/view_filter_dialog_group_item_0",
          R.layout.view_filter_dialog_select_item, "layout/view_filter_dialog_select_item_0");
      // Local numbers 225 to 228, view_filter_dialog_text_item through
      // view_find_care_details_tile.
      LayoutTagRegistrar.register(R.layout.view_filter_dialog_text_item, tagToLayoutId, "layout/view_filter_dialog_text_item_0",
          R.layout.view_filter_list_items_dialog, "layout/view_filter_list_items_dialog_0",
          R.layout.view_find_care_categories_adapter_item, "layout/view_find_care_categories_adapter_item_0",
          R.layout.view_find_care_details_tile, "layout/view_find_care_details_tile_0");
      // Local numbers 229 to 232, the find-care insurances, locations and main tiles.
      LayoutTagRegistrar.register(R.layout.view_find_care_insurances_tile, tagToLayoutId, "layout/view_find_care_insurances_tile_0",
          R.layout.view_find_care_locations_adapter, "layout/view_find_care_locations_adapter_0",
          R.layout.view_find_care_locations_tile, "layout/view_find_care_locations_tile_0",
          R.layout.view_find_care_main_tile, "layout/view_find_care_main_tile_0");
      // Local numbers 233 to 236, view_find_care_phones_adapter_item through
      // view_generic_dialog_item.
      LayoutTagRegistrar.register(R.layout.view_find_care_phones_adapter_item, tagToLayoutId, "layout/view_find_care_phones_adapter_item_0",
          R.layout.view_funding_calculator_dependent_item, "layout/view_funding_calculator_dependent_item_0",
          R.layout.view_generic_dialog, "layout/view_generic_dialog_0", R.layout.view_generic_dialog_item,
          "layout/view_generic_dialog_item_0");
      // Local numbers 237 to 240, the horizontal menu and pill menu layouts.
      LayoutTagRegistrar.register(R.layout.view_horizontal_menu, tagToLayoutId, "layout/view_horizontal_menu_0",
          R.layout.view_horizontal_menu_item, "layout/view_horizontal_menu_item_0",
          R.layout.view_horizontal_pill_menu, "layout/view_horizontal_pill_menu_0",
          R.layout.view_horizontal_pill_menu_item, "layout/view_horizontal_pill_menu_item_0");
      // Direct puts for 241 to 246, because view_labeled_radio_button_group (244) has a sw600dp
      // tag.
      tagToLayoutId.put("layout/view_hsa_advance_item_0", R.layout.view_hsa_advance_item);
      tagToLayoutId.put("layout/view_hsa_advance_outstanding_item_0", R.layout.view_hsa_advance_outstanding_item);
      tagToLayoutId.put("layout/view_hsa_contribution_account_0", R.layout.view_hsa_contribution_account);
      tagToLayoutId.put("layout/view_labeled_radio_button_group_0", R.layout.view_labeled_radio_button_group);
      tagToLayoutId.put("layout-sw600dp/view_labeled_radio_button_group_0", R.layout.view_labeled_radio_button_group);
      tagToLayoutId.put("layout/view_notificarions_opportunity_item_0", R.layout.view_notificarions_opportunity_item);
      tagToLayoutId.put("layout/view_notification_titled_linear_layout_0", R.layout.view_notification_titled_linear_layout);
      // Local numbers 247 to 250, the last of createFilterBinding's block.
      LayoutTagRegistrar.register(R.layout.view_opportunity_item, tagToLayoutId, "layout/view_opportunity_item_0",
          R.layout.view_outline_progress, "layout/view_outline_progress_0",
          R.layout.view_phone_number_edit_text, "layout/view_phone_number_edit_text_0",
          R.layout.view_prescription_savings_drug_table, "layout/view_prescription_savings_drug_table_0");
      // Local numbers 251 to 254, the first of createWidgetBinding's block.
      LayoutTagRegistrar.register(R.layout.view_prescription_savings_pharmacy_table, tagToLayoutId,
          "layout/view_prescription_savings_pharmacy_table_0", R.layout.view_profile_adapter_item,
          "layout/view_profile_adapter_item_0", R.layout.view_provider_state_dropdown,
          "layout/view_provider_state_dropdown_0", R.layout.view_question_selected_item,
          "layout/view_question_selected_item_0");
      // Local numbers 255 to 258, view_remembered_user through view_side_menu_child.
      LayoutTagRegistrar.register(R.layout.view_remembered_user, tagToLayoutId, "layout/view_remembered_user_0", R.layout.view_search_edit_text,
          "layout/view_search_edit_text_0", R.layout.view_side_menu, "layout/view_side_menu_0",
          R.layout.view_side_menu_child, "layout/view_side_menu_child_0");
      // Local numbers 259 to 262, view_side_menu_group through view_spinner.
      LayoutTagRegistrar.register(R.layout.view_side_menu_group, tagToLayoutId, "layout/view_side_menu_group_0",
          R.layout.view_side_menu_icon_item, "layout/view_side_menu_icon_item_0",
          R.layout.view_sign_up_question, "layout/view_sign_up_question_0", R.layout.view_spinner,
          "layout/view_spinner_0");
      // Local numbers 263 to 266, view_summary_section through view_toast.
      LayoutTagRegistrar.register(R.layout.view_summary_section, tagToLayoutId, "layout/view_summary_section_0",
          R.layout.view_titled_linear_layout, "layout/view_titled_linear_layout_0",
          R.layout.view_titled_section, "layout/view_titled_section_0", R.layout.view_toast,
          "layout/view_toast_0");
      // Direct puts for the last three numbers, 267 to 269, which bring the table to its 282 tag
      // strings.
      tagToLayoutId.put("layout/view_user_alerts_count_0", R.layout.view_user_alerts_count);
      tagToLayoutId.put("layout/widget_account_header_0", R.layout.widget_account_header);
      tagToLayoutId.put("layout/widget_small_ratingbar_0", R.layout.widget_small_ratingbar);
    }
  }
}
