/*
 * ViewPager that takes the measured height of the child at currentItem and measures again whenever
 * a page is selected.
 */
package com.zenrador.fismobile.view

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

class WrapContentHeightViewPager(
    context: Context,
    attrs: AttributeSet?
) :
    ViewPager(context, attrs) {

    init {
        addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // A new page may have a different height, so selecting it triggers a fresh
                // onMeasure.
                requestLayout()
            }
        })
    }

    // Size the pager to the height of the current page
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var newHeightMeasureSpec = heightMeasureSpec
        val child = getChildAt(currentItem)
        if (child == null) {
            val height = MeasureSpec.getMode(heightMeasureSpec)
            // With no child and a flexible height spec, the pager collapses to zero height; an
            // EXACTLY spec is kept as given.
            if (height == MeasureSpec.AT_MOST || height == MeasureSpec.UNSPECIFIED) {
                newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY)
            }
        } else {
            // UNSPECIFIED lets the child report its natural height, which then becomes the pager's
            // exact height.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            newHeightMeasureSpec =
                MeasureSpec.makeMeasureSpec(child.measuredHeight, MeasureSpec.EXACTLY)
        }
        super.onMeasure(widthMeasureSpec, newHeightMeasureSpec)
    }
}
