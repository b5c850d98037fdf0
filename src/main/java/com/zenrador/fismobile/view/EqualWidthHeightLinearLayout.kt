/*
 * Makes a LinearLayout square by measuring it twice: first normally, then with both sides fixed to
 * the larger measured side.
 */
package com.zenrador.fismobile.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class EqualWidthHeightLinearLayout : LinearLayout {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = measuredWidth
        val height = measuredHeight
        val newDimension = Math.max(width, height)
        // EXACTLY specs make the second pass re-measure the children against the square size, so
        // their layout matches the final dimensions.
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(newDimension, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(newDimension, MeasureSpec.EXACTLY)
        )
    }
}
