/*
 * Lays out child content in a horizontal row beside an arrow image from its own layout. The
 * constructor reads the arrow direction from XML and inflates the arrow part. onFinishInflate then
 * picks the arrow drawable, size and padding for that direction. addView places each later child
 * before the arrow and gives it the spare width, and the inflated flag separates the arrow
 * layout's own views from content added afterwards.
 */
package com.zenrador.fismobile.view.common

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.wage_parity.fismobile.R
import labeled.views.Direction

class ArrowedContainerView : LinearLayout {

    private val arrowDirection: Direction
    private var arrowImage: ImageView? = null
    private var arrowContainer: FrameLayout? = null
    private var inflated: Boolean = false

    constructor(context: Context, attributeSet: AttributeSet?) :
            super(context, attributeSet, 0, 0) {
        orientation = HORIZONTAL
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        val styledAttributes = context.obtainStyledAttributes(
                attributeSet,
                R.styleable.ArrowedContainerView
        )
        // The attribute stores the enum's ordinal and defaults to the first constant. A value
        // outside the range of Direction's constants throws.
        arrowDirection = Direction.values()[styledAttributes.getInt(0, 0)]
        styledAttributes.recycle()

        LayoutInflater.from(context).inflate(R.layout.view_arrowed_container, this)
        arrowImage = findViewById(R.id.arrowed_container_arrow_image)
        arrowContainer = findViewById(R.id.arrowed_container_arrow)
        inflated = true
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        when (arrowDirection) {
            Direction.RIGHT -> {
                arrowContainer?.setPaddingRelative(
                        resources.getDimensionPixelSize(R.dimen.arrow_right_padding),
                        0,
                        resources.getDimensionPixelSize(R.dimen.arrow_right_padding),
                        0
                )
                arrowImage?.setImageResource(R.drawable.ic_arrow_right)
                // For RIGHT the width takes arrow_height and the height takes arrow_width, the
                // reverse of the pairing in the DOWN case below.
                arrowImage?.let { image ->
                    image.layoutParams = image.layoutParams.apply {
                        width = resources.getDimensionPixelSize(R.dimen.arrow_height)
                        height = resources.getDimensionPixelSize(R.dimen.arrow_width)
                    }
                }
            }
            Direction.DOWN -> {
                arrowContainer?.setPaddingRelative(
                        resources.getDimensionPixelSize(R.dimen.arrow_down_padding),
                        0,
                        resources.getDimensionPixelSize(R.dimen.arrow_down_padding),
                        0
                )
                arrowImage?.setImageResource(R.drawable.ic_arrow_down)
                arrowImage?.let { image ->
                    image.layoutParams = image.layoutParams.apply {
                        width = resources.getDimensionPixelSize(R.dimen.arrow_width)
                        height = resources.getDimensionPixelSize(R.dimen.arrow_height)
                    }
                }
            }
            else -> { /* Do nothing. */
            }
        }
    }

    // Once the arrow layout is inflated, added children go in front of the arrow and fill the remaining width.
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        // inflated becomes true only after the constructor's own inflate, so the arrow layout's
        // views keep the index they asked for.
        if (inflated) {
            if (params is LayoutParams) {
                params.gravity = Gravity.CENTER_VERTICAL
                params.weight = 1.0f
                // A zero width with weight 1 makes the child take whatever width the arrow leaves.
                params.width = 0
            }
            // Each child goes to index 0, so several content children end up in reverse order of
            // adding, all of them before the arrow.
            super.addView(child, 0, params)
        } else {
            super.addView(child, index, params)
        }
    }

    fun setArrowVisible(visible: Boolean) {
        // INVISIBLE rather than GONE keeps the arrow's space, so the content width stays the same
        // when this is toggled.
        arrowContainer?.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }
}
