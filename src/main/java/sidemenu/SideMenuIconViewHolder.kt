package sidemenu

import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.wage_parity.fismobile.R

/**
 * A side menu row with the item's icon before its title (layout view_side_menu_icon_item).
 */
class SideMenuIconViewHolder(view: View) : SideMenuViewHolder(view) {

    private val icon: ImageView = view.findViewById(R.id.side_menu_icon_item_icon)
    private val title: TextView = view.findViewById(R.id.side_menu_icon_item_title)

    override fun bind(item: MenuItem) {
        icon.setImageDrawable(item.icon)
        title.text = item.title
        super.bind(item)
    }
}
