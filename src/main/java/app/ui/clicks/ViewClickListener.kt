/*
 * Routes a view click to one of many screen-specific handlers, chosen by the integer action stored
 * with the owner it was built with. onClick casts the owner to the type that action expects, so an
 * owner of the wrong type for its action throws ClassCastException on the first click. Most
 * handlers read input from the owner's view model or binding, check it, and then navigate, call a
 * view-model method, or open a choice dialog whose result is observed with the owner's view
 * lifecycle. The listener keeps no state of its own beyond the owner and the action, so one
 * instance can serve repeated clicks.
 */
package app.ui.clicks

import android.util.Patterns
import android.view.View
import app.analytics.AnalyticsEvents
import app.analytics.PharmacyParams
import app.core.ConsumableValue
import app.core.DateFormats
import app.core.baseActivity
import app.core.navController
import app.core.navigate
import app.core.saveCredentials
import app.core.trimmedOrEmpty
import app.quanotix.searchLocations
import profile.updateProfile
import app.signup.enroll
import app.credentials.CredentialsFragment
import app.viewutil.showChoiceDialog
import app.viewutil.showSingleChoiceDialog
import dialog.FilterListDialogFragment
import app.fragment.unable.UnableToRegisterFragment2
import base.BaseFragment as OnboardingFragment
import app.norvelio.coroutines.BankAccountViewModel as NorveLioViewModel
import app.dispatch.ChoiceResultObserver as ChoiceObserver
import app.dependent.details.FragmentObserver as ResultObserver
import account.view.AutoReimbursementFragment
import account.view.updateAutoReimbursement
import androidx.lifecycle.viewModelScope
import profile.ProfileValidationError
import com.zenrador.fismobile.activity.ActivityMain
import com.zenrador.fismobile.activity.ActivityWebView
import com.zenrador.fismobile.api.PendingContributionYearEnumeration
import com.zenrador.fismobile.fragment.FindLocationFragment
import com.zenrador.fismobile.fragment.cards.RequestCardFragment
import com.zenrador.fismobile.fragment.care.SearchFormFragment
import com.zenrador.fismobile.fragment.contribution.MakeContributionFragment
import com.zenrador.fismobile.fragment.drugs.DrugSearchFragment
import com.zenrador.fismobile.fragment.faq.FaqFragment
import com.zenrador.fismobile.fragment.home.HomeFragment
import com.zenrador.fismobile.fragment.login.ForgotUsernameFragment
import com.zenrador.fismobile.fragment.login.SignInUsersFragment
import com.zenrador.fismobile.fragment.zenvilio.PharmacyNameSearchFragment
import com.zenrador.fismobile.fragment.zenvilio.PrescriptionDetailsFragment
import com.zenrador.fismobile.fragment.norvelio.NorveLioFragment
import com.zenrador.fismobile.fragment.norvelio.NorveLioPayFragment
import com.zenrador.fismobile.fragment.opportunities.AddEmailAddressSuccessFragment
import com.zenrador.fismobile.fragment.opportunities.ConfirmInsuranceProviderFragment
import com.zenrador.fismobile.fragment.prescription.PrescriptionSavingsFragment
import com.zenrador.fismobile.fragment.profile.EditDependentFragment
import com.zenrador.fismobile.fragment.profile.EditProfileFragment
import com.zenrador.fismobile.fragment.profile.PersonalInfoFragment
import com.zenrador.fismobile.fragment.profile.ProfileWithdrawalAccountFragment
import com.zenrador.fismobile.fragment.providers.ProviderSearchResultsFragment
import com.zenrador.fismobile.fragment.signup.SignUpConfirmationFragment
import com.zenrador.fismobile.fragment.signup.SignUpVerificationConfirmationFragment
import com.zenrador.fismobile.model.InternalCredentials
import com.zenrador.fismobile.model.account.Account
import com.zenrador.fismobile.model.account.AutoReimbursementType
import com.zenrador.fismobile.view.GridSelectableView
import app.quanotix.QuanoTixItem as ProviderListItem
import com.wage_parity.fismobile.R
import java.util.Locale
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter

