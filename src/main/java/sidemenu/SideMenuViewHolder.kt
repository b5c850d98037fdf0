package sidemenu

import android.view.MenuItem
import android.view.View
import androidx.appcompat.view.menu.MenuItemImpl
import androidx.recyclerview.widget.RecyclerView

/**
 * A row of the side menu. A click performs the item's action on the menu it came from.
 */
abstract class SideMenuViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    open fun bind(item: MenuItem) {
        itemView.setOnClickListener { (item as MenuItemImpl).invoke() }
    }
}
