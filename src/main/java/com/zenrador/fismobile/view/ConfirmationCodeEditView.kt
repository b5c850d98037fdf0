/*
 * Six-character code entry shown as six badge views, backed by one hidden EditText that holds the
 * real text. Each edit redraws the badges from that text and then hands the whole string to the
 * change listener. value reads and writes the same field, so setting it also redraws the badges
 * and notifies.
 */
package com.zenrador.fismobile.view

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.wage_parity.fismobile.R
import java.util.regex.Pattern
import app.receipt2.ConfirmationCodeFilter
import app.receipt2.ConfirmationCodeTouchListener
import app.receipt2.ViewClickListener

class ConfirmationCodeEditView(context: Context, attrs: AttributeSet?): LinearLayout(context, attrs) {

    private val digitViews = mutableListOf<TextView>()

    @JvmField val inputField: EditText

    private var changeListener: ((String) -> Unit)? = null

    var value: String
        get() = inputField.text.toString()
        set(value) {
            inputField.setText(value)
        }

    /**
     * Reads and writes the same private changeListener.
     */
    var changeLister: ((String) -> Unit)?
        get() = changeListener
        set(value) {
            changeListener = value
        }

    init {
        orientation = VERTICAL

        // The field is 1px high, with transparent background and text and no cursor, so only the
        // badges show the input. Its filters apply ConfirmationCodeFilter and then cap the length
        // at 6.
        inputField = EditText(context).also { editText ->
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                1
            )
            editText.layoutParams = layoutParams
            editText.setBackgroundResource(R.color.transparent)
            editText.setTextColor(ContextCompat.getColor(context, R.color.transparent))
            editText.isCursorVisible = false
            editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            editText.filters = arrayOf<InputFilter>(
                ConfirmationCodeFilter.instance,
                InputFilter.LengthFilter(6)
            )
            editText.addTextChangedListener(object: TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    val editable = s ?: SpannableStringBuilder()

                    // All badges are cleared first so deleted characters disappear. Then character
                    // i goes to badge i: "A1B" fills badges 0 to 2 and leaves 3 to 5 empty, and
                    // getOrNull ignores anything past the sixth badge.
                    for (badge in digitViews) {
                        badge.text = ""
                    }
                    var i = 0
                    for (c in editable) {
                        digitViews.getOrNull(i++)?.text = c.toString()
                    }
                    // The listener gets the full current text, not just the changed part, and is
                    // skipped while unset.
                    changeListener?.invoke(editable.toString())
                }

            })
        }

        val digitsBar = LinearLayout(context)
        digitsBar.orientation = HORIZONTAL
        digitsBar.gravity = Gravity.CENTER

        for (i in 0 until 6) {
            // Each badge is inflated with digitsBar as parent for its layout params but added by
            // hand, and gets a touch listener built with this view.
            val badge = LayoutInflater
                .from(context)
                .inflate(R.layout.view_confirmation_code_edit_view, digitsBar, false) as TextView
            digitViews += badge
            digitsBar.addView(badge)
            badge.setOnTouchListener(ConfirmationCodeTouchListener(this))
        }

        addView(digitsBar)

        // The hidden field sits below the badge row.
        addView(inputField)

        setOnClickListener(ViewClickListener(this, 0))
    }

    companion object {
        @JvmField
        val ALPHANUMERIC_PATTERN: Pattern = Pattern.compile("[a-zA-Z0-9]+")
    }

}
