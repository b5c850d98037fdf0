package com.zenrador.fismobile.view.bottommenu

import android.content.Context
import android.util.AttributeSet
import android.view.MenuInflater
import android.widget.LinearLayout
import androidx.annotation.IdRes
import androidx.appcompat.view.menu.MenuBuilder
import com.wage_parity.fismobile.R
import androidx.core.content.ContextCompat
import menuitem.BottomMenuItemView
import androidx.core.content.res.getResourceIdOrThrow

class BottomMenuView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0, 0) {

    val menu: MenuBuilder

    init {
        val drawable = ContextCompat.getDrawable(context, R.drawable.bottom_menu_bg)
        if (drawable != null) {
            background = drawable
        }

        orientation = HORIZONTAL

        // The bottom padding is twice the shared margin rather than a dedicated dimension.
        val r = resources.getDimensionPixelSize(R.dimen.margin)
        val padV = resources.getDimensionPixelSize(R.dimen.bottom_menu_padding_top)
        val padH = resources.getDimensionPixelSize(R.dimen.bottom_menu_padding_h)
        setPadding(padH, padV, padH, 2 * r)

        // Load menu from attributes.
        val array = context.obtainStyledAttributes(attrs, R.styleable.BottomMenuView)
        // The menu resource to inflate comes from the first styled attribute.
        val resourceId = array.getResourceIdOrThrow(0)
        array.recycle()
        menu = MenuBuilder(context).apply {
            MenuInflater(context).inflate(resourceId, this)
        }

        // Create menu items.
        populateItems()
    }

    private fun populateItems() {
        // Clears previous item views so rebuilding never duplicates items.
        removeAllViews()

        // Update menu.
        menu.visibleItems.forEach { item ->
            // Create menu item.
            BottomMenuItemView(context).apply {
                // Sharing the menu item id lets callers find the item view by that id.
                id = item.itemId
                image = item.icon
                title = item.title.toString()
                // Dispatch click to menu.
                setOnClickListener {
                    menu.performItemAction(item, DEFAULT_FLAGS)
                }
                // A zero width with weight 1 splits the width evenly, e.g. four items each get a
                // quarter of the space inside the padding.
                layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                    // So each item fills an even chunk of the horizontal space.
                    weight = 1f
                }
                // Add to view.
                this@BottomMenuView.addView(this)
            }
        }
    }

    /**
     * Sets the "hidden" setting for an item managed by this menu.
     *
     * @param id The menu item ID.
     * @param visible True when visible, false otherwise.
     */
    fun setMenuItemVisible(@IdRes id: Int, visible: Boolean) {
        // An unknown id changes nothing, but the items are still rebuilt.
        menu.findItem(id)?.run { isVisible = visible }
        populateItems()
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
