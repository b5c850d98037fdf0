/*
 * Measures a checked text view as usual, then reports a square whose side is the larger of the
 * measured width and height.
 */
package com.zenrador.fismobile.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckedTextView

class EqualWidthHeightCheckedTextView(context: Context, attrs: AttributeSet?) : AppCompatCheckedTextView(context, attrs, 0) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = measuredWidth
        val height = measuredHeight
        // Example: a measure of 40 by 24 is reported as 40 by 40, and the content is not measured
        // again at that size.
        val newDimension: Int = Math.max(width, height)
        setMeasuredDimension(newDimension, newDimension)
    }
}
