/*
 * Lets the user edit profile contact and address fields held in ProfileEditViewModel, save them,
 * and then routes the outcome. onCreate seeds the edit model from ProfileViewModel and listens for
 * the "MFA" fragment result. onCreateView inflates and binds the layout. onViewCreated wires field
 * helpers, error focus, the save button and observers for profile loading, the saved user and the
 * navViewModel result, then starts the employee load. The view models come from sharedViewModel,
 * so other screens using the same host can read and change the same instances.
 */
package com.zenrador.fismobile.fragment.profile

import app.core.attachFormWatcher
import app.core.attachWatcher
import app.core.attachFocusListener
import app.core.attachTo
import app.core.attachPhoneFocusListener
import app.core.attachFocusRequester
import profile.updateProfile
import profile.validateAndUpdate
import labeled.views.StateDropdownAdapter
import app.analytics.AnalyticsEvents
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import com.zenrador.fismobile.api.isUserLocked
import com.zenrador.fismobile.api.user.AccessRight
import com.zenrador.fismobile.model.ReimbursementMethod
import com.wage_parity.fismobile.R
import app.core.mainHandler
import app.core.navigateIfNotCurrent
import app.core.popBackStack
import app.core.requireBaseActivity
import app.core.requireMainActivity
import app.databinding.EditProfileBinding2
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import profile.ContactPreference
import profile.ProfileEditViewModel
import profile.ProfileValidationError
import profile.ProfileViewModel
import profile.TwoFaViewModel
import app.fragment.unable.UnableToRegisterFragment2 as UnableToRegisterFragment
import app.core.log as logMessage

