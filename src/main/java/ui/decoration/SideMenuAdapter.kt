package ui.decoration

import android.content.Context
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import com.wage_parity.fismobile.R
import sidemenu.SideMenuChildViewHolder
import sidemenu.SideMenuIconViewHolder
import sidemenu.SideMenuViewHolder

/**
 * The top level of the side menu. SideMenuView sets [items] and notifies; an item with an icon
 * gets the icon row (view type 0), one without gets the child row (view type 1).
 */
class SideMenuAdapter(private val context: Context) : androidx.recyclerview.widget.RecyclerView.Adapter<SideMenuViewHolder>() {

    var items: List<MenuItem> = emptyList()

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = if (items[position].icon == null) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SideMenuViewHolder {
        val inflater = LayoutInflater.from(context)
        if (viewType == 0) {
            return SideMenuIconViewHolder(inflater.inflate(R.layout.view_side_menu_icon_item, parent, false))
        }
        return SideMenuChildViewHolder(inflater.inflate(R.layout.view_side_menu_child, parent, false))
    }

    override fun onBindViewHolder(holder: SideMenuViewHolder, position: Int) {
        holder.bind(items[position])
    }
}
