/*
 * Routes clicks from many screens through one View.OnClickListener: the integer given at
 * construction picks a branch of the when in onClick, and that branch casts the stored fragment to
 * the class it expects. Some branches only navigate, either with navigateIfNotCurrent or by moving
 * onboarding forward. Others record an analytics event first, or start work on a view model's
 * scope through load or loadInScopeWithUser with a lambda that makes the request. Several read
 * widget state from the fragment's binding at the moment of the click, so the result depends on
 * what the user has set on screen. The id and the fragment's class must match, because a wrong
 * pairing makes the branch's cast throw ClassCastException.
 */
package ui.click

import app.profile.ui.HsaContributionsAccountFormArgs
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import account.view.AccountContributionsFragment
import account.view.AutoPaymentFragment
import account.view.updateAutoPayment
import app.analytics.AnalyticsEvents
import app.analytics.LocationEvent
import app.click3.MakeContributionArgs
import app.core.mainHandler
import app.core.navigateIfNotCurrent
import app.core.requireBaseActivity
import app.core.requireOnboardingActivity
import app.core.setGone
import app.dependent.details.FragmentObserver
import app.dispatch.CallbackDispatchRunnable
import app.norvelio.coroutines.BankAccountViewModel
import app.norvelio.coroutines.submitByAmount
import app.norvelio.coroutines.submitByTransactions
import app.settings.deleteaccount.DeleteAccountCollector
import app.signup.SearchEmployeeCoroutine
import app.viewutil.showMultiChoiceDialog
import app.viewutil.showSingleChoiceDialog
import cards.viewmodel.reportLostStolen
import com.zenrador.fismobile.api.ApiPrescription
import com.zenrador.fismobile.fragment.FindLocationFragment
import com.zenrador.fismobile.fragment.cards.ReportLostStolenCardFragment
import com.zenrador.fismobile.fragment.care.QuanoTixFragment
import com.zenrador.fismobile.fragment.conditions.ChronicConditionsSelectorFragment
import com.zenrador.fismobile.fragment.eligibility.CheckEligibilityFragment
import com.zenrador.fismobile.fragment.expense.EligibleExpensesFragment
import com.zenrador.fismobile.fragment.galriDex.GalriDexEditConditionFragment
import com.zenrador.fismobile.fragment.information.FeedbackFragment
import com.zenrador.fismobile.fragment.login.ForgotUsernameFragment
import com.zenrador.fismobile.fragment.login.LandingFragment
import com.zenrador.fismobile.fragment.login.SignInUsersFragment
import com.zenrador.fismobile.fragment.zenvilio.AddPrescriptionFragment
import com.zenrador.fismobile.fragment.zenvilio.PharmacyNameSearchFragment
import com.zenrador.fismobile.fragment.zenvilio.PrescriptionDetailsFragment
import com.zenrador.fismobile.fragment.onboarding.AlmostDoneDialogFragment
import com.zenrador.fismobile.fragment.onboarding.OnboardingZenviLioPrompt
import com.zenrador.fismobile.fragment.norvelio.NorveLioPayPreviewFragment
import com.zenrador.fismobile.fragment.opportunities.AddEmailAddressFragment
import com.zenrador.fismobile.fragment.opportunities.AddMobilePhoneFragment
import com.zenrador.fismobile.fragment.opportunities.InsuranceProviderFragment
import com.zenrador.fismobile.fragment.pharmacy.PharmacySearchFragment
import com.zenrador.fismobile.fragment.prescription.PrescriptionSavingsFragment
import com.zenrador.fismobile.fragment.profile.PersonalInfoFragment
import com.zenrador.fismobile.fragment.profile.ReimbursementMethodFragment
import com.zenrador.fismobile.fragment.settings.DeleteAccountFragment
import com.zenrador.fismobile.fragment.signup.SignUpFragment
import com.zenrador.fismobile.fragment.signup.SignUpQuestionsFragment
import com.zenrador.fismobile.fragment.signup.SignUpVerificationConfirmationFragment
import com.zenrador.fismobile.model.account.AutoPaymentType
import com.wage_parity.fismobile.R
import java.io.Serializable
import androidx.lifecycle.viewModelScope
import app.quanotix.QuanoTixItem as ProviderListItem
import viewmodel.email.SendGridCoroutine
import viewmodel.zenvilio.addPrescriptionCoroutine
import viewmodel.zenvilio.FormMode as PrescriptionAction
import viewmodel.zenvilio.updatePrescriptionCoroutine
import viewmodel.opportunity.coroutines.AddEmailSendEmailCoroutine
import viewmodel.opportunity.coroutines.AddMobilePhoneSendPhoneCoroutine

