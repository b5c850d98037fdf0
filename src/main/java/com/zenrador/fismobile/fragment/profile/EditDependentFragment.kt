/*
 * Shows the edit form for one dependent, bound to a DependentEditViewModel built from the
 * navigation argument's dependent and the shared profile's user. Clicks on the zip and state
 * containers and on the save button go to click helpers, and each validation error moves focus to
 * an input. A validate trigger reloads profile and dependents through the shared ProfileViewModel,
 * and when that reload succeeds the fragment pops itself off the back stack. The binding exists
 * only between onCreateView and onDestroyView.
 */
package com.zenrador.fismobile.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.analytics.AnalyticsEvents
import app.databinding.EditProfileBinding
import app.core.logError
import app.profile.ui.EditDependentArgs
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import profile.DependentEditViewModel
import profile.DependentFormError
import profile.ProfileViewModel
import app.core.baseActivity
import app.core.mainHandler
import app.core.popBackStack
import app.core.requireBaseActivity
import app.ui.clicks.ClickHandler
import app.ui.clicks.ViewClickListener
import com.wage_parity.fismobile.R

class EditDependentFragment : Fragment() {
    /**
     * Non-null only while the view exists and cleared in onDestroyView, so code that runs later
     * must go through binding?. as the calls below do.
     */
    var binding: EditProfileBinding? = null
    private val navArgs by navArgs<EditDependentArgs>()
    private val userViewModel: ProfileViewModel by sharedViewModel()
    /**
     * Created lazily on first access, which is the setViewModel call in onCreateView; navArgs and
     * the shared ProfileViewModel must be usable by then, since both feed the constructor
     * parameters.
     */
    val editViewModel: DependentEditViewModel by viewModel {
        parametersOf(navArgs.dependent, userViewModel.profileUser)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<EditProfileBinding>(inflater, R.layout.fragment_edit_dependent, container, false).apply {
            setViewModel(editViewModel)
        }

        // The !! cannot fail here because binding was assigned just above.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            zipContainer.setOnClickListener(ViewClickListener(this@EditDependentFragment, 23))
            stateContainer.setOnClickListener(ViewClickListener(this@EditDependentFragment, 23))
            // Applies pending binding expressions to the views now instead of waiting for the next
            // frame.
            executePendingBindings()
            saveButton.setOnClickListener(ClickHandler(this@EditDependentFragment, 25))
        }

        // Each field below is tied to the binding input named in its call, for example zipField to
        // cityInput; keep these pairs in step with the error-to-input mapping in the errorsState
        // observer further down.
        val form = editViewModel.addressFields
        form.addressLine1Field.postFocus(binding?.emailInput)
        form.zipField.postFocus(binding?.cityInput)
        form.emailField.postFocus(binding?.zipInput)
        form.cityField.postFocus(binding?.usernameInput)
        form.addressLine2Field.postFocus(binding?.passwordInput)
        form.shippingAddressLine1Field.postFocus(binding?.nameInput)
        form.shippingCityField.postFocus(binding?.nicknameInput)
        form.shippingZipField.postFocus(binding?.phoneInput)
        form.shippingAddressLine2Field.postFocus(binding?.stateInput)

        // Posted instead of run inline, so the clear happens on a later main-thread turn, after
        // onViewCreated has returned and the observers below are registered.
        mainHandler.post { editViewModel.errors.clear() }

        editViewModel.errorsState.observe(viewLifecycleOwner) { error ->
            // Moves the focus to the input that failed validation
            val invalidInput = when (error.firstOrNull()) {
                DependentFormError.ADDRESS_EMPTY -> binding?.emailInput
                DependentFormError.CITY_EMPTY -> binding?.usernameInput
                DependentFormError.STATE_EMPTY -> binding?.passwordInput
                DependentFormError.ZIP_EMPTY, DependentFormError.ZIP_INVALID -> binding?.cityInput
                DependentFormError.SHIPPING_ADDRESS_EMPTY -> binding?.nameInput
                DependentFormError.SHIPPING_CITY_EMPTY -> binding?.nicknameInput
                DependentFormError.SHIPPING_STATE_EMPTY -> binding?.stateInput
                DependentFormError.SHIPPING_ZIP_EMPTY, DependentFormError.SHIPPING_ZIP_INVALID -> binding?.phoneInput
                DependentFormError.INVALID_PHONE -> binding?.zipInput
                else -> null
            }
            invalidInput?.requestFocus()
        }
        // Each trigger starts a reload of profile and dependents in the shared ProfileViewModel's
        // scope, not this fragment's view model scope, and the result lands in
        // profileAndDependents, observed next; loading shows and hides the activity's dialog, and
        // a failure goes to the activity's API error handler and is logged.
        editViewModel.validateTrigger.observe(viewLifecycleOwner,
            {
                editViewModel.profileAndDependents.loadInScope(userViewModel.viewModelScope) {
                    userViewModel.loadProfileAndDependents()
                }
            },
            requireBaseActivity()::showLoadingDialog,
            requireBaseActivity()::hideLoadingDialog,
            { error ->
                baseActivity().handleApiError(error)
                logError("Error while loading user: $error")
            }
        )
        // Only a successful reload closes this screen by popping the back stack; on failure the
        // screen stays after the activity has handled the error.
        editViewModel.profileAndDependents.observe(
            viewLifecycleOwner,
            { popBackStack() },
            requireBaseActivity()::showLoadingDialog,
            requireBaseActivity()::hideLoadingDialog,
            { error ->
                baseActivity().handleApiError(error)
                logError("Error while loading user: $error")
            }
        )
        // Callback that the view model invokes; here it only records the addressCopied analytics
        // event through the activity's navigation state.
        editViewModel.closeEvent = {
            requireBaseActivity().navigationState.trackEvent(AnalyticsEvents.addressCopied)
        }
    }

    override fun onDestroyView() {
        // Dropped before super so the fragment keeps no reference to the destroyed view hierarchy.
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val INITIAL_STATE: Int = 0
    }

    /**
     * The when-mapping of the errorsState observer's branches (error ordinal -> branch, 0 = else),
     * read by the first commit's FragmentObserver kind 8, which scrolls to the first error.
     */
    object ErrorTypeMapping {
        @JvmField
        val dependentFormErrorMap = IntArray(DependentFormError.values().size).also {
            it[DependentFormError.ADDRESS_EMPTY.ordinal] = 1
            it[DependentFormError.CITY_EMPTY.ordinal] = 2
            it[DependentFormError.STATE_EMPTY.ordinal] = 3
            it[DependentFormError.ZIP_EMPTY.ordinal] = 4
            it[DependentFormError.ZIP_INVALID.ordinal] = 5
            it[DependentFormError.SHIPPING_ADDRESS_EMPTY.ordinal] = 6
            it[DependentFormError.SHIPPING_CITY_EMPTY.ordinal] = 7
            it[DependentFormError.SHIPPING_STATE_EMPTY.ordinal] = 8
            it[DependentFormError.SHIPPING_ZIP_EMPTY.ordinal] = 9
            it[DependentFormError.SHIPPING_ZIP_INVALID.ordinal] = 10
            it[DependentFormError.INVALID_PHONE.ordinal] = 11
        }
    }
}
