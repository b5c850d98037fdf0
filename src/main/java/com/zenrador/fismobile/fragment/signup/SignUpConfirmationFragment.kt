/*
 * Shows the user's chosen challenge questions and answers for confirmation, then runs the
 * submit-and-analyze flow. On view creation it requests user info and fills four question rows by
 * matching the shared answers against the challenge questions. It then subscribes to several
 * results. A successful sign-up starts loginViewModel.analyzeUser, and the analyze result decides
 * where to go: the challenge screen, an unable-to-proceed screen for locked users, or the
 * change-password screen. A validation success finishes sign-up through the login activity.
 */
package com.zenrador.fismobile.fragment.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.zenrador.fismobile.model.challenge.Question
import com.zenrador.fismobile.model.user.AnalyzeRequestStatus
import com.wage_parity.fismobile.R
import app.databinding.VerticalFieldsBinding
import app.core.logError
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf
import app.signin.LoginViewModel
import app.signup.ChallengeViewModel
import app.signup.SignUpSharedViewModel
import app.fragment.unable.UnableToRegisterFragment2
import app.core.navigateIfNotCurrent
import app.core.navigateTo
import app.core.nullIfBlank
import app.core.requireBaseActivity
import app.core.requireLoginActivity
import app.ui.clicks.ViewClickListener

class SignUpConfirmationFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every view access outside those points
     * goes through nullable calls.
     */
    private var binding : VerticalFieldsBinding? = null

    private val loginViewModel: LoginViewModel by sharedViewModel()

    /**
     * Scoped to the sign_up_graph back stack entry, so every fragment in that graph shares one
     * instance holding the form state and answers.
     */
    val sharedViewModel: SignUpSharedViewModel by sharedViewModel(
        from = { findNavController().getViewModelStoreOwner(R.id.sign_up_graph) }
    )

    /**
     * The constructor parameter is the required password-rule value read from the shared form
     * state when this view model is resolved, so that state must be filled before the view is
     * created.
     */
    private val challengeViewModel: ChallengeViewModel by sharedViewModel(
        parameters = { parametersOf(sharedViewModel.formState.passwordRuleState.requireValue) }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = VerticalFieldsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The progress bar is shown only while loginViewModel.loginMode is non-null.
        binding?.progressBar?.visibility =
            if (loginViewModel.loginMode != null) View.VISIBLE else View.GONE

        binding?.actionButton?.setOnClickListener(ViewClickListener(this, 28))

        // Starts the user info request, whose result arrives in the regUserInfo observer below.
        sharedViewModel.getUserInfo()
        binding?.footerText?.setText(sharedViewModel.formState.passwordRuleState.getValue())

        // A null question list is treated as empty. Every answers[index] entry must hold a
        // non-null value, or get()!! throws, so sharedViewModel.answers needs at least four filled
        // entries.
        challengeViewModel.questions.observe(viewLifecycleOwner, { l : List<Question>? ->
            val questions = l ?: emptyList()
            val answers = sharedViewModel.answers
            // The array order maps answer indices to rows: answers[0] goes to the first row,
            // answers[1] to the third, answers[2] to the fourth and answers[3] to the second.
            arrayOf(
                Pair(binding?.firstContainer, binding?.firstValue),
                Pair(binding?.thirdContainer, binding?.thirdValue),
                Pair(binding?.fourthContainer, binding?.fourthValue),
                Pair(binding?.secondContainer, binding?.secondValue),
            )
                .forEachIndexed { index, (container, field) ->
                    val q = questions.find { it.questionId == answers[index].get()!!.questionId }
                    // If no question has the answer's questionId, that row keeps its current label
                    // and text.
                    if (q != null) {
                        container?.label = q.content ?: ""
                        field?.text = answers[index].get()!!.userAnswer
                    }
                }
        })
        // A successful validation hands off to the login activity. The error path hides the
        // loading dialog itself before reporting the API error.
        sharedViewModel.validationResult.observe(
            viewLifecycleOwner,
            { _ ->
                requireLoginActivity().finishSignUp()
            },
            // progress bar
            requireBaseActivity()::showLoadingDialog,
            requireBaseActivity()::hideLoadingDialog,
            onError = { e ->
                // error case
                requireBaseActivity().hideLoadingDialog()
                requireBaseActivity().handleApiError(e)
                logError("Error submitting user: $e")
            }
        )

        // Only the show-loading callback is passed here. The success and error branches hide the
        // dialog themselves.
        sharedViewModel.signUpResult.observe(
            viewLifecycleOwner,
            { _ ->
                requireBaseActivity().hideLoadingDialog()
                // Chains into analysis, whose outcome is handled by the analyzeResult observer
                // below.
                loginViewModel.analyzeUser()
            },
            // progress bar
            requireBaseActivity()::showLoadingDialog,
            onError = { e ->
                // error case
                requireBaseActivity().hideLoadingDialog()
                requireBaseActivity().handleApiError(e)
                logError("Error submitting user: $e")
            }
        )

        /* Subscribe for the get_user_info result */
        sharedViewModel.regUserInfo.observe(
            viewLifecycleOwner,
            { info ->
                if (info != null) {
                    // Each field is filled only if it is still empty, so values already in the
                    // form state survive. Email goes into passwordValidatorsLabel, first name into
                    // userId and last name into password. The title then shows
                    // passwordValidatorsLabel.
                    sharedViewModel.formState.let {
                        saveIfEmptyValue(it.passwordValidatorsLabel.valueObservable, info.email.orEmpty())
                        saveIfEmptyValue(it.userId.valueObservable, info.firstName.orEmpty())
                        saveIfEmptyValue(it.password.valueObservable, info.lastName.orEmpty())
                        binding?.titleText?.text = it.passwordValidatorsLabel.getValue()
                    }
                }
            },
            // progress bar
            requireBaseActivity()::showLoadingDialog,
            requireBaseActivity()::hideLoadingDialog,
            {
                // error case
                requireBaseActivity().handleApiError(it)
                logError("Error during getting user info: $it")
            }
        )

        /* Analyze result handling observer */
        loginViewModel.analyzeResult.observe(viewLifecycleOwner,
            {
                // A null result is ignored.
                it?.let { res ->
                    // no need to hide progress since it's done in the callbacks
                    var action = 0
                    var bundle: Bundle? = null

                    if (res.isSuccess) {
                        val analyzeResponse = res.analyzeResponse
                        // A needed challenge takes precedence over the request status.
                        if (analyzeResponse.isChallengeNeeded) {
                            navigateTo(R.id.challenge_fragment)
                            return@observe
                        } else {
                            when (res.analyzeResponse.analyzeRequestStatus) {
                                AnalyzeRequestStatus.USER_LOCKED -> {
                                    action = R.id.unable_proceed_login_fragment
                                    bundle = bundleOf(
                                        Pair(
                                            "MESSAGE_KEY",
                                            res.customError.nullIfBlank() ?: getString(R.string.account_locked_message)
                                        ),
                                        Pair(
                                            "BACK_BUTTON_ACTION",
                                            UnableToRegisterFragment2.ExitAction.FORCE_LOGOUT
                                        )
                                    )
                                }
                                // SHOW_PASSWORD and any unlisted status leave action at 0, which
                                // leads to the change-password screen.
                                AnalyzeRequestStatus.SHOW_PASSWORD -> {
                                }
                                AnalyzeRequestStatus.SHOW_CHAL_QUESTIONS -> {
                                    navigateTo(R.id.challenge_fragment)
                                    return@observe
                                }
                                else -> {
                                }
                            }
                        }
                    } else { // not a success
                        // On failure, the status still decides the route. USER_LOCKED builds the
                        // same locked-account bundle as on success.
                        val analyzeResponse = res.analyzeResponse
                        when (analyzeResponse.analyzeRequestStatus) {
                            AnalyzeRequestStatus.USER_LOCKED -> {
                                action = R.id.unable_proceed_login_fragment
                                bundle = bundleOf(
                                    Pair(
                                        "MESSAGE_KEY",
                                        res.customError.nullIfBlank()
                                            ?: getString(R.string.account_locked_message)
                                    ),
                                    Pair(
                                        "BACK_BUTTON_ACTION",
                                        UnableToRegisterFragment2.ExitAction.FORCE_LOGOUT
                                    )
                                )
                            }
                            // SHOW_FAKE_PASSWORD and SHOW_PASSWORD fall through to the
                            // change-password screen, just like a success without a challenge.
                            AnalyzeRequestStatus.SHOW_FAKE_PASSWORD -> {}
                            AnalyzeRequestStatus.SHOW_PASSWORD -> {}
                            else -> {
                                // Any other failed status stays on this screen and shows the
                                // custom error, or the generic server message when that is blank,
                                // through maskedPassword. It returns before any navigation.
                                loginViewModel.maskedPassword.set(res.customError.nullIfBlank()
                                    ?: getString(R.string.server_incorrect_response))
                                return@observe
                            }
                        }
                    }

                    // navigate
                    if (action != 0)
                        // For example, USER_LOCKED with a blank customError yields MESSAGE_KEY set
                        // to the account_locked_message string and BACK_BUTTON_ACTION set to
                        // FORCE_LOGOUT, sent to unable_proceed_login_fragment.
                        navigateIfNotCurrent(action, bundle)
                    else {
                        // The challenge step is set to CHALLENGE before navigating to the
                        // change-password screen.
                        loginViewModel.challengeStep = LoginViewModel.ChallengeStep.CHALLENGE
                        navigateIfNotCurrent(R.id.change_password_fragment)
                    }
                }
            },
            {
                // login in progress
                loginViewModel.maskedPassword.set("")

                // The in-progress callback clears maskedPassword so that an earlier error message
                // is not left showing while the dialog is up.
                requireBaseActivity().showLoadingDialog()
            },
            requireBaseActivity()::hideLoadingDialog,
            {
                // The dialog is hidden before the error is handled and logged.
                requireBaseActivity().hideLoadingDialog()
                requireBaseActivity().handleApiError(it)
                logError("Error in login: $it")
            }
        )
    }

    /** Puts [newValue] into [target] only when it holds no text yet. */
    fun saveIfEmptyValue(target: ObservableField<String>, newValue: String) {
        // Null and "" both count as empty, but whitespace such as " " counts as text and is kept.
        if (target.get().isNullOrEmpty()) {
            target.set(newValue)
        }
    }

    override fun onDestroyView() {
        // The binding is released before the superclass tears down the view, so later observer
        // callbacks find it null.
        binding = null
        super.onDestroyView()
    }

    companion object {

        const val ZERO_INDEX = 0
    }

}
