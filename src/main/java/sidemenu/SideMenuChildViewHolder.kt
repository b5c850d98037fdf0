package sidemenu

import android.view.MenuItem
import android.view.View
import android.widget.TextView
import com.wage_parity.fismobile.R

/**
 * A side menu row without an icon (layout view_side_menu_child).
 */
class SideMenuChildViewHolder(view: View) : SideMenuViewHolder(view) {

    private val title: TextView = view.findViewById(R.id.side_menu_child_title)

    override fun bind(item: MenuItem) {
        title.text = item.title
        super.bind(item)
    }
}
