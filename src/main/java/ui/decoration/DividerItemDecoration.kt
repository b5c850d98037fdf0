/*
 * Draws the list_divider drawable beneath each visible RecyclerView child, inset on the left; the
 * drawable and margin are resolved once at construction and reused on every draw pass.
 */
package ui.decoration

import android.content.Context
import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView
import com.wage_parity.fismobile.R
import androidx.core.content.ContextCompat

class DividerItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val divider = ContextCompat.getDrawable(context, R.drawable.list_divider)
    private val margin = context.resources.getDimension(R.dimen.margin).toInt()

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // If the drawable resource does not resolve, the null skips the block and nothing is
        // drawn.
        divider?.apply {
            // The divider starts three margins in from the left padding
            val left = parent.paddingLeft + margin * 3
            val right = parent.width - parent.paddingRight

            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                val params = child.layoutParams as RecyclerView.LayoutParams
                // A child with bottom 200 and bottomMargin 8 gets a divider from 208 down by the
                // drawable's intrinsic height.
                val top = child.bottom + params.bottomMargin
                val bottom = top + intrinsicHeight

                setBounds(left, top, right, bottom)
                draw(c)
            }
        }
    }

}
