/*
 * Uses LabeledContainer with a vertical layout and the TextSmall label style by default.
 */
package com.zenrador.fismobile.view.common

import android.content.Context
import android.util.AttributeSet
import com.wage_parity.fismobile.R
import labeled.views.LabeledContainer

class VerticalLabeledContainerView(context: Context, attributeSet: AttributeSet?) :
        LabeledContainer(R.layout.view_vertical_labeled_container, context, attributeSet, 0, 0) {

    override fun defaultLabelAppearance(): Int {
        return R.style.TextSmall
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val errorView = labeledContainerError
        // Only the top padding of the inherited error view changes, to half_margin when inline and
        // to margin otherwise. The other sides keep their values.
        val marginHeight = resources.getDimensionPixelSize(
                if (inline) R.dimen.half_margin else R.dimen.margin
        )
        errorView.setPadding(
                errorView.paddingLeft, marginHeight,
                errorView.paddingRight, errorView.paddingBottom
        )
    }

}
