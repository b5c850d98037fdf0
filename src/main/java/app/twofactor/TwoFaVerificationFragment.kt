/*
 * Base screen for typing a two-factor confirmation code; subclasses supply the TwoFaViewModel and
 * decide what happens on success. The view binds to the view model's formState, labels itself for
 * email or SMS delivery, checks the typed code and calls sendCode. Three observable results (email
 * code, SMS code, code check) share one pattern: a loading dialog while the request runs, then a
 * dialog, navigation or onVerificationSuccess. Errors pass through handleVerificationError, which
 * maps server code 500 errors to specific dialogs or the unable-to-proceed screen and sends all
 * others to showError.
 */
package app.twofactor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.databinding.ConfirmationCodeBindingBase
import app.encoding.SupportUtils
import app.signup.OtpViewModel
import app.viewutil.showOkMessageDialog
import app.viewutil.showOkDialog
import com.zenrador.fismobile.api.ApiException
import com.zenrador.fismobile.api.isConfirmationCodeDoesntMatch
import com.zenrador.fismobile.api.isLogonFailed
import com.zenrador.fismobile.api.isTimeOutException
import com.zenrador.fismobile.api.isTooManyAttempts
import com.zenrador.fismobile.api.isUserLocked
import com.zenrador.fismobile.model.twoFactorAuth.TwoFaResponse
import com.wage_parity.fismobile.R
import app.signup.DeliveryMethod2
import dialog.AlertDialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.core.text.HtmlCompat
import profile.TwoFaViewModel
import app.fragment.unable.UnableToRegisterFragment2.ExitAction
import app.core.navigateTo
import util.normalizeText
import app.core.requireBaseActivity
import app.signin.LoginViewModel as HostViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

abstract class TwoFaVerificationFragment : Fragment() {

	companion object {

		const val INITIAL_VALUE = 0

		/**
		 * Static helper so the observers of both delivery results can show the same confirmation
		 * dialog through the host activity.
		 */
		fun showCodeSentDialog(fragment: TwoFaVerificationFragment) {
			fragment
				.requireBaseActivity()
				.showDialog(AlertDialogFragment.create(
					fragment.getString(R.string.two_fa_code_sent),
					null,
					arrayOf(fragment.getString(android.R.string.ok))
				))
		}

		fun handleVerificationError(
			fragment: TwoFaVerificationFragment,
			apiError : ApiException?
		) {
			// Only errors whose response Code is 500 are sorted into specific cases; a null error,
			// a missing response or any other code (say 401) goes straight to the generic message
			// in showError.
			if (apiError != null && apiError.errorResponse?.Code == 500) {
				when {

					apiError.isConfirmationCodeDoesntMatch || apiError.isLogonFailed ->
						fragment.showOkDialog(messageRes = R.string.mfa_error_incorrect_confirmation_code)

					// A locked user or too many attempts ends the session: the unable-to-proceed
					// screen gets FORCE_LOGOUT rather than CLOSE_FRAGMENT.
					apiError.isUserLocked || apiError.isTooManyAttempts -> {
						val errorMessage = fragment.getString(R.string.unable_proceed_default_message)
						fragment.showUnableToProceed(errorMessage, ExitAction.FORCE_LOGOUT)
					}

					// A timed-out flow shows a restart prompt, and ReloadFlowAction receives this
					// fragment for when the dialog is closed.
					apiError.isTimeOutException ->
						fragment.showOkMessageDialog(
							message = fragment.getString(R.string.two_fa_restart_message),
							callback = ReloadFlowAction(fragment)
						)
					else ->
						fragment.showError(apiError)
				}
			} else {
				fragment.showError(apiError)
			}
		}
	}

	// Activity-scoped view model; the owner cast fails when the fragment is detached
	private val hostViewModel : HostViewModel by lazy {
		getSharedViewModel(HostViewModel::class, null, { activity as ViewModelStoreOwner }, null)
	}

	abstract val viewModel: TwoFaViewModel

	private var binding: ConfirmationCodeBindingBase? = null

	/**
	 * Passes the message and the back action as arguments. The pop-up rule is inclusive, so the
	 * code-delivery selection screen and everything above it leave the back stack.
	 */
	fun showUnableToProceed(message: String, action: ExitAction) {
		navigateTo(
			R.id.two_factor_unable_proceed_action,
			bundleOf(
				"MESSAGE_KEY" to normalizeText(message),
				"BACK_BUTTON_ACTION" to action
			)
		) { builder ->
			builder.setPopUpTo(R.id.two_factor_select_code_delivery_fragment, true)
		}
	}

