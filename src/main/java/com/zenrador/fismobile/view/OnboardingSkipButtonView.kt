/*
 * Centered container for one inflated action button; clicks and visibility are forwarded to that
 * button.
 */
package com.zenrador.fismobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.databinding.AbstractButtonBinding

class OnboardingSkipButtonView(context: Context, set: AttributeSet?) :
    LinearLayout(context, set, 0, 0) {

    private val binding: AbstractButtonBinding

    init {
        val inflater = LayoutInflater.from(context)
        binding = AbstractButtonBinding.inflate(
            inflater,
            this,
            true
        )

        gravity = Gravity.CENTER
    }

    /**
     * Listeners go to the inner button rather than to this layout, so taps on the area around the
     * button do nothing.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        binding.actionButton!!.setOnClickListener(listener)
    }

    fun setVisible(visible: Boolean) {
        // GONE hides only the button; this container keeps its place in the layout.
        binding.actionButton!!.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
