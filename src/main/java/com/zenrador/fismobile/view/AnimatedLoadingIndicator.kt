/*
 * Image view that shows an animated vector loading drawable and ties a callback built with this
 * view to that drawable. The callback is registered once inflation finishes, just before the
 * drawable is set as the image, and it is unregistered when the view leaves the window.
 */
package com.zenrador.fismobile.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.wage_parity.fismobile.R
import app.receipt2.IndicatorDrawableCallback

class AnimatedLoadingIndicator (context: Context, attrs: AttributeSet?) :
    AppCompatImageView(context, attrs, 0) {

    private val drawable: AnimatedVectorDrawableCompat?
    var isAttached: Boolean = false

    private val animationCallback: IndicatorDrawableCallback

    init {
        // create can return null; then every drawable call below is skipped and the image is set
        // to null.
        drawable = AnimatedVectorDrawableCompat.create(context, R.drawable.animated_loading_indicator)

        animationCallback = IndicatorDrawableCallback(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        drawable?.unregisterAnimationCallback(animationCallback)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        drawable?.registerAnimationCallback(animationCallback)

        setImageDrawable(drawable)
    }


}