	/**
	 * Tells a listener on this fragment manager, under the "MFA" key, to start the flow again;
	 * subclasses may override it.
	 */
	open fun restartMfaFlow() {
		val bundle = bundleOf(
			"restartMfaFlow" to true
		)
		setFragmentResult("MFA", bundle)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		binding = ConfirmationCodeBindingBase.inflate(inflater, container, false).apply {
			vm = viewModel.formState
		}

		// Safe to force-unwrap because binding was assigned on the line above.
		return binding!!.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		binding?.progressBar?.visibility = View.GONE

		val formState = viewModel.formState

		// Each new view starts with an empty code, so input does not carry over when the view is
		// recreated.
		formState.codeInput.set("")

		when (formState.deliveryMethod) {

			DeliveryMethod2.EMAIL -> {

				binding?.titleLayout?.setTitle(getString(R.string.sign_up_verification_title))
				binding?.titleLayout?.setSubTitle(R.string.sign_up_verification_confirmation_subtitle_email)
				binding?.destinationText?.text = SupportUtils.maskEmail(formState.code.get())
				binding?.codePrompt?.text = getString(R.string.sign_up_verification_confirmation_enter_email_code)
			}

			DeliveryMethod2.SMS -> {

				binding?.titleLayout?.setTitle(getString(R.string.sign_up_verification_title))
				binding?.titleLayout?.setSubTitle(R.string.sign_up_verification_confirmation_subtitle_mobile)
				binding?.destinationText?.text = SupportUtils.formatPhoneNumber(formState.hint.get())
				binding?.codePrompt?.text = getString(R.string.sign_up_verification_confirmation_enter_sms_code)
			}
			else -> { }
		}

		binding?.resendButton?.setOnClickListener ClearErrorClickListener@ {

			if (formState.errorMessage.get() == null) return@ClearErrorClickListener

			formState.errorMessage.set(null)
		}

		binding?.submitButton?.setOnClickListener SendCodeClickListener@ {

			when {
				// Null, empty or whitespace-only input such as "  " sets the error and returns
				// before sendCode is called.
				formState.codeInput.get().isNullOrBlank() -> {

					formState.errorMessage.set(R.string.sign_up_email_or_phone_empty_error)

					return@SendCodeClickListener
				}
				else -> {

					formState.errorMessage.set(null)
				}
			}

			viewModel.sendCode()
		}

		binding?.cancelButton?.setOnClickListener Cancel@ {

			// Posts an empty bundle to the parent fragment manager; whatever registered for
			// CANCEL_REQUEST_BUNDLE_KEY does the cancelling.
			parentFragmentManager.let(cancel_otp_dialog_result@{ fmResManager ->

				fmResManager.setFragmentResult(OtpViewModel.CANCEL_REQUEST_BUNDLE_KEY, bundleOf())
			})
		}

		requireBaseActivity().let { ctx ->
			viewModel.emailCodeResult.observe(viewLifecycleOwner,
				onData = {
					showCodeSentDialog(this)
				},
				onLoading = { ctx.showLoadingDialog() },
				onLoaded = { ctx.hideLoadingDialog() },
				onError = { apiError ->
					handleVerificationError(this, apiError)
				}
			)
		}

		requireBaseActivity().let { ctx ->
			viewModel.smsCodeResult.observe(viewLifecycleOwner,
				onData = {
					showCodeSentDialog(this)
				},
				onLoading = { ctx.showLoadingDialog() },
				onLoaded = { ctx.hideLoadingDialog() },
				onError = { apiError ->
					handleVerificationError(this, apiError)
				}
			)
		}

		// The code check's result decides the outcome: SUCCESS hands off to the subclass, EXPIRED
		// or ERROR go to the unable-to-proceed screen, and any other value does nothing.
		requireBaseActivity().let { ctx ->

			viewModel.sendCodeResult.observe(viewLifecycleOwner,
				onData = { response ->

					when (response) {

						TwoFaResponse.SUCCESS -> {
							onVerificationSuccess()
						}

						TwoFaResponse.EXPIRED, TwoFaResponse.ERROR -> {
							val errorMessage =
								if (response == TwoFaResponse.EXPIRED)
									getString(R.string.two_fa_code_expired)
								else
									getString(R.string.two_fa_code_not_valid)
							// Both cases use CLOSE_FRAGMENT, unlike the FORCE_LOGOUT used for
							// locked users.
							showUnableToProceed(errorMessage, ExitAction.CLOSE_FRAGMENT)
						}

						else ->  { }
					}
				},
				onLoading = { ctx.showLoadingDialog() },
				onLoaded = { ctx.hideLoadingDialog() },
				onError = { apiError ->
					handleVerificationError(this, apiError)
				}
			)
		}
	}

	abstract fun onVerificationSuccess()

	/**
	 * Normalises the server Description, parses it as HTML into plain text and normalises it
	 * again; a null error or a missing description falls back to unknown_error_message.
	 */
	fun showError(apiError: ApiException?) {
		val activity = requireBaseActivity()
		val message = apiError?.errorResponse?.Description
			?.let { normalizeText(it) }
			?.let { normalizeText(HtmlCompat.fromHtml(it, 63).toString()) }
			?: getString(R.string.unknown_error_message)
		activity.showMessageDialog(message = message)
	}

	override fun onDestroyView() {

		// Cleared before super so the view tree is not held after destruction; the listeners reach
		// views only through binding?.
		binding = null

		super.onDestroyView()
	}
}
