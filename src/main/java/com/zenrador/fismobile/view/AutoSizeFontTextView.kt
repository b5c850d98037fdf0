/*
 * TextView that shrinks its font one step at a time while the text overflows the view width and
 * enlarges it again when the text becomes much narrower, bounded by XML attributes. A watcher
 * built with this view drives adjustTextSize on text changes. The recursion shares
 * lastMeasuredWidth and two flags that stop one pass from reversing direction.
 */
package com.zenrador.fismobile.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import com.wage_parity.fismobile.R
import app.core.UiUtils
import widgets.AutoSizeTextLayoutListener
import app.receipt2.AutoSizeTextViewWatcher
import kotlin.math.max
import kotlin.math.min

class AutoSizeFontTextView(context: Context, attrs: AttributeSet?) :
    AppCompatTextView(context, attrs, DEFAULT_STYLE) {

    private val minTextSize: Float
    private val maxTextSize: Float
    private val textSizeStep: Float

    private var lastMeasuredWidth: Float = 0f
    private var isGrowing: Boolean = false
    private var isShrinking: Boolean = false

    internal var growWidthThreshold: Int = 0 // Minimum difference to trigger growing (25% of the view's width)

    init {
        // getDimension yields pixels: index 1 is the minimum, 2 the maximum and 0 the step, each
        // falling back to a dimen resource.
        val a = context.obtainStyledAttributes(attrs, R.styleable.AutoSizeFontTextView)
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

        // The text starts at the largest size, so any later change can only be a shrink until the
        // text narrows.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, maxTextSize)

        addTextChangedListener(AutoSizeTextViewWatcher(this))

        // Width is only meaningful after layout; before that the threshold stays 0 and a layout
        // listener built with this view is added.
        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
            growWidthThreshold = width / 4
        } else {
            addOnLayoutChangeListener(AutoSizeTextLayoutListener(this))
        }

    }

    fun adjustTextSize(s: CharSequence?) {
        if (s == null || width <= 0) return
        val textWidth = paint.measureText(s.toString())

        // For a 200px view where text measures 240px, the size drops by one step (clamped at
        // minTextSize) and is remeasured, repeating while the text is still over 200px and above
        // the minimum.
        if (textWidth > lastMeasuredWidth && textWidth > width && textSize > minTextSize && !isGrowing) {
            isShrinking = true

            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                max(minTextSize, textSize - textSizeStep)
            )
            // Padding grows by dpToPx(step) / 4 on top and bottom per shrink step, e.g. 2px each
            // side when dpToPx gives 8, and the grow branch removes it again.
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

        // Each recursion frame records its measurement and resets both flags as it returns.
        lastMeasuredWidth = textWidth
        isGrowing = false
        isShrinking = false
    }

    companion object {
        private const val DEFAULT_STYLE: Int = 0
    }
}
