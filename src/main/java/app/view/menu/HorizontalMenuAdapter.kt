package app.view.menu

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import account.view.ActionClickListener

/**
 * Shows the menu entries of a HorizontalMenuView. Collapsed, it shows the first visibleCount
 * entries and the toggle after them; expanded, all of them. Clicks go to onClick when set, else
 * toggle the menu (untagged entry) or select / deselect the entry (ActionClickListener kind 11).
 */
class HorizontalMenuAdapter(
    private val context: Context,
    @JvmField val visibleCount: Int
) : RecyclerView.Adapter<HorizontalMenuAdapter.ViewHolder>() {

    @JvmField
    var items: List<HorizontalMenuItem> = emptyList()

    @JvmField
    var expanded = false

    @JvmField
    var selectedTag: Any? = null

    @JvmField
    var pendingDiff: DiffUtil.DiffResult? = null

    @JvmField
    var onClick: ((HorizontalMenuItem) -> Unit)? = null

    @JvmField
    var onItemSelected: ((HorizontalMenuItem) -> Unit)? = null

    @JvmField
    var onItemDeselected: ((HorizontalMenuItem) -> Unit)? = null

    @JvmField
    var onMenuExpanded: (() -> Unit)? = null

    @JvmField
    var onMenuCollapsed: (() -> Unit)? = null

    fun displayedItems(): List<HorizontalMenuItem> =
        if (expanded) items else items.take(visibleCount + 1)

    /**
     * Clears the selection and rebinds every row.
     */
    fun refresh() {
        selectedTag = null
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = displayedItems().size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(HorizontalMenuItemView(context))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = displayedItems()[position]
        holder.view.apply {
            setTitle(item.title)
            setIcon(item.icon)
            setLargeIcon(item.largeIcon)
            tag = item.tag
            isSelected = item.tag != null && item.tag == selectedTag
            isClickable = true
            setOnClickListener(ActionClickListener(this@HorizontalMenuAdapter, item, 11))
        }
    }

    class ViewHolder(val view: HorizontalMenuItemView) : RecyclerView.ViewHolder(view)
}
