/*
 * Combines a tappable hint, a question spinner and an answer field for one sign-up question. The
 * constructor only stores the question id, the answer and hasQuestion from XML attributes.
 * onFinishInflate then chooses whether the hint or the spinner is visible, selects the stored
 * question and attaches the selection and text listeners. Each spinner selection reports the new
 * and the previous question to itemSelectedListener before the stored id changes. Selecting a
 * question needs a QuestionAdapter to be set first.
 */
package com.zenrador.fismobile.view.signup

import adapters.QuestionAdapter
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import app.clicks.DispatchingClickListener
import com.zenrador.fismobile.model.challenge.Question
import com.zenrador.fismobile.view.AlwaysSelectableSpinner
import com.wage_parity.fismobile.R
import app.core.UiUtils
import app.databinding.SignUpQuestionBinding

class SignUpQuestion : LinearLayout {

    private val binding: SignUpQuestionBinding

    /**
     * Null until setAdapter is called, so the selection methods below do nothing before then.
     */
    val adapter: QuestionAdapter?
        get() = signUpQuestionSpinner.adapter as QuestionAdapter?

    fun setAdapter(adapter: QuestionAdapter) {
        signUpQuestionSpinner.adapter = adapter
    }

    val signUpQuestionInput: EditText
        get() {
            return binding.answerField
        }
    val signUpQuestionSpinner: AlwaysSelectableSpinner
        get() {
            return binding.spinner
        }

    private val signUpQuestionHint: SignUpQuestionSelectedItem
        get() {
            return binding.questionView
        }

    // Stored values, also written directly where the setters' side effects are not wanted
    private var currentQuestion: String = ""
    private var currentAnswer: String = ""

    var question: String
        get() = currentQuestion
        set(value) {
            currentQuestion = value
            // An empty id keeps the current visibility and hasQuestion, yet still resets the
            // spinner, which then lands on DEFAULT_INDEX unless some item's id is empty.
            if (value.isNotEmpty()) {
                hasQuestion = true
                UiUtils.setGone(signUpQuestionHint)
                UiUtils.setVisible(signUpQuestionSpinner)
            }
            selectQuestionInSpinner()
        }

    var hasQuestion: Boolean = false

    var answer: String
        get() = currentAnswer
        set(value) {
            currentAnswer = value
            // Once the watcher from onFinishInflate is attached, this also runs onTextChanged,
            // which rewrites currentAnswer and the text style.
            signUpQuestionInput.setText(currentAnswer)
        }

    var itemSelectedListener: ((Question, Question?) -> Unit)? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0, 0) {
        binding = SignUpQuestionBinding.inflate(LayoutInflater.from(context), this, true)
        val arr = context.obtainStyledAttributes(attrs, R.styleable.SignUpQuestion)
        currentQuestion = arr.getString(1) ?: ""
        currentAnswer = arr.getString(0) ?: ""
        hasQuestion = currentQuestion.isNotEmpty()
        arr.recycle()
    }

    fun selectCurrentQuestion() {
        adapter?.let { ad ->
            if (!ad.isEmpty) {
                // A negative selectedItemPosition means nothing is selected, so DEFAULT_INDEX is
                // used. For example, position -1 with three items gives item 0's id, while
                // position 4 with three items gives an empty question.
                val position = if (signUpQuestionSpinner.selectedItemPosition < 0) {
                    DEFAULT_INDEX
                } else {
                    signUpQuestionSpinner.selectedItemPosition
                }
                // Goes through the question setter, so visibility and spinner selection follow the
                // new value.
                question = if (ad.count > position) {
                    ad.getItem(position).questionId ?: ""
                } else {
                    ""
                }
            }
        }
    }

    /** Called when the hint is tapped: the hint gives way to the question spinner, whose list opens. */
    fun displayQuestion() {
        UiUtils.setGone(signUpQuestionHint)
        UiUtils.setVisible(signUpQuestionSpinner)
        signUpQuestionSpinner.performClick()
    }

    fun selectQuestionInSpinner() {
        adapter?.let {
            // With ids a, b, c and question b, position 1 is selected; an unknown id gives -1 and
            // falls back to DEFAULT_INDEX.
            signUpQuestionSpinner.setSelection(
                it.questions().indexOfFirst {
                    it.questionId == this.question
                }.takeIf { it > -1 } ?: DEFAULT_INDEX
            )
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        signUpQuestionSpinner.visibility = if (hasQuestion) VISIBLE else GONE
        signUpQuestionHint.visibility = if (hasQuestion) GONE else VISIBLE
        signUpQuestionHint.setOnClickListener(DispatchingClickListener(this, 10))
        if (question.isNotEmpty()) {
            selectQuestionInSpinner()
        }
        signUpQuestionSpinner.addSelectionListener { position ->
            if (hasQuestion) {
                UiUtils.setGone(signUpQuestionHint)
                UiUtils.setVisible(signUpQuestionSpinner)
            }
            adapter?.let { ad ->
                val selected = ad.questions()[position]
                // Looked up before currentQuestion is overwritten below, so excluded is the
                // previous question, or null if none matched. It is searched in items, while the
                // selection comes from questions().
                val excluded = ad.items.find {
                    it.questionId == question
                }
                itemSelectedListener?.invoke(selected, excluded)
                // Writes the field rather than using the setter, which would call setSelection
                // again from inside this selection callback.
                currentQuestion = selected.questionId ?: ""
            }
        }

        // Filled before the watcher is added, so this initial text does not change the style.
        signUpQuestionInput.setText(answer)
        signUpQuestionInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, count: Int) {
                val answerText = p0.toString()
                currentAnswer = answerText
                if (answerText.isNotEmpty()) {
                    UiUtils.setTextAppearanceCompat(
                        signUpQuestionInput,
                        context,
                        R.style.Text_Bold,
                    )
                } else {
                    UiUtils.setTextAppearanceCompat(
                        signUpQuestionInput,
                        context,
                        R.style.Text,
                    )
                }
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