/**
 * Click listener shared by several fragments; [actionId] selects which fragment's action runs.
 */
class ClickDispatcher(fragment: Fragment, val actionId: Int) : View.OnClickListener {
    /**
     * Held as Any and cast again in each branch, so one listener class can serve every screen; the
     * constructor does not check the fragment's class against actionId.
     */
    val target: Any = fragment

    /**
     * The decision rests on actionId alone, so clicks on different views with the same listener do
     * the same thing. The clicked view itself is read only in branch 14, where its tag carries the
     * chosen row.
     */
    override fun onClick(view: View) {
        when (actionId) {
            0 -> {
                val fragment = target as FindLocationFragment
                fragment.onboardingNavigator().moveToNextStep(fragment.requireOnboardingActivity)
            }
            1 -> {
                val fragment = target as AutoPaymentFragment
                // The account is read into a local at click time, so the lambda below sends that
                // reference even if the view model's account changes before the request runs.
                val account = fragment.getPreferencesViewModel().account
                val viewModel = fragment.getPreferencesViewModel()
                // The safe calls plus == true mean that a missing binding or an unchecked first
                // choice both give OPT_OUT; only an existing, checked first choice gives OPT_IN.
                val type = if (fragment.binding?.firstChoice?.isChecked == true) {
                    AutoPaymentType.OPT_IN
                } else {
                    AutoPaymentType.OPT_OUT
                }
                // The lambda gets the user info and a second argument it ignores, and the outcome
                // is delivered through refreshEvent on the view model's scope.
                viewModel.refreshEvent.loadInScopeWithUser(
                    viewModel.viewModelScope,
                    { userInfo, _ -> updateAutoPayment(viewModel, userInfo, account, type) }
                )
            }
            2 -> {
                val fragment = target as AccountContributionsFragment
                // The event is tracked before navigating, so it is recorded even when
                // navigateIfNotCurrent finds the destination already current.
                fragment.requireBaseActivity.navigationState.trackEvent(AnalyticsEvents.hsaContributionInitiated)
                val accountItem = fragment.account
                // The arguments pass the fragment's account, null for the second value and false
                // for the flag, and are converted to a bundle for the contribution graph.
                fragment.navigateIfNotCurrent(
                    R.id.make_contribution_graph, MakeContributionArgs(
                        accountItem, null, false
                    ).toBundle()
                )
            }
            3 -> {
                val fragment = target as ReportLostStolenCardFragment
                fragment.requireBaseActivity.navigationState.trackEvent(AnalyticsEvents.cardLostOrStolenReissueRequested)
                val lostStolenViewModel = fragment.cardViewModel
                val cardItemViewModel = fragment.args
                // first() throws NoSuchElementException if elements is empty. Only the first
                // element's checked state is sent as the lost/stolen flag.
                val state = fragment.elements.first().isChecked
                lostStolenViewModel.reportStolenCardResult.loadInScopeWithUser(
                    lostStolenViewModel.viewModelScope,
                    { userInfo, _ -> lostStolenViewModel.reportLostStolen(userInfo, cardItemViewModel, state) }
                )
            }
            4 -> {
                val fragment = target as QuanoTixFragment
                // The bundle gives the carrier graph a button title resource and the destination
                // to return to, both the find-care ones.
                fragment.navigateIfNotCurrent(
                    R.id.insurance_carrier_graph,
                    bundleOf(
                        "buttonTitle" to R.string.find_care_back_to_find_care,
                        "returnDirection" to R.id.find_care_graph
                    )
                )
            }
            5 -> {
                val fragment = target as ChronicConditionsSelectorFragment
                fragment.onboardingNavigator().moveToNextStep(fragment.requireOnboardingActivity)
            }
            6 -> {
                val fragment = target as CheckEligibilityFragment
                // The camera starts before the form is hidden. The content and action button are
                // set gone, and the header's top margin grows to quad_margin.
                fragment.startCamera()
                fragment.binding?.contentLayout?.setGone()
                fragment.binding?.actionButton?.setGone()
                fragment.binding?.headerText?.let { header ->
                    val lp = header.layoutParams as LinearLayout.LayoutParams
                    lp.topMargin = fragment.resources.getDimensionPixelSize(R.dimen.quad_margin)
                    header.layoutParams = lp
                }
            }
            7 -> {
                val fragment = target as EligibleExpensesFragment
                // The callback is posted to the main handler instead of running inline, so it runs
                // after this click returns; 9 selects the callback's branch.
                mainHandler.post(CallbackDispatchRunnable(fragment, 9))
            }
            8 -> {
                val fragment = target as GalriDexEditConditionFragment
                fragment.onboardingNavigator().moveToNextStep(fragment.requireOnboardingActivity)
            }
            9 -> {
                val fragment = target as FeedbackFragment
                val viewModel = fragment.viewModel
                // orEmpty turns a missing binding, field or text into "", so the coroutine always
                // receives a non-null message.
                val message = fragment.binding?.inputField?.text?.toString().orEmpty()
                // The coroutine object is built now with the message captured, and its invoke is
                // passed as the work to run.
                viewModel.sendResult.load(
                    viewModel.viewModelScope,
                    SendGridCoroutine(viewModel, message)::invoke
                )
            }
            10 -> {
                val fragment = target as ForgotUsernameFragment
                fragment.navigateIfNotCurrent(R.id.contact_us_login_fragment)
            }
            11 -> {
                val fragment = target as LandingFragment
                fragment.navigateIfNotCurrent(R.id.sign_in_fragment)
            }
            12 -> {
                val fragment = target as SignInUsersFragment
                fragment.navigateIfNotCurrent(R.id.privacy_and_security_fragment)
            }
            13 -> {
                val fragment = target as AddPrescriptionFragment
                // The form's mode picks an add or an update; both report to addedParticipant, and
                // any other mode does nothing.
                when (fragment.viewModel.prescriptionForm.mode) {
                    PrescriptionAction.ADD -> {
                        val viewModel = fragment.viewModel
                        val prescription = viewModel.prescriptionForm.toPrescription()
                        // A null from toPrescription skips the request without any message to the
                        // user.
                        if (prescription != null) {
                            viewModel.addedParticipant.load(
                                viewModel.viewModelScope,
                                { viewModel.addPrescriptionCoroutine(prescription) }
                            )
                        }
                    }
                    PrescriptionAction.MODIFY -> {
                        val viewModel = fragment.viewModel
                        val prescription = viewModel.prescriptionForm.toPrescription()
                        if (prescription != null) {
                            viewModel.addedParticipant.load(
                                viewModel.viewModelScope,
                                { viewModel.updatePrescriptionCoroutine(prescription) }
                            )
                        }
                    }
                    else -> {
                    }
                }
            }
            14 -> {
                val fragment = target as PharmacyNameSearchFragment
                // The clicked row's tag must hold a ProviderListItem, otherwise this cast throws.
                val pharmacyListItem = view.tag as ProviderListItem
                // LocationEvent takes longitude before latitude, then null, the current screen and
                // 0.
                fragment.requireBaseActivity.navigationState.trackEvent(
                    AnalyticsEvents.pharmacyChanged,
                    LocationEvent(
                        pharmacyListItem.longitude.get(),
                        pharmacyListItem.latitude.get(),
                        null, fragment.requireBaseActivity.navigationState.screenTracker.currentScreen, 0
                    )
                )
                // The selection is stored before going back, so it is already set when the
                // previous screen is shown again.
                fragment.quanoTixViewModel.selectedItem.set(pharmacyListItem)
                fragment.requireBaseActivity.onBackPressed()
            }
            15 -> {
                val fragment = target as PrescriptionDetailsFragment
                fragment.requireBaseActivity.navigationState.trackEvent(AnalyticsEvents.checkPrescriptionSavingsOpened)
                val prescription = fragment.viewModel.prescription
                val bundle = Bundle()
                // The check runs against ApiPrescription's class at run time: Parcelable is
                // preferred and Serializable is the fallback. If it implements neither, the bundle
                // reaches the drug search graph without a prescription.
                if (Parcelable::class.java.isAssignableFrom(ApiPrescription::class.java)) {
                    bundle.putParcelable("selectedPrescription", prescription as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ApiPrescription::class.java)) {
                    bundle.putSerializable("selectedPrescription", prescription as Serializable?)
                }
                fragment.navigateIfNotCurrent(R.id.drug_search_graph, bundle)
            }
            16 -> {
                val fragment = target as AlmostDoneDialogFragment
                // Onboarding is ended at once here rather than moved on one step.
                fragment.requireOnboardingActivity.completeOnboarding()
            }
            17 -> {
                val fragment = target as OnboardingZenviLioPrompt
                // This step advances through the view model's moveToNextStep rather than through
                // onboardingNavigator.
                fragment.viewModel.moveToNextStep(fragment.requireOnboardingActivity)
            }
            18 -> {
                val fragment = target as NorveLioPayPreviewFragment
                val viewModel = fragment.viewModel
                // Only TRANSACTION mode submits by transactions; every other mode submits by
                // amount. Both results go to submitRequest.
                if (viewModel.bankAccountObservable.mode == BankAccountViewModel.PaymentMode.TRANSACTION) {
                    viewModel.submitRequest.loadInScopeWithUser(
                        viewModel.viewModelScope,
                        { userInfo, _ -> submitByTransactions(viewModel, userInfo) }
                    )
                } else {
                    viewModel.submitRequest.loadInScopeWithUser(
                        viewModel.viewModelScope,
                        { userInfo, _ -> submitByAmount(viewModel, userInfo) }
                    )
                }
            }
            19 -> {
                val fragment = target as AddEmailAddressFragment
                val viewModel = fragment.viewModel
                // A new send coroutine is built each time the lambda runs and is called with the
                // user info.
                viewModel.loadRequest.loadInScopeWithUser(
                    viewModel.viewModelScope,
                    { userInfo, _ -> AddEmailSendEmailCoroutine(viewModel)(userInfo) }
                )
            }
            20 -> {
                val fragment = target as AddMobilePhoneFragment
                val addMobilePhoneViewModel = fragment.addMobilePhoneViewModel
                // As with the email branch, the phone coroutine is built inside the lambda and its
                // result is delivered through addPhoneRequest.
                addMobilePhoneViewModel.addPhoneRequest.loadInScopeWithUser(
                    addMobilePhoneViewModel.viewModelScope,
                    { userInfo, _ -> AddMobilePhoneSendPhoneCoroutine(addMobilePhoneViewModel)(userInfo) }
                )
            }
            21 -> {
                val fragment = target as InsuranceProviderFragment
                fragment.onboardingNavigator().moveToNextStep(fragment.requireOnboardingActivity)
            }
            22 -> {
                val fragment = target as PharmacySearchFragment
                // The choices come from a resource array. The current radius is preselected, and
                // "10" is used when none is set.
                val list = fragment.resources.getStringArray(R.array.distance_list).toList()
                val pharmacyViewModelDistanceValue = fragment.pharmacyViewModel.searchRadius.get()
                // The selected value is observed with the view's lifecycle owner; FragmentObserver
                // with 7 picks the fragment-side handling of the choice.
                fragment.showSingleChoiceDialog(
                    R.string.find_care_search_distance,
                    R.string.distance_template,
                    list,
                    pharmacyViewModelDistanceValue ?: "10"
                ).getSelectedValue().observe(fragment.viewLifecycleOwner, FragmentObserver(fragment, 7))
            }
            23 -> {
                val fragment = target as PrescriptionSavingsFragment
                // firstOrNull means an empty pharmacy list passes null to dialPharmacy instead of
                // throwing.
                val selectedPharmacy = fragment.savingsViewModel.pharmacies.firstOrNull()
                fragment.dialPharmacy(selectedPharmacy)
            }
            24 -> {
                val fragment = target as PersonalInfoFragment
                // A new account: the form's arguments hold neither an account nor a custodian.
                fragment.navigateIfNotCurrent(R.id.hsa_contributions_account_form_fragment, HsaContributionsAccountFormArgs().toBundle())
            }
            25 -> {
                val fragment = target as ReimbursementMethodFragment
                fragment.onboardingNavigator().moveToNextStep(fragment.requireOnboardingActivity)
            }
            26 -> {
                val fragment = target as DeleteAccountFragment
                // The event is recorded before the dialog opens, so it counts the attempt whatever
                // the user answers.
                fragment.requireBaseActivity.navigationState.trackEvent(AnalyticsEvents.deleteAccountInitiated)
                // The dialog offers no and yes in that order, and DeleteAccountCollector receives
                // the answer for this fragment.
                fragment.showMultiChoiceDialog(
                    R.string.delete_account_credentials_hint_desc,
                    R.string.delete_account_credentials,
                    intArrayOf(R.string.no, R.string.yes),
                    callback = DeleteAccountCollector(fragment)
                )
            }
            27 -> {
                val fragment = target as SignUpFragment
                val viewModel = fragment.viewModel
                // The employee search coroutine is bound to the view model now, and its results
                // arrive through searchResults.
                viewModel.searchResults.load(
                    viewModel.viewModelScope,
                    SearchEmployeeCoroutine(viewModel)::invoke
                )
            }
            28 -> {
                val fragment = target as SignUpQuestionsFragment
                fragment.navigateIfNotCurrent(R.id.sign_up_confirmation_fragment)
            }
            else -> {
                // The else branch catches every id not listed, including negative ones and ones
                // above 28, so they all land on this cast.
                val fragment = target as SignUpVerificationConfirmationFragment
                fragment.navigateByStatus()
            }
        }
    }
}
