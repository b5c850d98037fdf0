/*
 * A titled grid menu: onFinishInflate creates a HorizontalMenuAdapter sized by a resource count,
 * and setMenuItems pushes items into it, adds a see-more entry when they overflow, diffs the
 * displayed rows and picks the grid's column count. Each listener property stores its value and
 * forwards it to the adapter when one exists; setMenuItems copies the selection and
 * expand/collapse listeners again, so values set before inflation still reach the adapter.
 * getMenuItems reads the adapter's items back.
 */
package com.zenrador.fismobile.view.menu

import accountactivity2.ActivityDiffCallback
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.SpacingItemDecoration2
import app.view.menu.HorizontalMenuAdapter
import app.view.menu.HorizontalMenuItem
import com.wage_parity.fismobile.R
import kotlin.math.min

/**
 * Menu view that displays a list of items.
 * An item can be selected, deselected or clicked.
 */
class HorizontalMenuView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, DEFAULT_STYLE, DEFAULT_STYLE) {

    companion object {
        const val DEFAULT_STYLE = 0
    }

    var onItemSelectedListener: ((HorizontalMenuItem) -> Unit)? = null
        set(value) {
            field = value
            (menuItemsView.adapter as? HorizontalMenuAdapter)?.onItemSelected = value
        }

    var onItemDeselectedListener: ((HorizontalMenuItem) -> Unit)? = null
        set(value) {
            field = value
            (menuItemsView.adapter as? HorizontalMenuAdapter)?.onItemDeselected = value
        }

    /**
     * Only this setter passes the click callback to the adapter, because setMenuItems does not
     * copy it again, so it has to be assigned after onFinishInflate has created the adapter.
     */
    var onClickListener: ((HorizontalMenuItem) -> Unit)? = null
        set(value) {
            field = value
            (menuItemsView.adapter as? HorizontalMenuAdapter)?.onClick = value
        }

    var onMenuExpanded: (() -> Unit)? = null
        set(value) {
            field = value
            (menuItemsView.adapter as? HorizontalMenuAdapter)?.onMenuExpanded = value
        }

    var onMenuCollapsed: (() -> Unit)? = null
        set(value) {
            field = value
            (menuItemsView.adapter as? HorizontalMenuAdapter)?.onMenuCollapsed = value
        }

    /**
     * Clears any pending diff before asking the adapter to refresh; does nothing when no
     * HorizontalMenuAdapter is attached.
     */
    fun resetAdapter() {
        (menuItemsView.adapter as? HorizontalMenuAdapter).let { adapter ->
            if ( adapter !=null ) {
                adapter.pendingDiff = null
                adapter.refresh()
            }
        }
    }

    private val titleView: TextView
    private val menuItemsView: RecyclerView

    private val visibleItemsCount = resources.getInteger(R.integer.horizontal_menu_visible_items_count)

    init {
        // Add layout
        LayoutInflater.from(context).inflate(R.layout.view_horizontal_menu, this)

        titleView = findViewById(R.id.menu_title)
        menuItemsView = findViewById(R.id.menu_items)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        titleView.setText(R.string.menu_i_want_to)

        // Setup items
        menuItemsView.adapter = HorizontalMenuAdapter(context, visibleItemsCount)
        val spacing = resources.getDimension(R.dimen.double_margin).toInt()
        menuItemsView.addItemDecoration(SpacingItemDecoration2(0, 0, spacing, 0))
    }

    /**
     * Sets the items to be displayed and whether the menu is expanded.
     * A "see more" item is inserted when there are more items than the adapter shows.
     */
    fun setMenuItems(
        items: List<HorizontalMenuItem>,
        expanded: Boolean
    ) {
        (menuItemsView.adapter as? HorizontalMenuAdapter)?.apply {
            this.expanded = expanded
            pendingDiff = null
            // Example: with visibleCount 4 and six items, the see-more entry, whose tag is null,
            // is inserted at index 4, giving seven entries.
            val newItems = if (items.size > visibleCount) {
                items.toMutableList().also {
                    it.add(visibleCount, HorizontalMenuItem(R.string.menu_see_more, R.drawable.ic_icon_see_more, null))
                }
            } else {
                items
            }
            // Displayed rows are captured before and after replacing the items so DiffUtil
            // compares what was on screen with what will be and dispatches only the changes to the
            // adapter.
            val oldDisplayedItems = displayedItems()
            this.items = newItems
            val newDisplayedItems = displayedItems()
            DiffUtil.calculateDiff(ActivityDiffCallback(oldDisplayedItems, newDisplayedItems, 3)).dispatchUpdatesTo(this)
            onItemSelected = onItemSelectedListener
            onItemDeselected = onItemDeselectedListener
            onMenuCollapsed = this@HorizontalMenuView.onMenuCollapsed
            onMenuExpanded = this@HorizontalMenuView.onMenuExpanded
        }

        // Determine item width
        val visibleItemsCount = visibleItemsCount
        // Uses the caller's item count, not the list with see-more: with four visible and six
        // items the grid gets min(6, 5) = 5 columns, and with three items 3 columns. An empty list
        // gives 0, which GridLayoutManager rejects, so callers pass at least one item.
        val displayCount = min(items.size, visibleItemsCount + 1)

        menuItemsView.layoutManager = GridLayoutManager(context, displayCount, RecyclerView.VERTICAL, false)
    }

    /**
     * Entries with a null tag, including the inserted see-more item, are dropped; an empty list is
     * returned when no adapter is attached.
     */
    fun getMenuItems(): List<HorizontalMenuItem> {
        return (menuItemsView.adapter as? HorizontalMenuAdapter)?.
            items?.filter {
            it.tag != null
        } ?: emptyList()
    }

    fun setMenuTitle(@StringRes title: Int) {
        titleView.setText(title)
    }
}
