/*
 * A sign-up credentials screen that binds a form state, shared across the sign-up navigation
 * graph, to a four-input layout and keeps the submit button's enabled flag in step with that
 * state. The binding exists only from onCreateView until onDestroyView, and every later use goes
 * through the nullable field. onViewCreated wires the inputs, posts an initial button sync and
 * re-syncs after each text edit. When the verification-code result arrives, success moves to the
 * questions screen and errors show a dialog.
 */
package com.zenrador.fismobile.fragment.signup

import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.zenrador.fismobile.api.ApiException
import com.wage_parity.fismobile.R
import app.core.UiUtils
import app.core.navigateIfNotCurrent
import app.databinding.AbstractFormBinding
import app.viewutil.showOkDialog
import logging.Logger2
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.signup.CredentialsViewModel
import app.clicks.DispatchingClickListener
import app.signup.SignUpSharedViewModel

class SignUpCredentialsFragment : Fragment() {

    /**
     * Every access uses ?. so a task posted to the main handler that runs after onDestroyView does
     * nothing instead of touching a dead view.
     */
    private var binding: AbstractFormBinding? = null

    // Shared with the other sign-up screens through the sign-up navigation graph
    val viewModel: SignUpSharedViewModel by sharedViewModel(
        from = { NavHostFragment.findNavController(this).getBackStackEntry(R.id.sign_up_graph) }
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passing false leaves attaching to the fragment manager, which adds the returned root to
        // container itself.
        val b: AbstractFormBinding = AbstractFormBinding.inflate(inflater, container, false)
        b.viewModel = viewModel.formState
        this.binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding

        binding?.submitButton?.setOnClickListener(DispatchingClickListener(this, 0))

        val formState = viewModel.formState
        // Each input is paired with one formState member through postFocus, and this block is the
        // only place that pairing is set.
        binding?.firstInput?.let { formState.passwordValidatorsLabel.postFocus(it) }
        binding?.fourthInput?.let { formState.passwordRuleState.postFocus(it) }
        binding?.secondInput?.let { formState.passwordRules.postFocus(it) }
        binding?.thirdInput?.let { formState.passwordRulesHint.postFocus(it) }

        val initialFormState = viewModel.formState
        // The first sync is posted rather than run inline, so it runs only after onViewCreated
        // returns and any work already queued on the main thread.
        UiUtils.MAIN_HANDLER.post { updateSubmitButton(initialFormState) }

        arrayOf<EditText?>(
                binding?.firstInput,
                binding?.fourthInput,
                binding?.secondInput,
                binding?.thirdInput
        )
            .filterNotNull()
            .forEach { it ->
                it.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    // The edited text is not passed on, so the posted refresh relies on
                    // formState.submitEnabled already reflecting the edit when the task runs.
                    override fun afterTextChanged(s: Editable?) {
                        s ?: SpannableStringBuilder()
                        val changedFormState = viewModel.formState
                        UiUtils.MAIN_HANDLER.post { updateSubmitButton(changedFormState) }
                    }
                })
            }

        // Tied to viewLifecycleOwner, so these callbacks stop at onDestroyView; loading and loaded
        // show and hide the host activity's loading dialog.
        viewModel.verificationCodeSent.observe(
                viewLifecycleOwner,
                onData = {
                    navigateIfNotCurrent(R.id.sign_up_questions_fragment)
                },
                onLoading = UiUtils.requireBaseActivity(this)::showLoadingDialog,
                onLoaded = UiUtils.requireBaseActivity(this)::hideLoadingDialog,
                onError = { e: ApiException? ->
                    Logger2.log(this, "Error creating user: $e")
                    // 12046: the user already exists
                    if (e?.errorResponse?.Id == 12046) {
                        showOkDialog(
                                messageRes = R.string.sign_up_user_exists_error
                        )
                    } else {
                        // Any other error goes to the host activity's handler, including a null e,
                        // since the ?. chain above then yields null.
                        UiUtils.requireBaseActivity(this)
                            .handleApiError(
                                    error = e
                            )
                    }
                })
    }

    private fun updateSubmitButton(formState: CredentialsViewModel) {
        binding?.submitButton?.isEnabled = formState.submitEnabled.get()
    }

    override fun onDestroyView() {
        // The binding is cleared before super so posted button updates cannot reach views being
        // torn down.
        binding = null
        super.onDestroyView()
    }
}
