/*
 * Routes button clicks from many login, account, care, prescription, dependent, payment and
 * settings screens to the action for each one. One ClickHandler is built per click site with a
 * screen object and an integer kind, and onClick casts the object to the type that kind expects
 * before calling a private handler. Most handlers only navigate, store a destination id or record
 * an analytics event, while some read view-model state, validate a form or start a load in the
 * view model's coroutine scope. The handler keeps no state of its own; everything it changes lives
 * in the target's view models, activity or stored credentials.
 */
package app.ui.clicks

import android.content.pm.PackageManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import dialog.AlertDialogFragment
import androidx.lifecycle.viewModelScope
import app.contribution.coroutines.submitContribution
import expense.eligible.PlanSpinnerAdapter
import com.zenrador.fismobile.activity.ActivityLogin
import com.zenrador.fismobile.activity.ActivityOnboarding
import com.zenrador.fismobile.api.user.AccessRight
import com.zenrador.fismobile.fragment.cards.ReportLostStolenCardFragment
import com.zenrador.fismobile.fragment.care.QuanoTixFragment
import com.zenrador.fismobile.fragment.care.SearchFormFragment
import com.zenrador.fismobile.fragment.contribution.ContributionPreviewFragment
import com.zenrador.fismobile.fragment.drugs.DrugSearchResultsFragment
import com.zenrador.fismobile.fragment.expense.EligibleExpensesFragment
import com.zenrador.fismobile.fragment.renvavik.RenvaVikSavingCardFragment
import com.zenrador.fismobile.fragment.login.ForgotUsernameFragment
import com.zenrador.fismobile.fragment.login.SignInUsersFragment
import androidx.fragment.app.Fragment
import com.zenrador.fismobile.fragment.zenvilio.AddPrescriptionFragment
import com.zenrador.fismobile.fragment.zenvilio.ZenviLioFragment
import com.zenrador.fismobile.fragment.zenvilio.PrescriptionDetailsFragment
import com.zenrador.fismobile.fragment.messages.MessageSettingsFragment
import com.zenrador.fismobile.fragment.norvelio.NorveLioFragment
import com.zenrador.fismobile.fragment.norvelio.NorveLioPayFragment
import com.zenrador.fismobile.fragment.opportunities.AddMobilePhoneFragment
import com.zenrador.fismobile.fragment.opportunities.ConfirmInsuranceProviderFragment
import com.zenrador.fismobile.fragment.prescription.PrescriptionSavingsFragment
import com.zenrador.fismobile.fragment.profile.EditDependentFragment
import com.zenrador.fismobile.fragment.profile.EditProfileFragment
import com.zenrador.fismobile.fragment.profile.ReimbursementMethodFragment
import com.zenrador.fismobile.fragment.settings.ClearUsernameFragment
import com.zenrador.fismobile.model.InternalCredentials
import com.zenrador.fismobile.model.ReimbursementMethod
import com.wage_parity.fismobile.R
import profile.DependentFormError
import profile.addDependentSubmit
import profile.updateDependentSubmit
import profile.updateProfile
import app.analytics.AnalyticsEvents
import app.analytics.TransactionEvent
import deleteaccount.DeleteAccountViewModel
import app.core.ConsumableValue
import app.core.clearUser
import app.core.getCurrentDestinationId
import app.core.navigateIfNotCurrent
import app.core.requireBaseActivity
import app.core.saveCredentials
import app.core.trimmedOrEmpty
import m3.MessageNotificationFragment
import app.databinding.SingleTextBinding4 as ViewToastBinding
import account.view.AccountDetailsFragment
import account.view.OpenSsoLambda
import account.view.AccountPreferencesFragment
import account.view.AutoPaymentFragment
import dialogs.EnableBiometricsDialog
import app.viewutil.showChoiceDialog
import app.click2.PharmacyFragment
import com.zenrador.fismobile.fragment.onboarding.AlmostDoneDialogFragment
import viewmodel.zenvilio.FormMode
import app.zenvilio.PrescriptionSearchNavigation
import app.zenvilio.ZenviLioAddListener
import app.dependent.details.AddDependentAccountsFragment
import app.dependent.details.AddDependentFragment
import app.dependent.details.DependentFieldObserver
import app.norvelio.coroutines.BankAccountViewModel as NorveLioViewModel

