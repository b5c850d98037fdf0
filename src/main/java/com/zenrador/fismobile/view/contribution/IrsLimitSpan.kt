package com.zenrador.fismobile.view.contribution

import android.text.TextPaint
import android.text.style.CharacterStyle

/**
 * Marks the IRS limit amount in the summary's text; it leaves the look to the bold span set
 * beside it.
 */
class IrsLimitSpan : CharacterStyle() {
    override fun updateDrawState(tp: TextPaint) {
    }
}
