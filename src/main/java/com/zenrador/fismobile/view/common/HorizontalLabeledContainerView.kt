/*
 * Extends LabeledContainer with a label and content placed side by side, their widths set by
 * weights. The constructor reads stacked, the weight sum and both weights from XML, using integer
 * resources as defaults. onFinishInflate calls applyWeights and sets the error view's top padding.
 * A later change to stacked or a weight takes effect only when applyWeights is called again.
 */
package com.zenrador.fismobile.view.common

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.wage_parity.fismobile.R
import labeled.views.LabeledContainer

class HorizontalLabeledContainerView : LabeledContainer {

    var stacked: Boolean

    private var weightSum: Int

    var labelWeight: Int

    var contentWeight: Int

    /** The weight the label and content share (weightSum's counterpart for callers). */
    var totalWeight: Int
        get() = weightSum
        set(value) {
            weightSum = value
        }

    constructor(context: Context, attributeSet: AttributeSet?) :
            super(R.layout.view_horizontal_labeled_container, context, attributeSet, 0, 0) {
        val styledAttributes = context.obtainStyledAttributes(
                attributeSet,
                R.styleable.HorizontalLabeledContainerView
        )
        stacked = styledAttributes.getBoolean(3, false)
        weightSum = styledAttributes.getInt(2, styledAttributes.resources.getInteger(R.integer.labeled_edit_text_weight_sum))
        labelWeight = styledAttributes.getInt(0, styledAttributes.resources.getInteger(R.integer.labeled_edit_text_weight_left))
        contentWeight = styledAttributes.getInt(1, styledAttributes.resources.getInteger(R.integer.labeled_edit_text_weight_right))
        styledAttributes.recycle()
    }

    override fun defaultLabelAppearance(): Int {
        return R.style.TextSmaller
    }

    fun applyWeights() {
        // Stacked mode gives the label only its wrapped width and hands all remaining weight to
        // the content. The content's width is left as the layout set it.
        if (stacked) {
            labeledContainer.weightSum = 1f
            val label = labeledContainerLabel
            // These casts require the label and content to sit in a LinearLayout, and any other
            // parent type throws ClassCastException.
            val labelParams = label.layoutParams as LinearLayout.LayoutParams
            labelParams.width = LinearLayout.LayoutParams.WRAP_CONTENT
            labelParams.weight = 0f
            label.layoutParams = labelParams
            // The content may be absent, and then only the label is adjusted.
            labeledContainerContent?.let { content ->
                val contentParams = content.layoutParams as LinearLayout.LayoutParams
                contentParams.weight = 1f
                content.layoutParams = contentParams
            }
        } else {
            // Side by side, both widths are zeroed so the weights alone split the row. With a sum
            // of 10, label 3 and content 7, the label gets 30% of the width and the content 70%.
            labeledContainer.weightSum = weightSum.toFloat()
            val label = labeledContainerLabel
            val labelParams = label.layoutParams as LinearLayout.LayoutParams
            labelParams.width = 0
            labelParams.weight = labelWeight.toFloat()
            label.layoutParams = labelParams
            labeledContainerContent?.let { content ->
                val contentParams = content.layoutParams as LinearLayout.LayoutParams
                contentParams.width = 0
                contentParams.weight = contentWeight.toFloat()
                content.layoutParams = contentParams
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        applyWeights()
        val errorView = labeledContainerError
        val marginHeight = resources.getDimensionPixelSize(
                if (inline) R.dimen.half_margin else R.dimen.margin
        )
        errorView.setPadding(
                errorView.paddingLeft, marginHeight,
                errorView.paddingRight, errorView.paddingBottom
        )
    }
}