class EditProfileFragment : Fragment() {
    val profileViewModel: ProfileViewModel by sharedViewModel()
    val editViewModel: ProfileEditViewModel by sharedViewModel()
    val navViewModel: TwoFaViewModel by sharedViewModel()
    /**
     * Set in onCreateView and cleared in onDestroyView; every later use goes through ?. so calls
     * made while no view exists do nothing.
     */
    var binding: EditProfileBinding2? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Populating in onCreate happens once per fragment instance, before any view exists, so
        // the data binding set up in onCreateView already sees filled fields.
        val profileUser = profileViewModel.profileUser
        val stateArray = resources.getStringArray(R.array.states)
        editViewModel.populateFields(profileUser, stateArray)
        // Result of the two-factor flow
        setFragmentResultListener("MFA") { _, bundle ->
            val shouldRestart = bundle.getBoolean("restartMfaFlow", false)
            // The block waits until the fragment is resumed, so navigation or saving does not
            // start while another screen is still in front.
            lifecycleScope.launchWhenResumed {
                if (shouldRestart) {
                    navigateIfNotCurrent(R.id.two_fa_graph_action)
                } else {
                    // Saves through updateProfile directly, not validateAndUpdate as the save
                    // button does.
                    editViewModel.updateProfile()
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        val binding = EditProfileBinding2.inflate(
                inflater,
                container,
                false)
        this.binding = binding
        binding.viewModel = editViewModel
        // Pushes the view model's values into the views at once, so the first frame shows
        // populated fields.
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.stateSpinner?.setAdapter(StateDropdownAdapter(requireMainActivity()))
        binding?.shippingStateSpinner?.setAdapter(StateDropdownAdapter(requireMainActivity()))

        val fields = editViewModel.profileFields

        // Email takes separate messages for an empty value and an invalid one; phone below passes
        // only its length message as the required error.
        fields.emailField
                .attachFormWatcher(
                        field = binding?.email,
                        editField = binding?.emailContainer,
                        requiredErrorResId = R.string.edit_profile_validation_email_required,
                        validationErrorResId = R.string.edit_profile_validation_email_invalid,
                        vm = editViewModel.profileFields)
        fields.emailField
                .attachFocusListener(
                        pairField = binding?.email,
                        vm = editViewModel.profileFields)

        fields.phoneField
                .attachWatcher(
                        field = binding?.phone,
                        editField = binding?.phoneContainer,
                        requiredErrorResId = R.string.dependent_editor_error_phone_length,
                        vm = editViewModel.profileFields)
        fields.phoneField
                .attachPhoneFocusListener(
                        field = binding?.phone,
                        vm = editViewModel.profileFields)

        fields.addressLine1Field.attachFocusRequester(binding?.addressLine1)
        fields.addressLine2Field.attachFocusRequester(binding?.addressLine2)
        fields.cityField.attachFocusRequester(binding?.city)
        fields.zipField.attachFocusRequester(binding?.zip)
        fields.shippingAddressLine1Field.attachFocusRequester(binding?.shippingAddressLine1)
        fields.shippingAddressLine2Field.attachFocusRequester(binding?.shippingAddressLine2)
        fields.shippingCityField.attachFocusRequester(binding?.shippingCity)
        fields.shippingZipField.attachFocusRequester(binding?.shippingZip)
        // Posting delays attachTo until the current main-thread message finishes, which is after
        // onViewCreated returns and every watcher above is attached.
        mainHandler.post {
            fields.attachTo(this)
        }

        editViewModel
                .errorsState
                .observe(viewLifecycleOwner) { error ->
                    val target: View? = when (error.firstOrNull()) {
                        ProfileValidationError.PHONE_ERROR -> binding?.phone
                        ProfileValidationError.EMAIL_ERROR -> binding?.email
                        ProfileValidationError.ADDRESS_ERROR -> binding?.addressLine1
                        ProfileValidationError.CITY_ERROR -> binding?.city
                        ProfileValidationError.STATE_ERROR -> binding?.stateSpinner
                        ProfileValidationError.ZIP_ERROR -> binding?.zip
                        ProfileValidationError.SHIPPING_ADDRESS_ERROR -> binding?.shippingAddressLine1
                        ProfileValidationError.SHIPPING_CITY_ERROR -> binding?.shippingCity
                        ProfileValidationError.SHIPPING_STATE_ERROR -> binding?.shippingStateSpinner
                        ProfileValidationError.SHIPPING_ZIP_ERROR -> binding?.shippingZip
                        else -> null
                    }
                    target?.requestFocus()
                }

        binding?.saveButton?.setOnClickListener {
            editViewModel.validateAndUpdate()
        }

        // On each emission, fields are refilled from profileViewModel.profileUser rather than from
        // the emitted user. The reimbursement method comes from the emitted user and falls back to
        // UNSPECIFIED when that user is null. The dialog callbacks are bound to the activity
        // returned when onViewCreated runs.
        profileViewModel.profileUserState
                .observe(
                        viewLifecycleOwner,
                        { user ->
                            editViewModel.populateFields(
                                    profileViewModel.profileUser,
                                    resources.getStringArray(R.array.states))

                            editViewModel.profileFields
                                    .setReimbursementMethod(user?.reimbursementMethod ?: ReimbursementMethod.UNSPECIFIED)
                        },
                        requireBaseActivity()::showLoadingDialog,
                        requireBaseActivity()::hideLoadingDialog
                ) { e ->
                    requireBaseActivity().handleApiError(e)
                }

        // Handles a finished save. It logs the analytics event, flushes the bindings, copies a
        // non-null user into the shared ProfileViewModel and leaves the screen. popBackStack runs
        // even when the emitted user is null.
        editViewModel
                .profileUser
                .observe(viewLifecycleOwner, { participant ->
                    requireBaseActivity()
                            .navigationState
                            .trackEvent(AnalyticsEvents.profileEdited)

                    binding?.executePendingBindings()

                    participant?.let(profileViewModel::setProfileUser)

                    popBackStack()
                },
                        requireBaseActivity()::showLoadingDialog,
                        requireBaseActivity()::hideLoadingDialog
                ) { e ->
                    requireMainActivity().handleApiError(e)
                    logMessage("Error while loading user: $e")
                }

        // BLOCK shows the locked-out message with a forced logout on back. NONE opens
        // reimbursement method selection. RESTRICT shows the cannot-proceed screen with no
        // message, and back only closes it. Any other value, null included, starts the two-factor
        // graph.
        navViewModel.forgotPasswordResult.observe(viewLifecycleOwner,
                { access ->
                    when (access) {
                        ContactPreference.BLOCK -> navigateIfNotCurrent(
                                destinationId = R.id.cannot_proceed_action,
                                args = bundleOf(
                                        "MESSAGE_KEY" to getString(R.string.user_account_is_locked_out),
                                        "BACK_BUTTON_ACTION" to UnableToRegisterFragment.ExitAction.FORCE_LOGOUT
                                )
                        )

                        ContactPreference.NONE -> navigateIfNotCurrent(R.id.select_reimb_method)

                        ContactPreference.RESTRICT -> navigateIfNotCurrent(R.id.cannot_proceed_action,
                                args = bundleOf("BACK_BUTTON_ACTION" to UnableToRegisterFragment.ExitAction.CLOSE_FRAGMENT))

                        else -> navigateIfNotCurrent(R.id.two_fa_graph_action)
                    }
                },
                requireBaseActivity()::showLoadingDialog,
                requireBaseActivity()::hideLoadingDialog){ e ->
                logMessage("Error while updating user profile: $e")
                // A 401 forces logout without a message. If the error is not flagged as locked
                // (false, or a null e), it goes to the generic handler. A locked user gets the
                // same screen as BLOCK.
                if (e?.errorResponse?.Code == 401) {
                    navigateIfNotCurrent(R.id.cannot_proceed_action,
                            bundleOf("BACK_BUTTON_ACTION" to UnableToRegisterFragment.ExitAction.FORCE_LOGOUT))
                } else if(e?.isUserLocked != true){
                    requireBaseActivity().handleApiError(e)
                } else {
                    navigateIfNotCurrent(
                            destinationId = R.id.cannot_proceed_action,
                            args = bundleOf(
                                    "MESSAGE_KEY" to getString(R.string.user_account_is_locked_out),
                                    "BACK_BUTTON_ACTION" to UnableToRegisterFragment.ExitAction.FORCE_LOGOUT
                            )
                    )
                }
            }

        // Needs both contact info and the UpdateDirectDepositInfo right. It only controls the
        // arrow, since the click listener below is set either way.
        val hasAccess = profileViewModel.profileUser.hasContactInfo() &&
                profileViewModel
                        .participant
                        .hasAccessRight(AccessRight.UpdateDirectDepositInfo)

        binding?.directDepositContainer?.setOnClickListener { navigateIfNotCurrent(R.id.payment_info_action) }

        binding?.directDepositContainer?.setArrowVisible(hasAccess)

        // Section visibility depends only on canViewDirectDeposit and is independent of hasAccess.
        // The section can show with no arrow.
        if (!profileViewModel.canViewDirectDeposit()) {
            binding?.directDepositSection?.visibility = View.GONE
        } else {
            binding?.directDepositSection?.visibility = View.VISIBLE
        }

        // Starts the load last, after every observer and listener above is in place.
        profileViewModel.loadEmployee()
    }


    override fun onDestroyView() {
        // Cleared before super because the fragment can outlive its view on the back stack, and
        // holding the binding would keep the destroyed layout alive.
        binding = null
        super.onDestroyView()
    }

    companion object {
        /** Read by Java dispatchers as the class-init constant. */
        const val DEFAULT_INDEX = 0
    }

    /**
     * The when-mapping of the errorsState observer's branches (error ordinal -> branch, 0 = else),
     * read by the first commit's FragmentObserver kind 9, which scrolls to the first error.
     */
    object ErrorFieldSwitchMap {
        /**
         * Exposed as a plain static field so Java code reads the array without a getter.
         */
        @JvmField
        val profileValidationErrorMap = IntArray(ProfileValidationError.values().size).also {
            it[ProfileValidationError.PHONE_ERROR.ordinal] = 1
            it[ProfileValidationError.EMAIL_ERROR.ordinal] = 2
            it[ProfileValidationError.ADDRESS_ERROR.ordinal] = 3
            it[ProfileValidationError.CITY_ERROR.ordinal] = 4
            it[ProfileValidationError.STATE_ERROR.ordinal] = 5
            it[ProfileValidationError.ZIP_ERROR.ordinal] = 6
            it[ProfileValidationError.SHIPPING_ADDRESS_ERROR.ordinal] = 7
            it[ProfileValidationError.SHIPPING_CITY_ERROR.ordinal] = 8
            it[ProfileValidationError.SHIPPING_STATE_ERROR.ordinal] = 9
            it[ProfileValidationError.SHIPPING_ZIP_ERROR.ordinal] = 10
        }
    }
}
