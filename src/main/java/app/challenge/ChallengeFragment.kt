/*
 * Runs the security-question challenge step of sign-in or password recovery, with subclasses
 * supplying navigation through abstract hooks. It pairs a LoginViewModel shared across the host
 * activity with its own ChallengeViewModel, which is built from the shared username. When the view
 * is created, it either runs a forgot-password check that then loads questions, or loads questions
 * directly. Submitting verifies the answers. On success it stores the question-answer pairs on the
 * shared model and branches by login mode into recovery, a credential save plus login, or a plain
 * login. A finished login is handed to the login activity's processLogin.
 */
package app.challenge

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.core.logError
import app.core.UserStore
import app.core.baseActivity
import app.core.isPreviousDestination
import app.core.nullIfBlank
import app.core.popBackStack
import app.core.requireLoginActivity
import app.core.trimmedOrEmpty
import app.databinding.LoadingFormBinding
import app.signin.ChallengeViewModel
import app.signin.ForgotPasswordContinuation
import app.signin.LoadQuestionsCoroutine
import app.signin.LoginViewModel
import com.zenrador.fismobile.api.isUserLocked
import com.zenrador.fismobile.model.InternalCredentials
import com.zenrador.fismobile.model.challenge.Question
import com.zenrador.fismobile.model.challenge.QuestionAnswerPair
import com.wage_parity.fismobile.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

abstract class ChallengeFragment : Fragment() {
    /**
     * Scoped to the activity by sharedViewModel, so username, login mode, password and attempt
     * count persist across the sign-in fragments.
     */
    private val challengeViewModel: LoginViewModel by sharedViewModel()

    /**
     * Set in onCreateView and cleared in onDestroyView; every use goes through ?. so observer
     * callbacks arriving without a view leave the screen untouched.
     */
    private var binding: LoadingFormBinding? = null

    /**
     * The factory reads the shared username when first accessed in onCreateView, so the shared
     * model must already hold the username by then.
     */
    val authViewModel: ChallengeViewModel by viewModel {
        parametersOf(challengeViewModel.username.trimmedOrEmpty())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return LoadingFormBinding.inflate(inflater, container, false).also {
            binding = it
            it.setViewModel(authViewModel)
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The subclass decides once, at view creation, whether the recovery-link row is shown.
        binding?.progressIndicator?.container?.visibility = if (shouldShowRecoveryLink()) View.VISIBLE else View.GONE

        listOf(binding?.amount, binding?.note).forEach {
            it?.hint = getString(R.string.sign_up_questions_answer_hint)
            it?.setHintTextColor(ContextCompat.getColor(requireContext(), R.color.disabled_gray))
        }

        // Recovery mode, or arriving from sign-up confirmation, first checks that the user exists;
        // questions load only after that check returns data.
        if (challengeViewModel.loginMode == LoginViewModel.LoginMode.PASSWORD_RECOVERY ||
            isPreviousDestination(R.id.sign_up_confirmation_fragment)
        ) {
            challengeViewModel.analyzeResponse.load(
                challengeViewModel.viewModelScope,
                ForgotPasswordContinuation(challengeViewModel)
            )
        } else {
            authViewModel.questions.load(authViewModel.viewModelScope, LoadQuestionsCoroutine(authViewModel))
        }

        binding?.submitButton?.setOnClickListener {
            authViewModel.verifyAnswers()
        }

        // Question loading drives the loading dialog, and its failures are routed here.
        authViewModel.questions.observe(
            viewLifecycleOwner,
            onLoading = baseActivity()::showLoadingDialog,
            onLoaded = baseActivity()::hideLoadingDialog,
            onError = onFailure@{ error ->
                logError("Error loading questions: $error")
                // Only in recovery mode does a locked user or a 401 count as a lock;
                // return@onFailure then skips the generic message dialog.
                if (challengeViewModel.loginMode == LoginViewModel.LoginMode.PASSWORD_RECOVERY) {
                    if (error?.isUserLocked == true ||
                        error?.errorResponse?.Code == 401
                    ) {
                        onAccountLocked()
                        return@onFailure
                    }
                }

                baseActivity().showMessageDialog(
                    onResult = ResetLambda(this)
                )
            }
        )

        // Any data from the existence check switches the login mode to recovery, including when
        // the flow began from sign-up confirmation.
        challengeViewModel.analyzeResponse.observe(
            viewLifecycleOwner,
            onData = { response ->
                challengeViewModel.loginMode = LoginViewModel.LoginMode.PASSWORD_RECOVERY

                if (response?.userExist == true) {
                    authViewModel.questions.load(authViewModel.viewModelScope, LoadQuestionsCoroutine(authViewModel))
                } else {
                    baseActivity().showErrorText(getString(R.string.sign_in_user_not_found))
                    popBackStack()
                }
            },
            onLoading = {
                challengeViewModel.maskedPassword.set("")
                baseActivity().showLoadingDialog()
            },
            onLoaded = baseActivity()::hideLoadingDialog,
            onError = { error ->
                baseActivity().handleApiError(error, RefreshLambda(this))
                logError("Error during reset password: $error")
            }
        )

        authViewModel.submitState.observe(
            viewLifecycleOwner,
            onData = { result ->
                if (result != null) {
                    // Needs at least two selected questions: the first is paired with the answer
                    // field and the second with the confirmation field, both trimmed.
                    val answers = listOf(
                        QuestionAnswerPair(
                            question = authViewModel.selectedQuestion[0],
                            answer = Question(
                                questionId = authViewModel.selectedQuestion[0].questionId,
                                content = authViewModel.answer.trimmedOrEmpty()
                            )
                        ),
                        QuestionAnswerPair(
                            question = authViewModel.selectedQuestion[1],
                            answer = Question(
                                questionId = authViewModel.selectedQuestion[1].questionId,
                                content = authViewModel.confirmation.trimmedOrEmpty()
                            )
                        )
                    )

                    // The pairs are stored on the shared model, where the later recovery or login
                    // steps can reach them.
                    challengeViewModel.questionAnswers = answers
                    // In any other login mode a successful verification takes no action here.
                    when (challengeViewModel.loginMode) {
                        LoginViewModel.LoginMode.PASSWORD_RECOVERY -> {
                            baseActivity().hideLoadingDialog()
                            onRecoverySucceeded()
                        }
                        LoginViewModel.LoginMode.BIOMETRIC_LOGIN -> {
                            // A missing password becomes an empty string before it is wrapped.
                            val credentials = InternalCredentials(challengeViewModel.password.get() ?: "")
                            // Credentials are saved only on API 23 (M) and above; on older devices
                            // biometric mode goes straight to login.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                UserStore.saveCredentials(
                                    requireContext(),
                                    challengeViewModel.username.trimmedOrEmpty(),
                                    credentials,
                                    true
                                )
                            }
                            challengeViewModel.login()
                        }
                        LoginViewModel.LoginMode.CREDENTIALS_LOGIN -> {
                            challengeViewModel.login()
                        }
                        else -> Unit
                    }
                }
            },
            onLoading = {
                binding?.titleView?.text = ""
                baseActivity().showLoadingDialog()
            },
            onError = { error ->
                if (error != null) {
                    // Checks run in order: the lock flag wins, then a blank message falls back to
                    // the server error code, and otherwise the error's own message is shown.
                    when {
                        error.isUserLocked -> {
                            onAccountLocked()
                        }
                        error.message.isNullOrBlank() -> {
                            when (error.errorResponse!!.Code) {
                                // With attemptCount 2 a 401 shows the server description, or the
                                // default wrong-answer text if that is blank; at 3 or more it
                                // shows the account-locked message.
                                401 -> binding?.titleView?.text = if (challengeViewModel.attemptCount < 3) {
                                    error.errorResponse!!.Description.nullIfBlank() ?: getString(R.string.sign_in_wrong_answer)
                                } else getString(R.string.account_locked_message)
                                // Code 12049 selects the password-change-required message; any
                                // other code shows the unknown-error text.
                                12049 -> binding?.titleView?.text = getString(R.string.account_locked_password_change_required_message)
                                else -> binding?.titleView?.text = getString(R.string.unknown_error_message)
                            }
                        }
                        else -> binding?.titleView?.text = error.message
                    }
                }
                baseActivity().hideLoadingDialog()
                logError("Error in verifying answers: $error")
            }
        )

