/*
 * Base for a change-password screen that inflates its layout, clears the password fields and wires
 * the UI to a LoginViewModel and a TwoFaViewModel, both scoped to the host activity. It observes
 * three streams (the change-password request, the two-factor navigation event and the login
 * action), showing or hiding the activity's loading dialog and routing errors by kind. Subclasses
 * decide footer visibility, title setup, and what success, cancel, lock-out and restart mean. The
 * binding exists only between onCreateView and onDestroyView, and every listener is registered in
 * onViewCreated after the binding is set.
 */
package app.challenge

import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.core.requireBaseActivity
import app.databinding.ChangePasswordBinding
import app.signin.LoginViewModel
import app.viewutil.showOkMessageDialog
import app.viewutil.showOkDialog
import com.zenrador.fismobile.api.isConfirmationCodeDoesntMatch
import com.zenrador.fismobile.api.isTimeOutException
import com.zenrador.fismobile.api.isUserLocked
import com.zenrador.fismobile.view.TitledLinearLayout
import com.wage_parity.fismobile.R
import logging.Logger2
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import profile.TwoFaViewModel

abstract class ChangePasswordFragmentBase : Fragment() {

    /**
     * Non-null only from onCreateView until onDestroyView, which is why every use goes through
     * safe calls.
     */
    var binding: ChangePasswordBinding? = null

    // Shared with the hosting activity
    val viewModel: LoginViewModel by lazy {
        // Resolved on first access and scoped to the activity's store, so the activity and its
        // fragments share one instance; the cast fails if the fragment has no activity yet.
        getSharedViewModel(LoginViewModel::class, null, { activity as ViewModelStoreOwner }, null)
    }

    /**
     * Shares the same activity scope as viewModel, so two-factor state outlives this fragment's
     * view.
     */
    val mfaViewModel: TwoFaViewModel by lazy {
        getSharedViewModel(TwoFaViewModel::class, null, { activity as ViewModelStoreOwner }, null)
    }

    /** @suppress */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = ChangePasswordBinding.inflate(inflater, container, false)
        // Hands the view model to the layout so its bindings can read its fields.
        binding.viewModel = viewModel
        this.binding = binding
        return binding.root
    }

    /** @suppress */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both password fields are reset on each new view, so a recreated view starts empty.
        viewModel.newPassword.set(null)
        viewModel.confirmPassword.set(null)
        binding?.footerBinding?.container?.visibility = if (isTitleVisible()) View.VISIBLE else View.GONE
        setTitleLayout(binding?.titleLayout)
        // Seeds the flag from whatever text the input already holds; for example, restored text
        // makes it true at once.
        viewModel.isNewPasswordEntered.set(binding?.firstInput?.text.isNullOrEmpty().not())
        binding?.firstInput?.addTextChangedListener(object : TextWatcher {

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                // The flag only moves from false to true here, so later edits, even clearing the
                // field, never reset it.
                if (viewModel.isNewPasswordEntered.get()) return
                // A null editable counts as length 0 and leaves the flag unchanged.
                if ((editable ?: SpannableStringBuilder()).length > 0) {
                    viewModel.isNewPasswordEntered.set(true)
                }
            }
        })
        // The same listener type also serves the footer's third text; the second argument, 0 here
        // and 1 there, is the only difference.
        binding?.confirmPasswordButton?.setOnClickListener(SubmitCodeClickListener(this, 0))
        viewModel.changePasswordRequest.observe(viewLifecycleOwner, {
            // OK signs in with the new password; onSuccess follows that sign-in (loginAction below)
            showOkDialog(
                R.string.change_password_password_changed_successfully,
                R.string.change_password_success,
                callback = SaveLambda(this)
            )
        }, onLoading = {
            binding?.errorText?.text = ""
            requireBaseActivity().showLoadingDialog()
        }, onError = { exception ->
            requireBaseActivity().hideLoadingDialog()
            binding?.errorText?.text = exception?.errorResponse?.Description
            Logger2.log(this, "Error during changing password: $exception")
        })
        // Success shows the same success dialog as the change-password stream, but with a
        // different callback.
        mfaViewModel.navigationEvent.observe(viewLifecycleOwner, {
            showOkDialog(
                R.string.change_password_password_changed_successfully,
                R.string.change_password_success,
                callback = SendCodeLambda(this)
            )
        }, onLoading = {
            binding?.errorText?.text = ""
            requireBaseActivity().showLoadingDialog()
        }, onError = { exception ->
            requireBaseActivity().hideLoadingDialog()
            when {
                // The first matching case wins, so a locked user is handled before a timeout or a
                // code mismatch.
                exception.isUserLocked -> onUserLocked()
                exception.isTimeOutException -> showOkMessageDialog(
                    message = getString(R.string.two_fa_restart_message),
                    dismissable = false,
                    callback = ClearLambda(this)
                )
                exception.isConfirmationCodeDoesntMatch -> showOkMessageDialog(
                    message = getString(R.string.mfa_error_incorrect_confirmation_code),
                    dismissable = false,
                    callback = ReloadLambda(this)
                )
                else -> requireBaseActivity().handleApiError(exception) {
                    // Errors with no specific handling go to the activity, with onCancel passed as
                    // the follow-up.
                    onCancel()
                }
            }
            Logger2.log(this, "Login error: $exception")
        })
        // A successful login hands control to the subclass, while errors first hide the loading
        // dialog.
        viewModel.loginAction.observe(viewLifecycleOwner, {
            onSuccess()
        }, onError = { exception ->
            requireBaseActivity().hideLoadingDialog()
            Logger2.log(this, "Login error: $exception")
            requireBaseActivity().handleApiError(exception) {
                onCancel()
            }
        })
        // The footer title and the second text both cancel, and the first text restarts the flow.
        binding?.footerBinding?.titleText?.setOnClickListener { onCancel() }
        binding?.footerBinding?.firstText?.setOnClickListener { restartFlow() }
        binding?.footerBinding?.secondText?.setOnClickListener { onCancel() }
        binding?.footerBinding?.thirdText?.setOnClickListener(SubmitCodeClickListener(this, 1))
    }

    /** @suppress */
    override fun onDestroyView() {
        // Cleared before super so nothing keeps a reference to the destroyed view hierarchy.
        binding = null
        super.onDestroyView()
    }

    /** @return true if the summary container is to be visible. */
    abstract fun isTitleVisible(): Boolean

    /** Callback that is invoked when [LoginViewModel.loginAction] succeeds. */
    abstract fun onSuccess()

    /**
     * Invoked after unhandled API errors and from two footer taps.
     */
    abstract fun onCancel()

    /** Callback that is invoked when user is locked. */
    abstract fun onUserLocked()

    /**
     * Invoked when the footer's first text is tapped.
     */
    abstract fun restartFlow()

    /** Setup title layout related items. */
    abstract fun setTitleLayout(titleLayout: TitledLinearLayout?)

    companion object {

        const val DEFAULT_VALUE = 0
    }
}
