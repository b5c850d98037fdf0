package widgets

import android.view.View
import com.zenrador.fismobile.view.AutoSizeFontEditText

/**
 * Runs once, at the edit text's first layout: from then on the field grows its text only when a
 * quarter of its width is free.
 */
class AutoSizeLayoutListener(private val view: AutoSizeFontEditText) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        v.removeOnLayoutChangeListener(this)
        view.growWidthThreshold = view.width / 4
    }
}
