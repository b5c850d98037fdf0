/*
 * Phone number field whose first ten characters each get a fixed-width CenteredTextSpan, laid out
 * as cells between a fixed series of dp boundaries. The constructor builds those spans and
 * attaches a PhoneNumberSpanWatcher, which reapplies them and copies the text into value on every
 * edit. onLayout adds bottom and start padding once the text layout exists.
 */
package com.zenrador.fismobile.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.core.UiUtils as ViewUtils
import app.databinding.SingleEditTextBinding
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import app.receipt2.CenteredTextSpan
import com.wage_parity.fismobile.R

class PhoneNumberEditText(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    val binding: SingleEditTextBinding
    private val segments: ImmutableList<CenteredTextSpan>
    /**
     * Set once the padding has been applied, so later layout passes leave it untouched.
     */
    private var laidOut = false

    /**
     * Mirrors the edit text's content and is written by the watcher; it is null until the first
     * text change.
     */
    var value: String? = null

    init {
        val inflater = LayoutInflater.from(context)
        binding = SingleEditTextBinding.inflate(
            inflater,
            this,
            true
        )

        val segments = mutableListOf<CenteredTextSpan>()

        // Each cell's width is the gap between two consecutive boundaries, starting from the same
        // left inset that onLayout uses as start padding. The third and sixth cells pass a
        // different set of arguments from the others.
        var left = ViewUtils.dpToPx(9.158)
        var right = ViewUtils.dpToPx(28.400999999999996)
        segments += CenteredTextSpan(
            right - left, 0, 2
        )

        left = right
        right = ViewUtils.dpToPx(47.644)
        segments += CenteredTextSpan(
            right - left, 0, 2
        )

        left = right
        right = ViewUtils.dpToPx(84.19200000000001)
        segments += CenteredTextSpan(
            right - left,
            ViewUtils.dpToPx(9.6215)
        )

        left = right
        right = ViewUtils.dpToPx(103.435)
        segments += CenteredTextSpan(
            right - left, 0, 2
        )

        left = right
        right = ViewUtils.dpToPx(122.678)
        segments += CenteredTextSpan(
            right - left, 0, 2
        )

        left = right
        right = ViewUtils.dpToPx(150.573)
        segments += CenteredTextSpan(
            right - left,
            ViewUtils.dpToPx(9.6215)
        )

        left = right
        right = ViewUtils.dpToPx(169.816)
        segments += CenteredTextSpan(
            right - left, 0, 2
        )

        left = right
        right = ViewUtils.dpToPx(189.059)
        segments += CenteredTextSpan(
            right - left, 0, 2
        )

        left = right
        right = ViewUtils.dpToPx(208.302)
        segments += CenteredTextSpan(
            right - left, 0, 2
        )

        left = right
        right = ViewUtils.dpToPx(227.545)
        segments += CenteredTextSpan(
            right - left, 0, 2
        )

        this.segments = segments.toImmutableList()

        binding.editText.addTextChangedListener(
            PhoneNumberSpanWatcher(
                segments = segments,
                phoneNumberEditText = this
            )
        )
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Set the padding once the text layout is available
        if (!laidOut) {
            val layout = binding.editText.layout
            // The layout is null before the text has been laid out, so the padding waits for a
            // later pass.
            if (layout != null) {
                val textBounds = Rect()
                // The bottom padding is the first baseline minus the height of a 0 glyph plus a
                // small dp offset, less the space the layout has below that baseline.
                layout.paint.getTextBounds("0", 0, 1, textBounds)

                binding.editText.setPadding(
                    ViewUtils.dpToPx(9.158),
                    0,
                    0,
                    (layout.getLineBaseline(0) - textBounds.height() + ViewUtils.dpToPx(2.3)) - (layout.height - layout.getLineBaseline(0))
                )

                laidOut = true
            }
        }
    }

    fun setPhoneNumber(phoneNumber: String) {
        // setText fires the watcher, so value and the cell spans follow this number.
        binding.editText.setText(phoneNumber)
    }
}
