/*
 * Shows one bottom menu entry as a vertical, horizontally centred LinearLayout holding the
 * inflated item layout; the image and title properties read and write that layout's icon and label
 * directly.
 */
package menuitem

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.databinding.ImageTextBinding
import com.wage_parity.fismobile.R

/**
 * One item of the bottom menu: the item's icon above its title.
 */
class BottomMenuItemView(context: Context) : LinearLayout(context) {

    /**
     * Inflated into this view and attached at once; declared before init, so it exists before the
     * layout settings apply.
     */
    private val binding: ImageTextBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_bottom_menu_item, this, true)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
    }

    var image: Drawable?
        get() = binding.iconView.drawable
        set(value) {
            binding.iconView.setImageDrawable(value)
        }

    var title: String
        get() = binding.labelText.text.toString()
        set(value) {
            binding.labelText.text = value
        }
}
