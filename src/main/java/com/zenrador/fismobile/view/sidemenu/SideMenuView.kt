/*
 * A side menu list that inflates a menu resource into a MenuBuilder and shows its entries in a
 * RecyclerView through SideMenuAdapter. refreshMenuItems copies the filtered visible items into
 * the adapter, and it runs both after setup and after each visibility change. Row selections go to
 * the callback set on the MenuBuilder.
 */
package com.zenrador.fismobile.view.sidemenu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MenuInflater
import android.widget.LinearLayout
import androidx.appcompat.view.menu.MenuBuilder
import androidx.core.content.res.getResourceIdOrThrow
import androidx.recyclerview.widget.RecyclerView
import com.wage_parity.fismobile.R
import ui.decoration.SideMenuAdapter

class SideMenuView(
        context: Context, attrs: AttributeSet?
) : LinearLayout(context, attrs, 0, 0) {

    private val menuList: RecyclerView
    private val menu: MenuBuilder

    init {
        val styled = context.obtainStyledAttributes(attrs, R.styleable.SideMenuView)
        // The menu attribute is required, and getResourceIdOrThrow throws if it is absent.
        val menuRes = styled.getResourceIdOrThrow(R.styleable.SideMenuView_menu)
        styled.recycle()

        LayoutInflater.from(context).inflate(R.layout.view_side_menu, this)
        menuList = findViewById(R.id.side_menu_list)
        // The adapter has to be set before refreshMenuItems runs, because that method only fills a
        // SideMenuAdapter.
        menuList.adapter = SideMenuAdapter(context)


        val ms = MenuBuilder(context)
        val inflater = MenuInflater(context)
        inflater.inflate(menuRes, ms)
        menu = ms

        refreshMenuItems()

    }


    private fun refreshMenuItems() {

        val adapt = menuList.adapter

        // Any other adapter type is left untouched.
        if (adapt is SideMenuAdapter) {

            // Leave out items that have no icon or submenu
            val items = menu.visibleItems.filter {
                // Let items with icons and parent items with menus through. Toss out
                // parent items without menus.
                it.icon != null || it.subMenu?.hasVisibleItems() == true
            }

            adapt.items = items
            // The whole list is redrawn each time, since the item list is replaced wholesale.
            adapt.notifyDataSetChanged()
        }
    }

    /**
     * A row click (MenuItemImpl.invoke) reaches this callback: ActivityMain's drawer.
     */
    fun setMenuCallback(callback: MenuBuilder.Callback) {
        menu.setCallback(callback)
    }

    /**
     * An unknown id is ignored, but the list is still refreshed.
     */
    fun setMenuItemVisible(id : Int, visible : Boolean){
        menu.findItem(id)?.isVisible = visible
        refreshMenuItems()
    }

}
