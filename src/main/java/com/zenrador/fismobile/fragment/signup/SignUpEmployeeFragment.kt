/*
 * Collects employee details for a sign-up step, looks them up, and routes the user to the next
 * screen based on the result. The form state is held in a view model shared across the sign-up
 * graph, while employer lookups and the employee search live in a view model owned by this
 * fragment. The employers observer decides whether employers can be chosen by name and fills the
 * autocomplete list under the third field. submitEmployee first maps a typed employer name to its
 * id, then starts the search. The search observer branches on the flow type and the returned
 * contact info to choose the destination.
 */
package com.zenrador.fismobile.fragment.signup

import app.core.navigateIfNotCurrent
import app.core.navigateWithSpecsDefaults
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import org.koin.androidx.viewmodel.ext.android.getViewModel
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.clicks.EmployeeKeyListener
import app.clicks.FocusChangeListener
import com.wage_parity.fismobile.R
import app.core.AutocompleteAdapter
import app.core.DividerItemDecoration
import app.core.UiUtils
import app.databinding.FormBinding2
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import app.signup.FlowType
import app.signup.RegistrationViewModel
import app.signup.SearchEmployeeTask
import app.signup.SignUpSharedViewModel
import app.ui.clicks.ClickDispatcher
import androidx.lifecycle.viewModelScope
import logging.Logger2

class SignUpEmployeeFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so every use goes through a safe call and
     * does nothing while no view exists.
     */
    @JvmField var binding: FormBinding2? = null

    // Shared across the sign-up flow: owned by the sign-up navigation graph's back stack entry
    private val signUpViewModel: SignUpSharedViewModel by lazy {
        // The back stack entry lambda runs only on first access, and NavController throws if the
        // sign-up graph is not on the back stack at that moment.
        getSharedViewModel(
            SignUpSharedViewModel::class,
            null,
            { findNavController().getBackStackEntry(R.id.sign_up_graph) },
            null
        )
    }

    /**
     * Owned by this fragment rather than the graph entry, so its employer list and search results
     * last only as long as the fragment.
     */
    private val employeeViewModel: RegistrationViewModel by lazy {
        getViewModel(RegistrationViewModel::class, null, null)
    }

    fun submitEmployee() {
        val formState = signUpViewModel.formState

        // When employers can be picked by name, resolve the typed name to the employer's id
        if(formState.passwordTouched.get()) {
            // Compared by exact name equality; when no employer matches, passwordField keeps its
            // previous value.
            val item = formState.passwordValidators.getValue().orEmpty()

            val employees = employeeViewModel.employers.getData()?.employers.orEmpty()

            employees.find {it.name == item}?.let {
                formState.passwordField.valueObservable.set(it.id)
            }
        }

        val viewModel = employeeViewModel
        // Null field values are sent as empty strings, and the outcome arrives through the
        // searchResponse observer in onViewCreated.
        viewModel.searchResponse.load(
            viewModel.viewModelScope,
            SearchEmployeeTask(
                viewModel,
                formState.userIdErrors.get(),
                formState.userId.valueObservable.get().orEmpty(),
                formState.password.valueObservable.get().orEmpty(),
                formState.userIdField.valueObservable.get().orEmpty(),
                formState.passwordConfirmField.valueObservable.get().orEmpty(),
                formState.passwordField.valueObservable.get().orEmpty(),
            )::invoke
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FormBinding2.inflate(inflater, container, false).also { binding = it }.apply {
            setFormModel(signUpViewModel.formState)
        }.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate rather than onViewCreated, so a result delivered while the view
        // is being recreated is not lost; a missing restartMfaFlow key reads as false.
        setFragmentResultListener("MFA") { _, bundle ->
            val restartMfaFlow = bundle.getBoolean("restartMfaFlow", false)

            // Waits until the fragment is resumed, so navigation is not attempted while it is
            // stopped.
            lifecycleScope.launchWhenResumed { SignUpEmployeeNavigation(restartMfaFlow, this@SignUpEmployeeFragment, null).invokeSuspend(Unit) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.submitButton?.setOnClickListener(ClickDispatcher(this, 20))
        signUpViewModel.formState.let { formState ->
            binding?.thirdField?.let { validationField ->
                formState.passwordValidators.postFocus(validationField)
                formState.passwordField.postFocus(validationField)
                formState.passwordConfirmField.postFocus(validationField)
            }
        }
        binding?.itemList?.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            addItemDecoration(DividerItemDecoration(requireContext()))
            adapter = AutocompleteAdapter().apply {
                // The text is set first and the list hidden last, because setText fires
                // afterTextChanged, which makes the list visible again. The cursor is then placed
                // at the end of the picked name.
                onItemClick = { item: String ->
                    binding?.thirdField?.let { text -> text.setText(item) }
                    binding?.thirdField?.let { text -> text.setSelection(text.text?.length ?: 0) }
                    binding?.itemList?.let { list -> UiUtils.setGone(list) }
                }
            }
            isFocusable = false
        }
        binding?.thirdField?.apply {
            onFocusChangeListener = FocusChangeListener(this@SignUpEmployeeFragment, 0)
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // Every edit, including an emptied field, refilters the list and shows it; a null
                // Editable is treated as an empty string.
                override fun afterTextChanged(s: Editable?) {
                    val text = (s ?: SpannableStringBuilder()).toString()
                    val list = binding?.itemList
                    val adapter = list?.adapter
                    if (adapter is AutocompleteAdapter) {
                        adapter.filter.filter(text)
                    }
                    binding?.itemList?.let { UiUtils.setVisible(it) }
                }
            })
        }
        binding?.firstField?.setOnKeyListener(
          EmployeeKeyListener(this)
        )
        employeeViewModel.searchResponse.observe(
          viewLifecycleOwner,
          { response ->
              if (response != null) {
                  // Only the MODIFIED flow checks contact info; any other mode goes straight to
                  // the credentials screen.
                  if (signUpViewModel.signUpMode == FlowType.MODIFIED) {
                      if (response.hasContactInfo()) {
                          signUpViewModel.formState.passwordRuleStatus.let {
                              it.codeSent.set(response.empeOtpViaSMSOnly)
                              it.code.set(response.email)
                              // Blank or missing numbers are dropped, so a null mobileNumber and a
                              // non-blank phone give a one-element list with only the phone.
                              it.errors.set(
                                listOf(response.mobileNumber ?: "", response.phone ?: "")
                                  .filter { item -> item.isNotBlank() }
                              )
                          }
                          // Contact info is stored before this branch, so both destinations find
                          // it in the shared form state.
                          if (response.hasEmpeOtpViaSMSOnly()) {
                              navigateIfNotCurrent(
                                R.id.sign_up_verification_fragment
                              )
                          } else {
                              navigateIfNotCurrent(
                                R.id.unable_to_register_fragment,
                                bundleOf(
                                  "MESSAGE_KEY" to getString(R.string.mfa_error_for_registration_and_non_registration_code),
                                  "BACK_BUTTON_ACTION" to UnableToRegisterFragment.UnableToRegisterAction.CLOSE_FRAGMENT
                                )
                              )
                          }
                      } else {
                          navigateWithSpecsDefaults(
                            R.id.unable_to_register_fragment,
                            specs = OpenSignUpFragmentAction.INSTANCE
                          )
                      }
                  } else {
                      navigateIfNotCurrent(R.id.sign_up_credentials_fragment)
                  }
              } else {
                  // A null response takes the alternate unable-to-register route instead of the
                  // error callback below.
                  navigateWithSpecsDefaults(
                    R.id.unable_to_register_fragment,
                    specs = OpenSignUpFragmentAltAction.INSTANCE
                  )
              }
          },
          UiUtils.requireBaseActivity(this)::showLoadingDialog,
          UiUtils.requireBaseActivity(this)::hideLoadingDialog,
          { error ->
              UiUtils.requireBaseActivity(this).handleApiError(error)
              // The API error goes to the activity first and is then logged; no navigation happens
              // on this path.
              Logger2.log(this, "Error loading employee info: $error")
          }
        )
        employeeViewModel.employers.observe(
          viewLifecycleOwner,
          { response ->
              signUpViewModel.formState.passwordTouched.set(
                response?.allowSelEmployerByNameInRegistration == true
              )
              // A null response or employer list gives an empty name list, which clears both the
              // form state and the autocomplete items.
              response?.employers?.map { item ->
                  item.name
              }.orEmpty().let {items ->
                  signUpViewModel.formState.passwordErrors.set(items)
                  binding?.itemList?.adapter?.let {adapter ->
                      if(adapter is AutocompleteAdapter) {
                          adapter.allItems = items
                          // A full refresh is used because the whole item list is replaced at
                          // once.
                          adapter.notifyDataSetChanged()
                      }
                  }
              }
          },
          UiUtils.requireBaseActivity(this)::showLoadingDialog,
          UiUtils.requireBaseActivity(this)::hideLoadingDialog,
          { error ->
              UiUtils.requireBaseActivity(this).handleApiError(error)
              Logger2.log(this, "Error loading employers: $error")
          }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding views after they are destroyed,
        // while the fragment itself may stay on the back stack.
        binding = null
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
