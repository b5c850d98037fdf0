/*
 * Drives the add-dependent form: it inflates the layout, binds it to the subclass's editor view
 * model and wires input focus, row clicks and submission. onViewCreated asks the shared profile
 * view model to load the employee and copies each non-null profile user into the form view model.
 * Whether birth date and SSN are required is set from one participant access right. Validation
 * errors are observed for the view's lifetime, and onSubmit is replaced with an analytics call
 * each time the view is created. The binding is released in onDestroyView, so all view access is
 * null-safe.
 */
package app.dependent.details

import app.analytics.AnalyticsEvents
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.core.requireBaseActivity
import app.databinding.AddDependentBinding
import app.ui.clicks.ClickHandler
import com.zenrador.fismobile.api.user.AccessRight
import com.wage_parity.fismobile.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import profile.DependentEditorViewModel
import profile.ProfileViewModel

abstract class AddDependentFragment : Fragment() {

    val viewModel: ProfileViewModel by sharedViewModel()
    abstract val formViewModel: DependentEditorViewModel
    @JvmField var binding: AddDependentBinding? = null

    abstract fun setupFields()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_add_dependent, container, false)
        // Binding formViewModel before returning the root lets the layout read form fields
        // immediately.
        binding?.viewModel = formViewModel
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The load is started before observing, and the observer below then receives the loaded
        // profile user and loading events.
        viewModel.loadEmployee()
        viewModel.profileUserState.observe(
            viewLifecycleOwner,
            { profileUser ->
                if (profileUser != null) {
                    formViewModel.profileUser = profileUser
                }
            },
            requireBaseActivity()::showLoadingDialog,
            requireBaseActivity()::hideLoadingDialog,
            {
                requireBaseActivity().handleApiError(it)
            },
        )

        // Each form field is paired with its matching input view through postFocus. The views come
        // from the nullable binding.
        formViewModel.form.apply {
            firstName.postFocus(binding?.firstNameInput)
            initial.postFocus(binding?.initialInput)
            lastName.postFocus(binding?.lastNameInput)
            ssn.postFocus(binding?.ssnInput)
            phone.postFocus(binding?.additionalInput)
            city.postFocus(binding?.cityInput)
            zip.postFocus(binding?.zipField)
            address.postFocus(binding?.addressInput)
            address2.postFocus(binding?.address2Input)
            shippingAddress.postFocus(binding?.shippingAddressInput)
            shippingAddress2.postFocus(binding?.shippingAddress2Input)
            shippingZip.postFocus(binding?.shippingZipInput)
            shippingCity.postFocus(binding?.shippingCityInput)
        }

        // These listener classes take the fragment and an integer selecting the action, so the
        // same class is reused for different rows with 0 and 1.
        binding?.addressLayout?.setOnClickListener(DependentRelationStateClickListener(this, 0))

        binding?.genderLayout?.setOnClickListener(DependentGenderClickListener(this, 0))

        binding?.formLayout?.setOnClickListener(DependentFormClickListener(this, 0))

        // The shipping state row (R.id.shippingState) opens the shipping state choice.
        binding?.shippingRequiredLayout?.setOnClickListener(DependentRelationStateClickListener(this, 1))

        // Both rows read the same access right, so birth date and SSN are required together or not
        // at all.
        binding?.birthDateRow?.setRequired(viewModel.participant.hasAccessRight(AccessRight.RequireDependentDOBSSN))
        binding?.ssnRow?.required = viewModel.participant.hasAccessRight(AccessRight.RequireDependentDOBSSN)

        // The state row (R.id.state) opens the home state choice.
        binding?.relationshipStateLayout?.setOnClickListener(ClickHandler(this, 9))

        binding?.ssnContainer?.setOnClickListener(DependentGenderClickListener(this, 1))

        binding?.submitButton?.setOnClickListener(DependentFormClickListener(this, 1))

        // Errors are observed with viewLifecycleOwner, so the observer stops when the view is
        // destroyed.
        formViewModel.errors.observe(viewLifecycleOwner, ErrorScrollObserver(this, 0))
        // Assigned on every view creation, so the form view model always holds a callback tied to
        // the current fragment.
        formViewModel.onSubmit = {
            requireBaseActivity().navigationState.trackEvent(AnalyticsEvents.addressCopied)
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val INITIAL_POSITION = 0
    }
}
