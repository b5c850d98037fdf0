/*
 * Text view that measures itself twice so that its width is at least its height.
 */
package com.zenrador.fismobile.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class MinHeightEqualWidthTextView(
    context: Context,
    set: AttributeSet?
) : AppCompatTextView(context, set, 0) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // For example, a natural size of 20 px wide by 32 tall gives an exact width of 32; the
        // EXACTLY spec ignores any narrower width limit from the parent.
        val width = measuredWidth
        val height = measuredHeight

        // Widen to at least the measured height
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(
                if(height > width) height else width,
                MeasureSpec.EXACTLY
            ),
            heightMeasureSpec
        )
    }
}
