/*
 * EditText whose font size steps down while the text is too wide for the view and steps back up
 * once the text becomes much narrower, between bounds read from XML attributes. The size starts at
 * the maximum, and a watcher built with this view is attached. adjustTextSize does the resizing
 * one step per recursive call, with lastMeasuredWidth and the two direction flags carrying state
 * between calls.
 */
package com.zenrador.fismobile.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.ViewCompat
import com.wage_parity.fismobile.R
import app.core.UiUtils
import app.receipt2.AutoSizeEditTextWatcher
import widgets.AutoSizeLayoutListener
import kotlin.math.max
import kotlin.math.min

class AutoSizeFontEditText(context: Context, attrs: AttributeSet?) :
    AppCompatEditText(context, attrs, DEFAULT_STYLE) {

    private val minTextSize: Float
    private val maxTextSize: Float
    private val textSizeStep: Float

    private var lastMeasuredWidth: Float = 0f
    private var isGrowing: Boolean = false
    private var isShrinking: Boolean = false

    internal var growWidthThreshold: Int = 0

    init {
        // Index 1 is the minimum, 2 the maximum and 0 the step, each falling back to a dimen
        // resource; getDimension returns pixels, hence COMPLEX_UNIT_PX.
        val a = context.obtainStyledAttributes(attrs, R.styleable.AutoSizeFontEditText)
        minTextSize = a.getDimension(
            1,
            a.resources.getDimension(R.dimen.text_size_extra_small)
        )
        maxTextSize = a.getDimension(
            2,
            a.resources.getDimension(R.dimen.text_size_default)
        )
        textSizeStep = a.getDimension(
            0,
            a.resources.getDimension(R.dimen.edit_text_default_font_step)
        )
        a.recycle()

        setTextSize(TypedValue.COMPLEX_UNIT_PX, maxTextSize)

        addTextChangedListener(AutoSizeEditTextWatcher(this))

        // The grow threshold is a quarter of the width, e.g. 100px for a 400px view, and is only
        // set here if the view is already laid out; otherwise it stays 0 and a layout listener
        // built with this view is added.
        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
            growWidthThreshold = width / 4
        } else {
            addOnLayoutChangeListener(AutoSizeLayoutListener(this))
        }

    }

    fun adjustTextSize(s: CharSequence?) {
        if (s == null || width <= 0) return
        val textWidth = paint.measureText(s.toString())

        // To shrink, the text must be wider than both the view and the last measurement. For a
        // 300px view and text measuring 320px, the size drops by one step, never below
        // minTextSize, and the text is measured again, repeating while it stays wider than 300px.
        if (textWidth > lastMeasuredWidth && textWidth > width && textSize > minTextSize && !isGrowing) {
            isShrinking = true

            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                max(minTextSize, textSize - textSizeStep)
            )
            // Each shrink step adds a quarter of dpToPx(step) to top and bottom padding, and each
            // grow step takes the same amount off.
            setPadding(
                paddingLeft,
                paddingTop + UiUtils.dpToPx(textSizeStep .toDouble()) / 4,
                paddingRight,
                paddingBottom + UiUtils.dpToPx(textSizeStep .toDouble()) / 4
            )

            adjustTextSize(s)
        } else if (textWidth < lastMeasuredWidth && width - textWidth > growWidthThreshold && textSize < maxTextSize && !isShrinking) {
            isGrowing = true

            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                min(maxTextSize, textSize + textSizeStep)
            )
            setPadding(
                paddingLeft,
                paddingTop - UiUtils.dpToPx(textSizeStep .toDouble()) / 4,
                paddingRight,
                paddingBottom - UiUtils.dpToPx(textSizeStep .toDouble()) / 4
            )

            adjustTextSize(s)
        }

        // Each frame stores its own measurement and clears the flags as the recursion unwinds.
        lastMeasuredWidth = textWidth
        isGrowing = false
        isShrinking = false
    }

    companion object {
        private const val DEFAULT_STYLE: Int = 0
    }
}
