/*
 * Makes a text view square by measuring once as usual, then again with both sides forced to the
 * larger result.
 */
package com.zenrador.fismobile.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class EqualWidthHeightTextView: AppCompatTextView {

    constructor(context: Context, attributeSet: AttributeSet?):super(context,attributeSet, 0)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val width = measuredWidth
        val height = measuredHeight

        val newDimension = Math.max(width, height)

        // Example: a first pass of 30 by 50 leads to a second pass with EXACTLY 50 for both the
        // width and the height.
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(newDimension, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(newDimension, MeasureSpec.EXACTLY)
        )
    }
}
