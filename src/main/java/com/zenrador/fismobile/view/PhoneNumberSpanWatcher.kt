/*
 * After every edit, re-pins the phone field's segment spans and copies the text into the field's
 * value.
 */
package com.zenrador.fismobile.view

import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import app.receipt2.CenteredTextSpan

class PhoneNumberSpanWatcher(
    private val segments: List<CenteredTextSpan>,
    private val phoneNumberEditText: PhoneNumberEditText
): TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        val spannable = s ?: SpannableStringBuilder()
        // One span per character position
        for (i in 0 until minOf(segments.size, spannable.length)) {
            spannable.setSpan(segments[i], i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        phoneNumberEditText.value = spannable.toString()
    }
}
