/*
 * Lets a user request a forgotten username by email. A text watcher enables the action button only
 * while the input holds a valid address. The keyboard action and the buttons are wired to
 * listeners built from this fragment. The LoginViewModel's navigateEvent drives the outcome. On
 * success, a dialog is shown with ForgotUsernameBackHandler as its callback. While loading, the
 * activity's loading dialog is shown and then hidden. On error, a message is written into the
 * layout. The binding exists only between onCreateView and onDestroyView.
 */
package com.zenrador.fismobile.fragment.login

import account.view.ActionClickListener
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.ui.clicks.ClickHandler
import app.ui.clicks.ViewClickListener
import ui.click.ClickDispatcher
import com.zenrador.fismobile.api.ApiException
import com.wage_parity.fismobile.R
import androidx.core.content.ContextCompat
import app.databinding.LoadingInputBinding
import app.viewutil.showOkDialog
import app.ui.landing.EditorActionListener
import logging.Logger2
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.core.requireBaseActivity
import app.core.requireLoginActivity
import app.signin.LoginViewModel

class ForgotUsernameFragment : Fragment() {
    /**
     * Koin resolves the view model lazily, on first access.
     */
    val viewModel: LoginViewModel by viewModel()

    /**
     * Null outside the view's lifetime: it is set in onCreateView and cleared in onDestroyView.
     */
    private var binding: LoadingInputBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LoadingInputBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Copying the property into a local lets the compiler smart-cast it for the whole block.
        val binding: LoadingInputBinding? = this.binding
        if (binding != null) {
            binding.input.hint = getString(R.string.forgot_username_email_hint)
            binding.input.setHintTextColor(
                ContextCompat.getColor(
                    requireLoginActivity(),
                    R.color.disabled_gray
                )
            )
            binding.input.addTextChangedListener(EmailTextWatcher(binding))
            // IME_ACTION_DONE gives the keyboard a done key, and its action reaches the
            // EditorActionListener set next.
            binding.input.imeOptions = EditorInfo.IME_ACTION_DONE
            binding.input.setOnEditorActionListener(EditorActionListener(binding, 0))
            binding.actionButton.setOnClickListener(ActionClickListener(this, binding, 6))
            binding.loadingIndicator.contactUsView.setOnClickListener(ClickDispatcher(this, 10))
            binding.loadingIndicator.loginProblemsView.setOnClickListener(ClickHandler(this, 14))
            binding.loadingIndicator.privacyView.setOnClickListener(ViewClickListener(this, 13))
            binding.loadingIndicator.termsAndConditionsView.setOnClickListener(ClickHandler(this, 13))
        }

        // This observe overload takes four callbacks in order: the result handler, the
        // show-loading method, the hide-loading method, and the error handler.
        viewModel.navigateEvent.observe(viewLifecycleOwner,
            {
                showOkDialog(
                    R.string.forgot_username_check_email,
                    R.string.forgot_username_message_sent,
                    callback = ForgotUsernameBackHandler(this)
                )
            },
            requireBaseActivity()::showLoadingDialog,
            requireBaseActivity()::hideLoadingDialog,
            { e: ApiException? ->
                val defaultMessage =
                    getString(R.string.forgot_username_email_error_desc, getString(R.string.forgot_username_client_phone))
                // The error may arrive after onDestroyView, so the binding is read again here,
                // null-safely, rather than captured.
                val tv: TextView? = this.binding?.message
                tv?.setText(e?.errorResponse?.Description ?: defaultMessage)
                Logger2.log(this, "Error during requesting username: $e")
            })
    }

    override fun onDestroyView() {
        // The fragment outlives its view, so clearing the binding stops it from holding the
        // destroyed view hierarchy.
        binding = null
        super.onDestroyView()
    }

    class EmailTextWatcher(val binding: LoadingInputBinding) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            if (s == null) {
                SpannableStringBuilder()
            }

            // The address is read from the input view itself rather than from the callback
            // argument.
            val email: CharSequence = binding.input.text

            // An empty string or "name@" leaves the button disabled. Text with a local part, an @
            // and a dotted domain matches EMAIL_ADDRESS and enables it.
            val emailIsValid = email.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
            binding.actionButton.isEnabled = emailIsValid
        }
    }

    companion object {
        const val INITIAL_STATE: Int = 0
    }
}
