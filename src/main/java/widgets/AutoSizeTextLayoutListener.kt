package widgets

import android.view.View
import com.zenrador.fismobile.view.AutoSizeFontTextView

/**
 * Runs once, at the text view's first layout: from then on the view grows its text only when a
 * quarter of its width is free.
 */
class AutoSizeTextLayoutListener(private val view: AutoSizeFontTextView) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        v.removeOnLayoutChangeListener(this)
        view.growWidthThreshold = view.width / 4
    }
}