/**
 * A single click listener shared by many screens: kind picks the action and target is the screen
 * it acts on. The pair must match, because onClick casts target to the type for that kind and a
 * wrong pairing throws ClassCastException on the first click.
 */
class ClickHandler(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {

    /**
     * The clicked view is never read; only kind and target decide what happens.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> (target as ActivityLogin).onBackPressed()
            1 -> (target as ActivityOnboarding).onBackPressed()
            2 -> handleAutoPaymentFragment(target as AutoPaymentFragment)
            3 -> handleConnectedCashRewardsClick(target as AccountDetailsFragment)
            4 -> handleLoginFragment(target as EnableBiometricsDialog)
            5 -> handleNavigationBack(target as ReportLostStolenCardFragment)
            6 -> handleSearchClick(target as SearchFormFragment)
            7 -> handleContributionPreviewFragment(target as ContributionPreviewFragment)
            8 -> handleSubmitClick(target as AddDependentAccountsFragment)
            9 -> handleStateSelectionClick(target as AddDependentFragment)
            10 -> handleDrugSearchResultsFragment(target as DrugSearchResultsFragment)
            11 -> handlePlanSpinnerClick(target as EligibleExpensesFragment)
            12 -> handleRenvaVikSavingCardFragment(target as RenvaVikSavingCardFragment)
            13 -> handleTermsClick(target as ForgotUsernameFragment)
            14 -> handleFragmentNavigation(target as Fragment)
            15 -> handleSavePrescription(target as AddPrescriptionFragment)
            16 -> handleAddPrescription(target as ZenviLioFragment)
            17 -> handlePrescriptionSelection(target as PrescriptionDetailsFragment)
            18 -> handleDestinationClick(target as MessageSettingsFragment)
            19 -> handleFragmentNavigation(target as MessageNotificationFragment)
            20 -> handleNorveLioFragment(target as NorveLioFragment)
            21 -> handlePayClick(target as NorveLioPayFragment)
            22 -> handleDestinationClick(target as AddMobilePhoneFragment)
            23 -> handleDestinationClick(target as ConfirmInsuranceProviderFragment)
            24 -> handleCallPharmacyClick(target as PrescriptionSavingsFragment)
            25 -> handleSaveDependentClick(target as EditDependentFragment)
            26 -> handleNavigationToMethod(target as EditProfileFragment)
            27 -> handleReimbursementMethodClick(target as ReimbursementMethodFragment)
            28 -> handlePharmacyFragment(target as PharmacyFragment)
            // Kind 30 completes onboarding directly, without a helper. The else branch takes every
            // kind other than 0 to 28 and 30, including 29, and treats the target as a
            // ClearUsernameFragment.
            30 -> (target as AlmostDoneDialogFragment).viewModel.completeOnboarding()
            else -> handleClearUsername(target as ClearUsernameFragment)
        }
    }

    /**
     * Hands the fragment to its parent so the parent can add it as a child. The parent must be an
     * AccountPreferencesFragment, because the non-null cast throws if the parent is missing or of
     * another type.
     */
    private fun handleAutoPaymentFragment(fragment: AutoPaymentFragment) {
        val parentFragment = fragment.parentFragment as AccountPreferencesFragment
        parentFragment.addChildFragment(fragment)
    }

    /**
     * Asks for confirmation before opening the cash rewards single sign-on. The dialog is shown
     * only while the fragment still has an activity, so a click after detach does nothing.
     */
    private fun handleConnectedCashRewardsClick(fragment: AccountDetailsFragment) {
        if (fragment.activity != null) {
            fragment.requireBaseActivity().showDialog(
                AlertDialogFragment.create(
                    text = fragment.getString(R.string.connected_cash_rewards_dialog_text),
                    title = null,
                    actions = arrayOf(
                        fragment.getString(R.string.no),
                        fragment.getString(R.string.yes)
                    ),
                    onActionSelected = { index: Int ->
                        if (index == 1)
                            OpenSsoLambda(fragment).invoke(index)
                    }
                )
            )
        }
    }

    /**
     * Saves the typed username and password before dealing with the permission, so the credentials
     * are stored whether or not the permission is later granted. The dialog is closed on every
     * path, after either requesting the permission or running onPermissionGranted.
     */
    private fun handleLoginFragment(fragment: EnableBiometricsDialog) {
        // A null password becomes an empty string rather than failing.
        val internalCredentials = InternalCredentials(fragment.getLoginViewModel().password.get().orEmpty())
        val context = fragment.requireContext()
        saveCredentials(context, fragment.getLoginViewModel().username.trimmedOrEmpty(), internalCredentials, true)

        if (ContextCompat.checkSelfPermission(fragment.requireBaseActivity(), fragment.getRequiredPermission())
            != PackageManager.PERMISSION_GRANTED
        ) {
            val permission = fragment.getRequiredPermission()
            // 801 is the request code the activity's permission result handler receives
            ActivityCompat.requestPermissions(fragment.requireBaseActivity(), arrayOf(permission), 801)
        } else {
            // When the permission is already held, the callback runs at once; with no callback
            // set, nothing more happens before closing.
            fragment.onPermissionGranted?.invoke()
        }
        fragment.close(false, false)
    }

    private fun handleNavigationBack(fragment: ReportLostStolenCardFragment) {
        fragment.requireBaseActivity().onBackPressed()
    }

    /**
     * Opens the care-type search only for SPECIALIST or PROCEDURE. Any other care type, or a null
     * one, leaves the user on the form.
     */
    private fun handleSearchClick(fragment: SearchFormFragment) {
        if (fragment.searchViewModel.careType.get() in listOf(
                QuanoTixFragment.CareType.SPECIALIST,
                QuanoTixFragment.CareType.PROCEDURE
            )
        ) {
            fragment.navigateIfNotCurrent(R.id.care_type_search_fragment)
        }
    }

    /**
     * Submits the contribution only when an account has been chosen. With a null account nothing
     * loads and contributionResult keeps its last state.
     */
    private fun handleContributionPreviewFragment(fragment: ContributionPreviewFragment) {
        with(fragment.viewModel) {
            makeContribution.account.get()?.let { account ->
                contributionResult.load(viewModelScope) { submitContribution(account) }
            }
        }
    }

    /**
     * Submits the new dependent with the accounts picked in the adapter. addDependent is true only
     * when the options container is visible and radioTwo is checked; a null binding makes it
     * false. A null adapter sends an empty account list.
     */
    private fun handleSubmitClick(fragment: AddDependentAccountsFragment) {
        val addDependent = fragment.binding?.optionsContainer?.visibility == View.VISIBLE &&
                fragment.binding?.radioTwo?.isChecked == true
        val viewModel = fragment.dependentViewModel
        val accounts = fragment.accountsAdapter?.getSelectedAccounts() ?: emptyList()
        // The submit runs in the view model's scope with the current user supplied by
        // loadInScopeWithUser, and its progress and result go to titleText.
        viewModel.titleText.loadInScopeWithUser(viewModel.viewModelScope) { user, _ -> viewModel.addDependentSubmit(user, accounts, addDependent) }
    }

    /**
     * Builds state choices from a string array and observes the user's pick with
     * DependentFieldObserver, which is given the selector 1.
     */
    private fun handleStateSelectionClick(fragment: AddDependentFragment) {
        // Each entry holds two values separated by "|"
        val states = fragment.resources.getStringArray(R.array.states).map {
            // Each entry needs a separator, or parts[1] throws. An entry "a|b" becomes Pair("a",
            // "b"), and entries with an empty first part are dropped before they reach the dialog.
            val parts = it.split("|")
            Pair(parts[0], parts[1])
        }.filter { it.first.isNotEmpty() }
        // The preselected choice is the pair whose first value equals the form's current state;
        // with no match, nothing is preselected. The observer is tied to the view lifecycle, so it
        // stops when the view is destroyed.
        fragment.showChoiceDialog(
            R.string.add_dependents_state,
            states,
            states.firstOrNull { it.first == fragment.formViewModel.form.state }
        ).getSelectedValue().observe(fragment.viewLifecycleOwner, DependentFieldObserver(fragment, 1))
    }

    private fun handleDrugSearchResultsFragment(fragment: DrugSearchResultsFragment) {
        fragment.navigateIfNotCurrent(R.id.renvavik_saving_card_fragment)
    }

    /**
     * Opens the plan spinner only when there is a real choice. A null adapter counts as 0 items,
     * so 0 or 1 items do nothing, while 2 or more call performClick to open the drop-down.
     */
    private fun handlePlanSpinnerClick(fragment: EligibleExpensesFragment) {
        val adapter = fragment.binding?.sortSpinner?.adapter as PlanSpinnerAdapter?
        if ((adapter?.items?.size ?: 0) > 1) {
            fragment.binding?.sortSpinner?.performClick()
        }
    }

    private fun handleRenvaVikSavingCardFragment(fragment: RenvaVikSavingCardFragment) {
        fragment.navigateIfNotCurrent(R.id.medicine_cabinet_graph)
    }

    private fun handleTermsClick(fragment: ForgotUsernameFragment) {
        fragment.navigateIfNotCurrent(R.id.terms_and_conditions_fragment)
    }

    // the login-problems link of the user list and of the forgot-username screen
    private fun handleFragmentNavigation(fragment: Fragment) {
        fragment.navigateIfNotCurrent(R.id.login_problems_fragment)
    }

    /**
     * Records the add-prescription cancel event with the draft's price, drug ndc and days before
     * going back to the medicine cabinet. Each value is sent as null when there is no
     * prescription; days becomes text, so 30 is sent as "30".
     */
    private fun handleSavePrescription(fragment: AddPrescriptionFragment) {
        fragment.requireBaseActivity().navigationState.trackEvent(
            AnalyticsEvents.prescriptionAddCanceled,
            TransactionEvent(
                fragment.viewModel.prescription?.price,
                fragment.viewModel.prescription?.drug?.ndc,
                fragment.viewModel.prescription?.days?.toString()
            )
        )
        fragment.navigateIfNotCurrent(R.id.medicine_cabinet_fragment)
    }

    /**
     * Prepares the shared app view model for adding a prescription, then opens the search. The
     * title, prompt, cleared search text and callbacks are all set before navigating, so the
     * search screen sees them when it opens.
     */
    private fun handleAddPrescription(fragment: ZenviLioFragment) {
        fragment.appViewModel.drugTypeTitle.set(fragment.getString(R.string.medicine_cabinet_add_prescription_title))
        fragment.appViewModel.drugTypePrompt.set(fragment.getString(R.string.medicine_cabinet_add_prescription_prompt))
        fragment.appViewModel.searchText.set("")
        // Both callbacks capture this fragment instance: a drug picked in the search opens the
        // prescription form, a new search from the drug's details goes back to the search.
        fragment.appViewModel.drugSelectedListener = ZenviLioAddListener(fragment, 1)
        fragment.appViewModel.searchDrugDetailsAction = PrescriptionSearchNavigation(fragment)
        fragment.requireBaseActivity().navigationState.trackEvent(AnalyticsEvents.addPrescriptionOpened)
        fragment.navigateIfNotCurrent(R.id.prescription_search_fragment)
    }

    /**
     * Opens the prescription form for editing. When a prescription exists, the form is switched to
     * MODIFY and filled from it. Otherwise the form keeps whatever it held, but the event is still
     * tracked and the form still opens.
     */
    private fun handlePrescriptionSelection(fragment: PrescriptionDetailsFragment) {
        val prescription = fragment.viewModel.prescription
        if (prescription != null) {
            with(fragment.viewModel.prescriptionForm) {
                mode = FormMode.MODIFY
                drug.set(prescription.drug)
                days.set(prescription.days.toString())
                // A missing price fills the field with 0.0, and a missing drug counts as not
                // generic.
                priceField.set(prescription.price ?: 0.0)
                isGeneric.set(prescription.drug?.isGeneric ?: false)
                // Copying the id makes the form act on this prescription and not on a new one.
                id = prescription.id
            }
        }
        fragment.requireBaseActivity().navigationState.trackEvent(AnalyticsEvents.editPrescriptionOpened)
        fragment.navigateIfNotCurrent(R.id.add_prescription_fragment)
    }

    /**
     * Stores the current navigation destination in the notification view model, so that model
     * knows which screen the click came from.
     */
    private fun handleDestinationClick(fragment: MessageSettingsFragment) {
        fragment.getNotificationViewModel().setDestination(fragment.getCurrentDestinationId())
    }

    /**
     * Stores the current destination in the settings view model, then closes this screen.
     */
    private fun handleFragmentNavigation(fragment: MessageNotificationFragment) {
        fragment.getSettingsViewModel().setDestination(fragment.getCurrentDestinationId())
        fragment.close(false, false)
    }

    private fun handleNorveLioFragment(fragment: NorveLioFragment) {
        fragment.navigateIfNotCurrent(R.id.profile_graph)
    }

    /**
     * Pays the entered amount from the chosen bank account, or shows an error. The mode is set to
     * TRANSACTION before it is read back, and the amount check is skipped for that mode.
     */
    private fun handlePayClick(fragment: NorveLioPayFragment) {
        fragment.viewModel.bankAccountObservable.mode = NorveLioViewModel.PaymentMode.TRANSACTION
        val paymentType = fragment.viewModel.bankAccountObservable.mode
        val amount = fragment.viewModel.bankAccountObservable.paymentAmount
        val bankAccount = fragment.viewModel.bankAccountObservable.bankAccount
        // Modes other than TRANSACTION need 0 < amount <= balanceDue. For example, 50.0 against a
        // balance due of 40.0 fails, and so does 0.0.
        val isAmountValid = when (paymentType) {
            NorveLioViewModel.PaymentMode.TRANSACTION -> true
            else -> amount > 0.0 && amount <= fragment.viewModel.balanceDue
        }
        // A missing bank account shows the error even when the amount passes.
        if (isAmountValid && bankAccount != null) {
            // As the amount's "Pay now": the debit authorization first, then the preview, where Submit repays.
            val viewModel = fragment.viewModel
            viewModel.pay(amount)
        } else {
            fragment.requireBaseActivity().showErrorResource(R.string.online_repayment_enter_valid_amount)
        }
    }

    private fun handleDestinationClick(fragment: AddMobilePhoneFragment) {
        fragment.opportunityViewModel.setDestination(fragment.getCurrentDestinationId())
    }

    private fun handleDestinationClick(fragment: ConfirmInsuranceProviderFragment) {
        fragment.activityViewModel.setDestination(fragment.getCurrentDestinationId())
    }

    /**
     * Dials the first pharmacy in the savings view model; with an empty list, dialPharmacy
     * receives null.
     */
    private fun handleCallPharmacyClick(fragment: PrescriptionSavingsFragment) {
        val pharmacy = fragment.savingsViewModel.pharmacies.firstOrNull()
        fragment.dialPharmacy(pharmacy)
    }

    /**
     * Checks the dependent's address form, then either submits it or publishes the errors found.
     * Each field is marked as submitted before it is checked, and the method never returns early,
     * so every field in a group is marked even after an earlier one fails.
     */
    private fun handleSaveDependentClick(fragment: EditDependentFragment) {
        val e = fragment.editViewModel
        val errors = mutableListOf<DependentFormError>()

        with(e.addressFields) {
            emailField.markSubmitted()
            // An empty email is allowed; only a non-blank value that fails validation adds an
            // error.
            if (!emailField.getValue().isNullOrBlank() && !emailField.isValid()) {
                errors.add(DependentFormError.INVALID_PHONE)
            }
            addressLine1Field.markSubmitted()
            addressLine2Field.markSubmitted()
            // For each group, the NOT_BLANK flag reading false gives the empty error; otherwise
            // the ALLOWED_SYMBOLS_TAG flag of either line reading false gives the symbols error.
            // So a group adds at most one error, and none when it is invalid for another reason.
            if (!addressLine1Field.isValid() || !addressLine2Field.isValid()) {
                if (!addressLine1Field.errorFor("NOT_BLANK").get()) {
                    errors.add(DependentFormError.ADDRESS_EMPTY)
                } else if (!addressLine1Field.errorFor("ALLOWED_SYMBOLS_TAG").get()
                    || !addressLine2Field.errorFor("ALLOWED_SYMBOLS_TAG").get()
                ) {
                    errors.add(DependentFormError.ADDRESS_INVALID_DIGITS)
                }
            }
            cityField.markSubmitted()
            if (!cityField.isValid()) {
                if (!cityField.errorFor("NOT_BLANK").get()) {
                    errors.add(DependentFormError.CITY_EMPTY)
                } else if (!cityField.errorFor("ALLOWED_SYMBOLS_TAG").get()) {
                    errors.add(DependentFormError.CITY_INVALID_DIGITS)
                }
            }
            // The state comes from a separate picker value, not a validated field, so only
            // emptiness is checked.
            if (stateValue.isEmpty()) {
                errors.add(DependentFormError.STATE_EMPTY)
            }
            zipField.markSubmitted()
            if (!zipField.isValid()) {
                if (!zipField.errorFor("NOT_BLANK").get()) {
                    errors.add(DependentFormError.ZIP_EMPTY)
                } else if (!zipField.errorFor("ZIP").get()) {
                    errors.add(DependentFormError.ZIP_INVALID)
                }
            }

            // Shipping fields are checked only when the shipping address differs; otherwise they
            // neither add errors nor are marked submitted.
            if (shippingAddressDifferent) {
                shippingAddressLine1Field.markSubmitted()
                shippingAddressLine2Field.markSubmitted()
                if (!shippingAddressLine1Field.isValid() || !shippingAddressLine2Field.isValid()) {
                    if (!shippingAddressLine1Field.errorFor("NOT_BLANK").get()) {
                        errors.add(DependentFormError.SHIPPING_ADDRESS_EMPTY)
                    } else if (!shippingAddressLine1Field.errorFor("ALLOWED_SYMBOLS_TAG")
                            .get()
                        || !shippingAddressLine2Field.errorFor("ALLOWED_SYMBOLS_TAG").get()
                    ) {
                        errors.add(DependentFormError.SHIPPING_ADDRESS_INVALID_DIGITS)
                    }
                }

                shippingCityField.markSubmitted()
                if (!shippingCityField.isValid()) {
                    if (!shippingCityField.errorFor("NOT_BLANK").get()) {
                        errors.add(DependentFormError.SHIPPING_CITY_EMPTY)
                    } else if (!shippingCityField.errorFor("ALLOWED_SYMBOLS_TAG").get()) {
                        errors.add(DependentFormError.SHIPPING_CITY_INVALID_DIGITS)
                    }
                }
                if (shippingStateValue.isEmpty()) {
                    errors.add(DependentFormError.SHIPPING_STATE_EMPTY)
                }
                shippingZipField.markSubmitted()
                if (!shippingZipField.isValid()) {
                    if (!shippingZipField.errorFor("NOT_BLANK").get()) {
                        errors.add(DependentFormError.SHIPPING_ZIP_EMPTY)
                    } else if (!shippingZipField.errorFor("ZIP").get()) {
                        errors.add(DependentFormError.SHIPPING_ZIP_INVALID)
                    }
                }
            }
            // Old errors are cleared before each attempt, so e.errors holds only this attempt's
            // errors, or none after a clean check.
            e.errors.clear()
            if (errors.isEmpty()) {
                val form = e.addressFields
                // A clean form is submitted in the view model's scope with the current user, and
                // progress and results go through validateTrigger.
                e.validateTrigger.loadInScopeWithUser(e.viewModelScope) { user, _ -> e.updateDependentSubmit(user, form) }
            } else {
                // The list is posted as a ConsumableValue so it is handled once. The same entries
                // are also kept in e.errors for reading later.
                e.errorsState.liveData.postValue(ConsumableValue(errors))
                e.errors.addAll(errors)
            }
        }
        // The dependentEdited event is tracked after every click, whether the form was submitted
        // or had errors.
        fragment.requireBaseActivity().navigationState.trackEvent(AnalyticsEvents.dependentEdited)
    }

    private fun handleNavigationToMethod(fragment: EditProfileFragment) {
        // Navigation to the reimbursement graph goes through a two-factor update request, not
        // straight to the graph.
        fragment.navViewModel.request2faUpdate(R.id.edit_profile_reimbursement_graph)
    }

    /**
     * Applies the chosen reimbursement method. With no method chosen, nothing happens. Direct
     * deposit opens the withdrawal account editor only when the user has both the update and view
     * rights, and shows an error otherwise. Any other method updates the profile directly.
     */
    private fun handleReimbursementMethodClick(fragment: ReimbursementMethodFragment) {
        val selectedMethod =
            fragment.methodViewModel.profileFields.reimbursementMethod ?: return
        if (selectedMethod == ReimbursementMethod.DIRECT_DEPOSIT) {
            val hasAccess = fragment.accessRightsManager.hasAccessRight(
                AccessRight.UpdateDirectDepositInfo
            ) &&
                    fragment.accessRightsManager.hasAccessRight(AccessRight.ViewDirectDepositInfo)
            if (hasAccess) {
                fragment.requireBaseActivity().navigateTo(R.id.edit_withdrawal_account_action)
            } else {
                fragment.requireBaseActivity().showErrorResource(R.string.edit_profile_reimb_method_direct_deposit_error)
            }
        } else {
            val viewModel = fragment.methodViewModel
            viewModel.updateProfile()
        }
    }

    private fun handlePharmacyFragment(fragment: PharmacyFragment) {
        fragment.navigateIfNotCurrent(R.id.renvavik_saving_card_fragment)
    }

    /**
     * Removes the stored user and shows a confirmation toast. clearUser runs only when the view
     * model returns a username, but the toast is shown either way.
     */
    private fun handleClearUsername(fragment: ClearUsernameFragment) {
        fragment.requireBaseActivity().navigationState.trackEvent(AnalyticsEvents.usernameClearInitiated)
        // settingsModel must be a DeleteAccountViewModel, or this cast throws.
        val username = (fragment.settingsModel as DeleteAccountViewModel).getUsername()
        if (username != null) {
            clearUser(username)
        }
        val message = fragment.getString(R.string.settings_user_successfully_removed)
        val activity = fragment.requireBaseActivity()
        val toast = Toast.makeText(activity, message, Toast.LENGTH_LONG)
        // The toast uses a custom inflated layout holding the same message, placed at the top
        // centre with no offset.
        val binding = ViewToastBinding.inflate(LayoutInflater.from(activity))
        binding.titleText.text = message
        toast.view = binding.root
        toast.setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, 0)
        toast.show()
    }
}
