/*
 * Runs the sign up step where the user picks four security questions and types an answer for each.
 * Each of the four question views gets its own QuestionAdapter, and the question list loaded by
 * questionsViewModel is pushed into every adapter. When one view's choice changes, the other
 * adapters' selections are updated and those views reselect their current question. Every text
 * change and every choice change re-runs updateNextButtonState. The binding and question views
 * exist only between onCreateView and onDestroyView, so callbacks reach them through safe calls.
 */
package com.zenrador.fismobile.fragment.signup

import adapters.QuestionAdapter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.zenrador.fismobile.activity.ActivityLogin
import com.zenrador.fismobile.api.ApiException
import com.zenrador.fismobile.model.challenge.Question
import com.zenrador.fismobile.view.signup.SignUpQuestion
import com.wage_parity.fismobile.R
import app.core.logError
import app.core.navController
import app.databinding.SignUpQuestionsBindingBase
import dialog.AlertDialogFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf
import app.signin.LoginViewModel
import app.signup.ChallengeViewModel
import app.signup.SignUpSharedViewModel
import app.core.requireBaseActivity
import app.core.requireLoginActivity
import ui.click.ClickDispatcher

class SignUpQuestionsFragment : Fragment() {

    private val signUpViewModel by sharedViewModel<LoginViewModel>()
    /**
     * Scoped to the back stack entry of sign_up_graph, so every fragment in that graph shares this
     * instance for as long as the entry lives.
     */
    private val challengeViewModel by sharedViewModel<SignUpSharedViewModel>(
        from = { navController().getBackStackEntry(R.id.sign_up_graph) }
    )

    @Suppress("MemberVisibilityCanBePrivate")
    val questionsViewModel by sharedViewModel<ChallengeViewModel>(
        parameters = { parametersOf(challengeViewModel.formState.passwordRuleState.requireValue) }
    )

    var binding: SignUpQuestionsBindingBase? = null

    /** These are the views that host the question and answer input boxes. */
    private var questionViews: List<SignUpQuestion> = emptyList()

    /**
     * The fragment holds these adapters, not the views, so the same four adapters are handed to
     * the new views whenever the view is recreated. The index into this list must stay below 4.
     */
    private val adapters by lazy { List(4) { QuestionAdapter(requireContext()) } }

    /**
     * Will enable the next button only if all four questions are answered and each answer has some
     * content.
     */
    fun updateNextButtonState() {
        // Every stored answer needs a non-empty questionId. For example, with only three questions
        // chosen this is false and the button stays disabled whatever has been typed.
        val questionsAnswered = challengeViewModel.answers.all { !it.get()?.questionId.isNullOrEmpty() }
        // True only when every input holds non-blank text, and it is checked only after all
        // questions are chosen.
        val anyEmpty = questionsAnswered && questionViews.all { it.signUpQuestionInput.text.isNotBlank() }
        binding?.nextButton?.isEnabled = questionsAnswered && anyEmpty
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Setting the model lets the layout's binding expressions read challengeViewModel.
        binding = SignUpQuestionsBindingBase.inflate(inflater, container, false)
            .apply { model = challengeViewModel }

        return requireNotNull(binding).root
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The content is shown only once a login mode has been set on the shared login view model.
        binding?.contentView?.isVisible = signUpViewModel.loginMode != null
        requireLoginActivity().backPressedAction = ExitConfirmationDialog
        binding?.nextButton?.setOnClickListener(ClickDispatcher(this, 28))

        // listOfNotNull skips any question view missing from the binding, so the list can hold
        // fewer than four views.
        questionViews = listOfNotNull(binding?.firstQuestion, binding?.secondQuestion, binding?.thirdQuestion, binding?.fourthQuestion)

        updateNextButtonState()

        questionViews.forEachIndexed { index, view ->
            // Attach the adapter to each question only if one doesn't exist already.
            if (null == view.adapter) {
                view.setAdapter(adapters[index])
            }

            view.signUpQuestionInput.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    updateNextButtonState()
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun afterTextChanged(s: Editable) {
                }
            })

            // Example: view 0 changes from question A to question B. Each of the other three
            // adapters adds B and drops A, is refreshed, and its view reselects its current
            // question.
            view.itemSelectedListener = { newChoice: Question, old: Question? ->
                // Every other question offers the new choice and drops the replaced one.
                questionViews.forEachIndexed { otherIndex, otherView ->
                    if (otherIndex != index) {
                        otherView.adapter?.let { adapter ->
                            adapter.selections.add(newChoice)
                            // If the same question is picked again, nothing is removed and only
                            // the add takes place.
                            if (old != null && old != newChoice) {
                                adapter.selections.remove(old)
                            }
                            adapter.notifyDataSetChanged()
                        }
                    }

                    if (newChoice != old) {
                        otherView.selectCurrentQuestion()
                    }
                }

                // Re-evaluate the button state after pending view updates.
                view.post {
                    updateNextButtonState()
                }
            }
        }

        // The four callbacks handle, in order: loaded data, loading start, loading end, and
        // failure.
        questionsViewModel.questions.observe(
            viewLifecycleOwner,
            { questions ->
                binding?.questionsLayout?.visibility = View.VISIBLE
                questionViews.forEach { question ->
                    question.adapter?.let { adapter ->
                        adapter.questions = questions ?: emptyList()
                        adapter.notifyDataSetChanged()
                    }
                    question.selectCurrentQuestion()
                }
            },
            {
                requireBaseActivity().showLoadingDialog()
                // While loading, the question layout is hidden behind the loading dialog.
                binding?.questionsLayout?.visibility = View.GONE
            },
            {
                requireBaseActivity().hideLoadingDialog()
            },
            { e: ApiException ->
                requireBaseActivity().handleApiError(e)
                logError("Error loading questions: $e")
            }
        )
    }

    override fun onDestroyView() {
        // Dropping the binding and question views keeps the destroyed views from being held. Later
        // callbacks see null through the safe calls.
        binding = null
        questionViews = emptyList()
        super.onDestroyView()
    }

    /**
     * Asks the user to confirm leaving the sign up flow.
     */
    private object ExitConfirmationDialog : (ActivityLogin) -> Unit {
        override fun invoke(activity: ActivityLogin) {
            // The dialog offers close and ok buttons. LoginResultHandler receives the chosen
            // action, and the activity is passed as both of its arguments.
            activity.showDialog(
                AlertDialogFragment.create(
                    activity.getString(R.string.sign_up_user_exit_confirmation),
                    activity.getString(R.string.warning),
                    arrayOf(activity.getString(R.string.close), activity.getString(R.string.ok)),
                    onActionSelected = LoginResultHandler(activity, activity)
                )
            )
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
