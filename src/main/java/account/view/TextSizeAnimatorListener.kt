/*
 * Sets a TextView's text size in pixels on each animation frame. The animator must yield Float
 * values, or the cast throws.
 */
package account.view

import android.animation.ValueAnimator
import android.util.TypedValue
import android.widget.TextView

class TextSizeAnimatorListener(private val textView: TextView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, animation.animatedValue as Float)
    }
}
