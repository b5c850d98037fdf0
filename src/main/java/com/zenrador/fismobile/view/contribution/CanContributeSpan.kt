package com.zenrador.fismobile.view.contribution

import android.text.TextPaint
import android.text.style.CharacterStyle

/**
 * Marks the amount that can still be contributed in the summary's text; it leaves the look to the
 * bold span set beside it.
 */
class CanContributeSpan : CharacterStyle() {
    override fun updateDrawState(tp: TextPaint) {
    }
}