        // A successful login passes the trimmed username and the blocked-username flag to the
        // login activity.
        challengeViewModel.loginAction.observe(
            viewLifecycleOwner,
            onData = {
                requireLoginActivity().processLogin(
                    challengeViewModel.username.trimmedOrEmpty(),
                    challengeViewModel.isBlockedUsername.get()
                )
            },
            onLoading = baseActivity()::showLoadingDialog,
            onError = { error ->
                baseActivity().hideLoadingDialog()
                logError("Error in login: $error")
                baseActivity().handleApiError(error, RetryLambda(this))
            }
        )

        // The title link returns to the previous screen.
        binding?.progressIndicator?.titleText?.setOnClickListener {
            popBackStack()
        }
        // The first link delegates to the subclass reset hook.
        binding?.progressIndicator?.firstText?.setOnClickListener {
            onResetRequested()
        }
        // The second link opens forgot-password, prefilled with the trimmed username.
        binding?.progressIndicator?.secondText?.setOnClickListener {
            requireLoginActivity().switchToForgotPassword(
                challengeViewModel.username.trimmedOrEmpty()
            )
        }
        // The third link calls the login-success hook directly, without verifying answers.
        binding?.progressIndicator?.thirdText?.setOnClickListener {
            onLoginSucceeded()
        }
    }

    override fun onDestroyView() {
        // The binding is released before super so that no view references outlive the view
        // lifecycle.
        binding = null
        super.onDestroyView()
    }

    /**
     * Triggered only by the first recovery link.
     */
    abstract fun onResetRequested()

    /**
     * Triggered here only by the third recovery link.
     */
    abstract fun onLoginSucceeded()

    /**
     * Consulted once, in onViewCreated, to show or hide the recovery links.
     */
    abstract fun shouldShowRecoveryLink(): Boolean

    /**
     * Called after answers verify in recovery mode, with the loading dialog already hidden.
     */
    abstract fun onRecoverySucceeded()

    /**
     * Reached from a lock during question loading in recovery mode, or from a locked error during
     * answer verification.
     */
    abstract fun onAccountLocked()

    companion object {
        const val INITIAL_STATE = 0
    }
}
