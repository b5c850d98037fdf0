/*
 * Drives the sign-in screen by binding a form to a LoginViewModel and a TwoFaViewModel shared with
 * the hosting activity, then routing the user by the results those view models publish. Credential
 * sign-in starts at switchToCredentialsLogin. Its analyzeUser result, observed in onViewCreated,
 * leads to a locked-account screen, sign-up, challenge questions, a password reset, or a
 * two-factor step through submitLogin. submitLogin gives the login session's token and rsa values
 * to the two-factor service and requests user info, whose result picks the two-factor graph or an
 * error screen. Forgot-password requests report a contact preference that selects the next
 * destination. Biometric sign-in opens a BiometricPrompt with a keystore decryptor when the stored
 * settings for the username allow it.
 */
package com.zenrador.fismobile.fragment.login

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import app.analytics.AnalyticsEvents
import profile.ContactPreference
import profile.TwoFaViewModel
import com.zenrador.fismobile.api.isMissingRSAHeader
import com.zenrador.fismobile.api.isUnauthorized401
import com.zenrador.fismobile.api.isUserLocked
import com.zenrador.fismobile.model.user.AnalyzeRequestStatus
import com.wage_parity.fismobile.R
import app.databinding.LabeledFormBinding
import dialog.AlertDialogFragment
import app.fragment.unable.UnableToRegisterFragment2.ExitAction
import java.security.InvalidAlgorithmParameterException
import java.util.concurrent.Executors
import app.core.logError
import app.ui.landing.ActionSignInFragmentToSignUpGraph
import app.ui.landing.BiometricClickListener
import app.ui.landing.ForgotUsernameClickListener
import app.ui.landing.SignInLinkClickListener
import app.ui.landing.SignInNavClickListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.viewutil.showMultiChoiceDialog
import app.core.BiometricDecryptCallback
import app.core.KeyStoreCipher
import app.core.UserStore
import app.core.baseActivity
import app.core.trimmedOrEmpty
import app.core.requireLoginActivity
import app.core.navigate
import app.core.navigateTo
import app.core.DataUtils.nullIfBlank
import app.core.UiUtils.configureStatusBar
import app.signin.LoginViewModel
import app.signin.LoginViewModel.LoginMode
import app.signin.LoginViewModel.ChallengeStep

	class SignInFragment : Fragment() {

		/**
		 * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
		 * exists. The binding!! uses below throw if they run outside that window.
		 */
		var binding: LabeledFormBinding? = null

		companion object {
			const val REQUEST_CODE = 0

			/**
			 * Kept in the companion, so one single-threaded executor is shared by every instance
			 * of this fragment and by each BiometricPrompt it creates.
			 */
			private val biometricExecutor = Executors.newSingleThreadExecutor()
		}

		/**
		 * Koin's sharedViewModel takes both view models from the activity's scope. Other fragments
		 * of the same activity therefore see the same username, password, mode and form state.
		 */
		val loginViewModel by sharedViewModel<LoginViewModel>()

		val authViewModel by sharedViewModel<TwoFaViewModel>()

		override fun onCreate(savedInstanceState: Bundle?) {
			super.onCreate(savedInstanceState)
			// Another screen can post an "MFA" result with restartMfaFlow set. launchWhenResumed
			// delays the restart until this fragment is resumed, and a missing or false flag does
			// nothing.
			setFragmentResultListener("MFA") { _, bundle ->
				val restartMfaFlow = bundle.getBoolean("restartMfaFlow", false)
				lifecycleScope.launchWhenResumed {
					if (restartMfaFlow) {
						submitLogin(true, null)
					}
				}
			}
		}

		override fun onCreateView(
			inflater: LayoutInflater,
			container: ViewGroup?,
			savedInstanceState: Bundle?
		): View {
			return LabeledFormBinding.inflate(inflater, container, false).also {
				it.setViewModel(loginViewModel)
				binding = it
			}.root
		}

		override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
			super.onViewCreated(view, savedInstanceState)
			configureStatusBar(requireActivity().window)

			binding?.run {
				// Each new view starts with a zero attempt count. biometricEnabled is recomputed
				// from the current device state instead of being kept from an earlier view.
				loginViewModel.attemptCount = 0
				loginViewModel.biometricEnabled = requireLoginActivity().canOpenSecurityEncryptor()

				// keep the entered user name, else preselect the first stored id
				loginViewModel.username.set(
					loginViewModel.username.get()
						?: UserStore.loadUsernames().mIdList.firstOrNull().orEmpty()
				)

				if (UserStore.usernameList().isNotEmpty()) {
					container.setOnClickListener(SignInNavClickListener(this@SignInFragment, 0))
				}

				if (loginViewModel.username.get().isNullOrEmpty()) {
					inputField.requestFocus()
				}

				// Each listener class takes this fragment and an index of 0, 1 or 2, so one class
				// serves several views.
				actionButton.setOnClickListener(BiometricClickListener(this@SignInFragment, 0))
				secondaryButton.setOnClickListener(SignInLinkClickListener(this@SignInFragment, 0))
				// the binding holds forgotUsernameView in subtitle and forgotPasswordView in title
				subtitle.setOnClickListener(ForgotUsernameClickListener(this@SignInFragment, 0))

				title.setOnClickListener(SignInNavClickListener(this@SignInFragment, 1))
				header.contactUsView.setOnClickListener(BiometricClickListener(this@SignInFragment, 1))

				header.loginProblemsView.setOnClickListener(SignInLinkClickListener(this@SignInFragment, 1))
				header.privacyView.setOnClickListener(ForgotUsernameClickListener(this@SignInFragment, 1))

				header.termsAndConditionsView.setOnClickListener(SignInNavClickListener(this@SignInFragment, 2))
				icon.setOnClickListener(BiometricClickListener(this@SignInFragment, 2))
			}

			// The biometric prompt starts by itself only when the current username has stored
			// settings with useBiometric true and the device check passes. A null username or
			// missing settings leaves the flag false.
			var isBiometricEnabled = false
			loginViewModel.username.get()?.let {
				isBiometricEnabled = UserStore.findSettings(it)?.useBiometric ?: false
			}

			if (isBiometricEnabled && requireLoginActivity().canOpenSecurityEncryptor()) {
				loginViewModel.loginMode = LoginMode.BIOMETRIC_LOGIN
				startBiometricLogin()
			}

			// Handles results of loginViewModel.analyzeUser, and a null value is ignored. The
			// first handler routes by status, the second clears the message field and shows the
			// loading dialog, the third hides it, and the fourth reports an error.
			loginViewModel.analyzeResult.observe(
				viewLifecycleOwner,
				{
					if (it == null) {
						return@observe
					}
					// Every successful status returns early except SHOW_PASSWORD and
					// SHOW_FAKE_PASSWORD without twoFaRequired, so only those two reach
					// processLogin.
					if (it.isSuccess) {
						when (it.analyzeResponse.analyzeRequestStatus) {
							AnalyzeRequestStatus.SHOW_RESET_PASSWORD -> {
								baseActivity().hideKeyboardFromFocus()
								baseActivity().navigationState.trackEvent(
									AnalyticsEvents.RESET_PASSWORD
								)

								// The outcome arrives through the forgotPasswordResult observer
								// below. A null username is sent as an empty string.
								authViewModel.request2faForgotPassword(
									loginViewModel.username.get() ?: "",
									R.id.change_password_fragment
								)
								return@observe
							}

							AnalyzeRequestStatus.USER_LOCKED -> {
								// A blank customError falls back to the generic locked message.
								// The failure branch builds the same bundle.
								val bundle = bundleOf(
									"MESSAGE_KEY" to (nullIfBlank(it.customError)
										?: getString(R.string.account_locked_message)),
									"BACK_BUTTON_ACTION" to ExitAction.FORCE_LOGOUT
								)

								navigate(
									R.id.unable_proceed_login_fragment,
									bundle
								)
								return@observe
							}

							AnalyzeRequestStatus.REDIRECT_COLLECT -> {
								// Buttons are Cancel at index 0 and OK at index 1. Only OK moves
								// to the sign-up graph, carrying the entered username, the
								// password and this status.
								showMultiChoiceDialog(
									messageRes = R.string.login_complete_sign_up_dialog_message,
									titleRes = R.string.login_complete_sign_up_dialog_title,
									buttonRes = intArrayOf(
										R.string.cancel,
										R.string.ok
									)
								) { action ->
									if (action == 1) {
										navigateTo(
											ActionSignInFragmentToSignUpGraph(
												loginViewModel.username.get(),
												loginViewModel.password.get(),
												AnalyzeRequestStatus.REDIRECT_COLLECT
											)
										)
									}
								}
								return@observe
							}

							AnalyzeRequestStatus.RESET_QUESTIONS_RESET_PASSWORD -> {
								baseActivity().hideLoadingDialog()
								loginViewModel.loginMode =
									LoginMode.RESET_QUESTIONS_RESET_PASSWORD

								navigateTo(
									ActionSignInFragmentToSignUpGraph(
										loginViewModel.username.get(),
										loginViewModel.password.get(),
										AnalyzeRequestStatus
											.RESET_QUESTIONS_RESET_PASSWORD
									)
								)
								return@observe
							}

							AnalyzeRequestStatus.SHOW_PASSWORD,
							AnalyzeRequestStatus.SHOW_FAKE_PASSWORD -> {
								// With two-factor required, submitLogin copies the session values
								// and requests user info. The form state then records whether a
								// code must be entered, and clears any earlier code when one is
								// needed.
								if (it.analyzeResponse.twoFaRequired) {
									submitLogin(true, null)
									if (it.analyzeResponse.isMfaOtpSmsNeeded) {
										authViewModel.formState.codeRequired
											.set(true)
										authViewModel.formState.code
											.set("")
									} else {
										authViewModel.formState.codeRequired
											.set(
												false
											)
									}
									return@observe
								}
							}

							AnalyzeRequestStatus.SHOW_CHAL_QUESTIONS -> {
								navigate(R.id.challenge_fragment)
								return@observe
							}

							else -> return@observe
						}
					} else {
						when (it.analyzeResponse.analyzeRequestStatus) {
							AnalyzeRequestStatus.USER_LOCKED -> {
								val bundle = bundleOf(
									"MESSAGE_KEY" to (nullIfBlank(it.customError)
										?: getString(R.string.account_locked_message)),
									"BACK_BUTTON_ACTION" to ExitAction.FORCE_LOGOUT
								)

								navigate(
									R.id.unable_proceed_login_fragment,
									bundle
								)
								return@observe
							}

							AnalyzeRequestStatus.SHOW_PASSWORD,
							AnalyzeRequestStatus.SHOW_FAKE_PASSWORD -> {
								if (it.analyzeResponse.twoFaRequired) {
									submitLogin(true, null)
									return@observe
								}
							}

							else -> {
								// Any other failed status puts customError in the message field,
								// or a generic server message when customError is blank, and
								// stops.
								loginViewModel.maskedPassword.set(
									nullIfBlank(it.customError)
										?: getString(R.string.server_incorrect_response)
								)
								return@observe
							}
						}
					}

					// Reached only for SHOW_PASSWORD or SHOW_FAKE_PASSWORD with twoFaRequired
					// false, from either branch. The username is passed trimmed.
					requireLoginActivity().processLogin(
						loginViewModel.username.trimmedOrEmpty(),
						loginViewModel.isBlockedUsername.get()
					)
				},

				{
					loginViewModel.maskedPassword.set("")
					baseActivity().showLoadingDialog()
				},

				baseActivity()::hideLoadingDialog,

				{
					// The third handler is a reference bound to the activity that baseActivity()
					// returned when observe was called. This lambda, by contrast, looks the
					// activity up each time it runs.
					baseActivity().hideLoadingDialog()
					// A missing or blank description gives a generic server message. Text
					// containing "Invalid User ID" is replaced by a localized description. Text
					// whose HTML parse is blank, such as "<b></b>", is shown raw, and anything
					// else is shown as parsed HTML.
					val description = it?.errorResponse?.Description
					val originalMessage = description?.let { text -> nullIfBlank(text) }
					if (originalMessage == null) {
						loginViewModel.maskedPassword.set(
							getString(
								R.string.server_incorrect_response
							)
						)
					} else {
						// show the message as html when it has visible content
						val spanned = HtmlCompat.fromHtml(originalMessage, 1)
							.takeUnless { html -> html.isNullOrBlank() }
						if (spanned == null || originalMessage.contains("Invalid User ID")) {
							loginViewModel.maskedPassword.set(
								if (originalMessage.contains("Invalid User ID")) {
									getString(R.string.logon_invalid_user_id_desc)
								} else {
									originalMessage
								}
							)
						} else {
							loginViewModel.maskedPassword.set(spanned)
						}
					}
					logError("Error in login: $it")
				}
			)

			// Handles results of request2faForgotPassword from both the reset-password status and
			// showForgotPasswordDialog. loginMode becomes PASSWORD_RECOVERY before any branch
			// runs.
			authViewModel.forgotPasswordResult.observe(
				viewLifecycleOwner,

				{
					loginViewModel.loginMode =
						LoginMode.PASSWORD_RECOVERY

					when (it) {
						ContactPreference.BLOCK -> navigate(
							R.id.unable_proceed_login_fragment,
							bundleOf(
								"BACK_BUTTON_ACTION" to
									ExitAction.FORCE_LOGOUT
							)
						)

						ContactPreference.NONE -> {
							loginViewModel.challengeStep = ChallengeStep.CHALLENGE
							navigate(
								R.id.challenge_fragment
							)
						}

						ContactPreference.RESTRICT -> {
							navigate(
								R.id.contact_us_login_fragment
							)
						}

						else -> {
							// Any other preference, including null, goes to the two-factor step.
							// It passes change_password_fragment as the actionId and does not copy
							// the session values.
							loginViewModel.challengeStep = ChallengeStep.TWO_FA
							submitLogin(
								false,
								R.id.change_password_fragment
							)
						}
					}
				},

				{
					loginViewModel.maskedPassword.set("")
					baseActivity().showLoadingDialog()
				},

				baseActivity()::hideLoadingDialog,

				{
					// Both input fields are cleared first. The checks then run in order and the
					// first match wins: 401, then a locked user, then a missing RSA header. A null
					// error matches none and goes to handleApiError.
					logError(
						"Error while updating user profile: $it"
					)
					binding!!.inputField.setText("")
					binding!!.secondaryInput.setText("")

					when {
						it?.isUnauthorized401 == true -> navigate(
							R.id.unable_proceed_login_fragment,
							bundleOf(
								"BACK_BUTTON_ACTION" to
									ExitAction.FORCE_LOGOUT
							)
						)

						it?.isUserLocked == true -> navigate(
							R.id.unable_proceed_login_fragment,
							bundleOf(
								"MESSAGE_KEY" to
									getString(
										R.string.user_account_is_locked_out
									),
								"BACK_BUTTON_ACTION" to
									ExitAction.FORCE_LOGOUT
							)
						)

						it?.isMissingRSAHeader == true -> navigate(
							R.id.unable_proceed_login_fragment,
							bundleOf(
								"MESSAGE_KEY" to
									getString(
										R.string.user_id_not_found_error
									),
								"TITLE_KEY" to false,
								"BACK_BUTTON_ACTION" to
									ExitAction.FORCE_LOGOUT
							)
						)

						else -> baseActivity().handleApiError(it)
					}
				}
			)

			// Receives the result of getUseInfo from submitLogin. The user info is stored on
			// authViewModel before canProceed picks the two-factor graph or the error screen.
			authViewModel.userInfoResult.observe(
				viewLifecycleOwner,

				{
					loginViewModel.challengeStep = ChallengeStep.CHALLENGE

					authViewModel.userInfo = it?.userInfo
					if (authViewModel.formState.canProceed()) {
						navigate(
							R.id.two_fa_login_graph
						)
					} else {
						navigate(
							R.id.unable_proceed_login_fragment,
							bundleOf(
								"MESSAGE_KEY" to getString(
									R.string.mfa_error_for_registration_and_non_registration_code
								),
								"BACK_BUTTON_ACTION" to ExitAction.FORCE_LOGOUT
							)
						)
					}

				},

				{
					baseActivity().showLoadingDialog()
				},

				baseActivity()::hideLoadingDialog,

				{
					baseActivity().handleApiError(it)
				}
			)
		}

		override fun onDestroyView() {
			// Cleared before the view is destroyed so the fragment keeps no references to dead
			// views. The observers tied to viewLifecycleOwner stop at the same point.
			binding = null
			super.onDestroyView()
		}

		/**
		 * Called with true after an analysis that needs two-factor and on an MFA restart. Called
		 * with false from the forgot-password path, where the two-factor provider keeps the values
		 * it already holds.
		 */
		fun submitLogin(isNewKeySheet: Boolean, actionId: Int?) {
			if (isNewKeySheet) {
				// A null token or rsa becomes an empty string. Both are copied before getUseInfo,
				// so the two-factor provider holds the login session's values when the request
				// starts.
				val token = loginViewModel.loginService.authenticationProvider.token ?: ""
				val rsa = loginViewModel.loginService.authenticationProvider.rsa ?: ""
				val repository = authViewModel.twoFaService
				repository.twoFaAuthenticationProvider.setAuthorization(token)
				repository.twoFaAuthenticationProvider.token = token
				repository.twoFaAuthenticationProvider.rsa = rsa
			}

			authViewModel.getUseInfo(loginViewModel.username.get() ?: "", actionId)
		}

		fun startBiometricLogin() {
			val isBiometricLoginAvailable =
				requireLoginActivity().canOpenSecurityEncryptor()

			// The session is reset and biometricEnabled is refreshed even when the device check
			// fails and no prompt follows.
			loginViewModel.resetSession()

			loginViewModel.biometricEnabled =
				isBiometricLoginAvailable

			if (isBiometricLoginAvailable && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				val activity = requireLoginActivity()
				// If the decryptor cannot be built, the attempt ends with a dialog. A permanently
				// invalidated key or an invalid algorithm parameter gets the biometric_error title
				// and a specific message. Any other exception gets no title and a generic message.
				val cryptoObject = try {
					KeyStoreCipher.getDecryptor()
				} catch (e: Exception) {
					val title = when (e) {
						is KeyPermanentlyInvalidatedException,
						is InvalidAlgorithmParameterException -> R.string.biometric_error
						else -> null
					}
					val message = when (e) {
						is KeyPermanentlyInvalidatedException -> R.string.biometric_error_key_permanently_invalidated
						is InvalidAlgorithmParameterException -> R.string.biometric_error_key_invalidated
						else -> R.string.biometric_error_unknown
					}
					activity.showDialog(
						AlertDialogFragment.create(
							activity.getString(message),
							title?.let { activity.getString(it) },
							arrayOf(activity.getString(R.string.ok))
						) { },
						true
					)
					return
				}

				// The callback runs on a shared single thread, not on the main thread.
				val biometricPrompt = BiometricPrompt(
					activity,
					biometricExecutor,
					BiometricDecryptCallback(loginViewModel)
				)
				// AndroidX requires a negative button text when device credentials are not
				// allowed, and build() throws without it.
				val promptInfo = BiometricPrompt.PromptInfo.Builder()
					.setTitle(activity.getString(R.string.biometrics_sign_in))
					.setDescription(activity.getString(R.string.biometrics_confirm_fingerprint))
					.setNegativeButtonText(activity.getString(R.string.cancel))
					.build()
				biometricPrompt.authenticate(promptInfo, cryptoObject)
			}
		}

		/**
		 * Resets the session, switches to CREDENTIALS_LOGIN and requests user analysis, whose
		 * result the analyzeResult observer in onViewCreated handles.
		 */
		fun switchToCredentialsLogin() {
			loginViewModel.resetSession()
			baseActivity().hideKeyboardFromFocus()
			loginViewModel.loginMode = LoginMode.CREDENTIALS_LOGIN
			loginViewModel.analyzeUser()
		}

		/**
		 * The message includes the text currently typed in inputField. The actions are No at index
		 * 0 and Proceed at index 1, with the last one shown bold.
		 */
		fun showForgotPasswordDialog() {
			val message = getString(
				R.string.forgot_password_confirmation_check,
				binding!!.inputField.text
			)

			val actionIds = intArrayOf(
				R.string.no,
				R.string.proceed
			)

			val onAction: (Int) -> Unit = { action ->
				// click Proceed to reset password, else reset input
				if (action == 1) {
					loginViewModel.loginMode =
						LoginMode.PASSWORD_RECOVERY

					baseActivity().hideKeyboardFromFocus()
					loginViewModel.resetSession()

					// Checked after resetSession. With no username, the message field asks for a
					// login instead of starting recovery.
					if (loginViewModel.username.get().isNullOrEmpty()) {
						loginViewModel.maskedPassword.set(
							getString(R.string.forgot_password_login_required)
						)
					} else {
						baseActivity().navigationState.trackEvent(
							AnalyticsEvents.RESET_PASSWORD
						)

						authViewModel.request2faForgotPassword(
							loginViewModel.username.get() ?: "",
							R.id.change_password_fragment
						)
					}
				} else {
					// Choosing No, or any index other than 1, clears both input fields.
					binding!!.inputField.setText("")
					binding!!.secondaryInput.setText("")
				}
			}

			val context = requireContext()
			val actions = actionIds.map { context.getString(it) }.toTypedArray()
			val title = context.getString(R.string.forgot_password)

			val dialog = AlertDialogFragment()
			dialog.onActionSelected = onAction
			dialog.arguments = bundleOf(
				"title" to title,
				"description" to message,
				"actions" to actions,
				"LAST_ACTION_BOLD" to true
			)
			dialog.isCancelable = true
			baseActivity().showDialog(dialog)
		}

		// biometrics are usable when strong biometrics are enrolled and a crypto object can be created
		private fun Context.canOpenSecurityEncryptor(): Boolean {
			// Returns false without touching the keystore when strong biometrics are unavailable
			// or the platform is below API 23.
			if (BiometricManager.from(this)
					.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) != BiometricManager.BIOMETRIC_SUCCESS ||
				Build.VERSION.SDK_INT < Build.VERSION_CODES.M
			) {
				return false
			}
			// Any exception while creating the decryptor counts as unavailable. The decryptor
			// built here is discarded, and startBiometricLogin creates its own.
			return try {
				KeyStoreCipher.getDecryptor()
				true
			} catch (e: Exception) {
				false
			}
		}
	}