// The action index selects which click handler runs for the owner passed in.
class ViewClickListener(val owner: Any, val action: Int) : View.OnClickListener {
    /**
     * Actions 0 through 28 have their own branches; any other value, negative or larger, falls to
     * the else branch, which expects a SignUpVerificationConfirmationFragment.
     */
    override fun onClick(view: View) {
        when (action) {
            0 -> (this.owner as ActivityMain).onNavigationIconClick()
            1 -> (this.owner as ActivityWebView).onBackPressedDispatcher.onBackPressed()
            2 -> {
                val fragment = this.owner as FindLocationFragment
                // The screen is left only when location is unusable (no permission or provider
                // disabled) and checkboxOne is not checked; a null binding counts as unchecked, so
                // it also leads back.
                if (!fragment.hasLocationPermission() || !fragment.locationHelper.isEnabled()) {
                    if (fragment.binding?.checkboxOne?.isChecked != true) {
                        fragment.baseActivity().onBackPressed()
                        return
                    }
                }
                // Getting here means location is usable or the box is checked. For example, with
                // permission denied and the box checked, updates still start and useLocation is
                // false; with permission granted, useLocation is true whether or not the box is
                // checked.
                fragment.locationHelper.startUpdates()
                val viewModel = fragment.viewModel
                val isChecked = fragment.binding?.checkboxOne?.isChecked == true
                val useLocation = !(isChecked && !fragment.hasLocationPermission())
                viewModel.searchLocations(useLocation)
            }
            3 -> {
                val fragment = this.owner as AutoReimbursementFragment
                val account = fragment.getPreferencesViewModel().account
                val viewModel = fragment.getPreferencesViewModel()
                // An unchecked firstOption, or a null binding, selects PROVIDER.
                val type = if (fragment.binding?.firstOption?.isChecked == true) {
                    AutoReimbursementType.MYSELF
                } else {
                    AutoReimbursementType.PROVIDER
                }
                // The account is captured before the coroutine starts, so the update uses the
                // account held when the click happened together with the user info the loader
                // supplies.
                viewModel.errorEvent.loadInScopeWithUser(viewModel.viewModelScope) { userInfo, _ -> updateAutoReimbursement(viewModel, userInfo, account, type) }
            }
            4 -> {
                val fragment = this.owner as CredentialsFragment
                // A null password is stored as an empty string rather than skipped.
                val credentials = InternalCredentials(fragment.viewModel.password.get() ?: "")
                val context = fragment.requireContext()
                saveCredentials(context, fragment.viewModel.username.trimmedOrEmpty(), credentials, false)
                // onSaved runs before dismiss, so the callback still sees the dialog attached; a
                // null callback is simply not invoked.
                fragment.onSaved?.invoke()
                fragment.dismiss()
            }
            5 -> {
                val fragment = this.owner as RequestCardFragment
                val tag = view.tag
                // A click on a view whose tag is not a SelectableValue is ignored; additionalInfo
                // must then hold an Account or the cast throws.
                if (tag is GridSelectableView.SelectableValue) {
                    val account = tag.additionalInfo as Account
                    fragment.viewModel.selectedAccount = account
                    fragment.navigate(R.id.request_card_confirm_fragment)
                }
            }
            6 -> {
                val fragment = this.owner as SearchFormFragment
                val stringArray = fragment.resources.getStringArray(R.array.care_distance_list)
                val list = stringArray.toList()
                // The current distance, or an empty string when unset, is passed as the
                // preselected value; the chosen value is delivered through FragmentObserver while
                // the fragment's view is alive.
                fragment.showSingleChoiceDialog(
                    R.string.find_care_search_distance,
                    R.string.distance_template,
                    list,
                    fragment.searchViewModel.distance.get().orEmpty()
                ).getSelectedValue().observe(fragment.viewLifecycleOwner, FragmentObserver(fragment, 3))
            }
            7 -> (this.owner as UnableToRegisterFragment2).goBack()
            8 -> {
                val fragment = this.owner as MakeContributionFragment
                // isValid starts true, so a null contribution date skips every check and goes
                // straight to the preview.
                var isValid = true
                val contributionDate = fragment.contributionViewModel.makeContribution.contributionDate.get()
                if (contributionDate != null) {
                    // The current-year check runs only when an earliest contribution date is
                    // known; without it the date passes unchecked.
                    if (fragment.contributionViewModel.makeContribution.contributionYear == PendingContributionYearEnumeration.CURRENT_YEAR) {
                        val currentYearRange = fragment.contributionViewModel.dateBounds?.currentYearRange
                        val earliestDate = fragment.contributionViewModel.dateBounds?.earliestContributionDate?.toLocalDate()
                        if (earliestDate != null) {
                            // An empty or missing current-year range makes any date invalid and
                            // shows the empty-range message instead of the out-of-range one.
                            if (currentYearRange != null && !currentYearRange.isEmpty()) {
                                if (!currentYearRange.contains(contributionDate)) {
                                    val activity = fragment.baseActivity()
                                    val formatter = DateFormats.textPattern
                                    // The message shows the earliest contribution date as its
                                    // lower bound and the range's end as its upper bound, both
                                    // formatted with DateFormats.textPattern; an unformattable end
                                    // becomes an empty string.
                                    val message = fragment.getString(
                                        R.string.contribution_make_contribution_current_year_err,
                                        formatter.format(earliestDate) ?: "",
                                        currentYearRange.endInclusive?.let { formatter.format(it) } ?: ""
                                    )
                                    activity.showErrorText(message)
                                    isValid = false
                                }
                            } else {
                                val activity = fragment.baseActivity()
                                val message = fragment.getString(R.string.contribution_make_contribution_dates_range_is_empty)
                                activity.showErrorText(message)
                                isValid = false
                            }
                        }
                    } else {
                        // Years other than CURRENT_YEAR are checked against the prior-year range,
                        // with the date turned into a LocalDateTime at midnight.
                        isValid = fragment.contributionViewModel.isInPrevYearRange(LocalDateTime.of(contributionDate, LocalTime.MIDNIGHT))
                        if (!isValid) {
                            val activity = fragment.baseActivity()
                            // The rejected date is printed as month/day/four-digit year with US
                            // locale, independent of the device locale.
                            val message = fragment.getString(
                                R.string.contribution_make_contribution_prior_date_err,
                                DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.US).format(contributionDate)
                            )
                            activity.showErrorText(message)
                        }
                    }
                }
                if (isValid) {
                    // The analytics event is sent only for a valid contribution, just before the
                    // preview is opened.
                    fragment.baseActivity().navigationState.trackEvent(AnalyticsEvents.hsaContributionPreviewOpened)
                    fragment.navigate(R.id.contribution_preview_fragment)
                }
            }
            9 -> (this.owner as FilterListDialogFragment).dismiss()
            10 -> (this.owner as DrugSearchFragment).navigate(R.id.drug_type_search_fragment)
            11 -> (this.owner as FaqFragment).navigate(R.id.contact_us_fragment)
            12 -> (this.owner as HomeFragment).navigate(R.id.profile2_graph)
            13 -> (this.owner as ForgotUsernameFragment).navigate(R.id.privacy_and_security_fragment)
            14 -> (this.owner as SignInUsersFragment).navigate(R.id.contact_us_login_fragment)
            15 -> {
                val fragment = this.owner as PharmacyNameSearchFragment
                val stringArray = fragment.resources.getStringArray(R.array.distance_list)
                val list = stringArray.toList()
                fragment.showSingleChoiceDialog(
                    R.string.medicine_cabinet_radius,
                    R.string.medicine_cabinet_radius_template,
                    list,
                    fragment.pharmacyViewModel.searchRadius.get() ?: "10"
                ).getSelectedValue().observe(fragment.viewLifecycleOwner, ResultObserver(fragment, 4))
            }
            16 -> {
                val fragment = this.owner as PrescriptionDetailsFragment
                val viewModel = fragment.viewModel
                val id = viewModel.prescription?.id
                // Without a loaded prescription or id, the click does nothing.
                if (id != null) {
                    viewModel.deletePrescription(id)
                }
            }
            17 -> (this.owner as OnboardingFragment).navController().popBackStack()
            18 -> {
                val fragment = this.owner as NorveLioFragment
                val viewModel = fragment.viewModel
                // The pay screen's amount is prefilled with the full balance due before
                // navigating, so it opens showing that value.
                viewModel.bankAccountObservable.amount.valueObservable.set(viewModel.balanceDue)
                fragment.navigate(R.id.repayment_pay)
            }
            19 -> {
                val fragment = this.owner as NorveLioPayFragment
                fragment.viewModel.bankAccountObservable.mode = NorveLioViewModel.PaymentMode.FULL
                val option = fragment.viewModel.bankAccountObservable.mode
                // An unset amount becomes 0.0, which fails the greater-than-zero check below.
                val amount = fragment.viewModel.bankAccountObservable.amount.valueOrDefault(0.0)
                val bankAccount = fragment.viewModel.bankAccountObservable.bankAccount
                // Outside TRANSACTION mode the amount must be positive and no more than
                // balanceDue; for example, with balanceDue 120.0, amounts of 120.0 and 0.01 pass,
                // while 120.5 and 0.0 fail.
                val isAmountValid = when (option) {
                    NorveLioViewModel.PaymentMode.TRANSACTION -> true
                    else -> amount > 0.0 && amount <= fragment.viewModel.balanceDue
                }
                // Payment also needs a selected bank account; when it is missing, the same
                // invalid-amount error is shown.
                if (isAmountValid && bankAccount != null) {
                    fragment.viewModel.pay(amount)
                } else {
                    fragment.baseActivity().showErrorResource(R.string.online_repayment_enter_valid_amount)
                }
            }
            20 -> (this.owner as AddEmailAddressSuccessFragment).navigate(R.id.home_fragment)
            21 -> (this.owner as ConfirmInsuranceProviderFragment).carrierViewModel.confirmInsuranceProvider()
            22 -> {
                val fragment = this.owner as PrescriptionSavingsFragment
                val tracker = fragment.baseActivity().navigationState
                val id = fragment.savingsViewModel.drug?.id
                val price = fragment.savingsViewModel.annualSavings
                val longitude = fragment.savingsViewModel.rightPharmacy?.longitude
                val latitude = fragment.savingsViewModel.rightPharmacy?.latitude
                // Drug id, pharmacy coordinates and savings are passed as they are, so missing
                // drug or pharmacy data is tracked as null values rather than stopping navigation.
                tracker.trackPharmacy(
                    AnalyticsEvents.prescriptionSavingsCardShown,
                    PharmacyParams(id, price, longitude, latitude)
                )
                fragment.navigate(R.id.renvavik_saving_card_fragment)
            }
            23 -> {
                val fragment = this.owner as EditDependentFragment
                val stringArray = fragment.resources.getStringArray(R.array.states)
                // Each entry in R.array.states must contain "|", since parts[1] is read without a
                // check; the text before it is the code matched against the stored state and the
                // text after it is paired with that code.
                val states = stringArray.map {
                    val parts = it.split("|")
                    Pair(parts[0], parts[1])
                }.filter { it.first.isNotEmpty() }
                // The shipping address's state row (state_container) picks the shipping state, the home address's
                // row the state. If the current state matches no code, no entry is preselected.
                val shipping = view.id == R.id.state_container
                val form = fragment.editViewModel.addressFields
                val selected = states.firstOrNull { it.first == (if (shipping) form.shippingStateValue else fragment.editViewModel.dependent.state) }
                fragment.showChoiceDialog(R.string.profile_state, states, selected)
                    .getSelectedValue().observe(fragment.viewLifecycleOwner, ChoiceObserver(fragment, if (shipping) 5 else 4))
            }
            24 -> {
                val fragment = this.owner as EditProfileFragment
                val viewModel = fragment.editViewModel
                // Every check below runs, so the user sees all failing fields together instead of
                // stopping at the first.
                val errors = ArrayList<ProfileValidationError>()
                // The email must be non-empty and match Android's Patterns.EMAIL_ADDRESS.
                if (viewModel.profileFields.email.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(viewModel.profileFields.email).matches()) {
                    errors.add(ProfileValidationError.EMAIL_ERROR)
                }
                // The phone must be exactly 10 characters long; a 9-character or 11-character
                // value adds PHONE_ERROR.
                if (viewModel.profileFields.phone.length != 10) {
                    errors.add(ProfileValidationError.PHONE_ERROR)
                }
                // Each field is marked submitted before its isValid call, and both address lines
                // are marked before either is checked.
                viewModel.profileFields.addressLine1Field.markSubmitted()
                viewModel.profileFields.addressLine2Field.markSubmitted()
                if (!viewModel.profileFields.addressLine1Field.isValid() || !viewModel.profileFields.addressLine2Field.isValid()) {
                    errors.add(ProfileValidationError.ADDRESS_ERROR)
                }
                val city = viewModel.profileFields.cityField
                city.markSubmitted()
                if (!city.isValid()) {
                    errors.add(ProfileValidationError.CITY_ERROR)
                }
                // A state index of 0 is treated as no state chosen.
                if (viewModel.profileFields.stateIndex == 0) {
                    errors.add(ProfileValidationError.STATE_ERROR)
                }
                val zip = viewModel.profileFields.zipField
                zip.markSubmitted()
                if (!zip.isValid()) {
                    errors.add(ProfileValidationError.ZIP_ERROR)
                }
                val form = viewModel.profileFields
                // Shipping fields are checked only when a separate shipping address is requested;
                // otherwise they add no errors however they are filled.
                if (form.shippingAddressDifferent) {
                    form.shippingAddressLine1Field.markSubmitted()
                    viewModel.profileFields.shippingAddressLine2Field.markSubmitted()
                    if (!viewModel.profileFields.shippingAddressLine1Field.isValid() || !viewModel.profileFields.shippingAddressLine2Field.isValid()) {
                        errors.add(ProfileValidationError.SHIPPING_ADDRESS_ERROR)
                    }
                    val shippingCity = viewModel.profileFields.shippingCityField
                    shippingCity.markSubmitted()
                    if (!shippingCity.isValid()) {
                        errors.add(ProfileValidationError.SHIPPING_CITY_ERROR)
                    }
                    if (viewModel.profileFields.shippingStateIndex == 0) {
                        errors.add(ProfileValidationError.SHIPPING_STATE_ERROR)
                    }
                    val shippingZip = viewModel.profileFields.shippingZipField
                    shippingZip.markSubmitted()
                    if (!shippingZip.isValid()) {
                        errors.add(ProfileValidationError.SHIPPING_ZIP_ERROR)
                    }
                }
                // Old focused errors are cleared first, so a passing submit leaves none behind and
                // a failing one holds only this round's errors.
                viewModel.focusedError.clear()
                if (errors.isEmpty()) {
                    viewModel.updateProfile()
                } else {
                    viewModel.focusedError.addAll(errors)
                    // postValue publishes the list wrapped in a ConsumableValue and may be called
                    // from any thread; it is posted only when at least one error was found.
                    viewModel.errorsState.liveData.postValue(ConsumableValue(errors))
                }
            }
            25 -> {
                val fragment = this.owner as PersonalInfoFragment
                // The analytics event is recorded before navigating to the edit screen.
                fragment.baseActivity().navigationState.trackEvent(AnalyticsEvents.profileEditOpened)
                fragment.baseActivity().navigateTo(R.id.edit_profile)
            }
            26 -> {
                val fragment = this.owner as ProfileWithdrawalAccountFragment
                // The fragment's NavController is passed in, so the view model decides where to go
                // after adding the ACH info.
                fragment.viewModel.addAchInfo(fragment.navController())
            }
            27 -> {
                val fragment = this.owner as ProviderSearchResultsFragment
                // The clicked view's tag must be a ProviderListItem, or the cast throws.
                val item = view.tag as ProviderListItem
                // The item is stored in the shared view model before navigating, so the details
                // screen can read the selection.
                fragment.providerViewModel.selectedItem.set(item)
                fragment.navigate(R.id.provider_details_fragment)
            }
            28 -> {
                val fragment = this.owner as SignUpConfirmationFragment
                val enrollment = fragment.sharedViewModel.regUserInfo.getData()
                val viewModel = fragment.sharedViewModel
                // When registration data already exists, enrollment runs in the view model's scope
                // with its outcome going to validationResult; otherwise submitUser is called
                // instead.
                if (enrollment != null) {
                    viewModel.validationResult.loadInScope(viewModel.viewModelScope) { viewModel.enroll() }
                } else {
                    viewModel.submitUser()
                }
            }
            else -> {
                val fragment = this.owner as SignUpVerificationConfirmationFragment
                // The code input is cleared before a new code is requested, so a stale code is not
                // left in the field.
                fragment.viewModel.formState.passwordRuleStatus.codeInput.set("")
                fragment.viewModel.sendVerificationCode()
            }
        }
    }
}
