/*
 * A horizontal strip of pill-shaped text items under a subtitle, with a title view that acts as a
 * clear button. The view owns the item list and a selection set; setItems and setSelection replace
 * their contents and rebind every row, and the inner adapter reads the list directly when binding.
 * Pill taps report the bound item through onItemClicked, and title taps call onClearClicked.
 */
package com.zenrador.fismobile.view.menu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ViewHorizontalPillMenuBinding
import app.databinding.TextBinding3
import androidx.databinding.DataBindingUtil
import com.wage_parity.fismobile.R
import androidx.core.content.ContextCompat
import java.util.HashSet

/**
 * Menu view that displays a list of items in a one-dimension layout.
 */
class PillMenuView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, DEFAULT_STYLE, DEFAULT_STYLE) {

    companion object {
        const val DEFAULT_STYLE = 0
    }

    /**
     * Item in the horizontal pill menu.
     */
    data class PillMenuItem(
        @StringRes
        val titleRes: Int,
        /**
         * Optional tag for identification.
         */
        val tag: Any?
    ) {
        override fun toString(): String {
            return "HorizontalPillMenuItem(titleRes=$titleRes, tag=$tag)"
        }
    }

    var onItemClicked: ((PillMenuItem) -> Unit)? = null

    @JvmField
    var onClearClicked: (() -> Unit)? = null

    val binding = ViewHorizontalPillMenuBinding.inflate(LayoutInflater.from(context), this, true)
        .apply {
            executePendingBindings()

            // The callback is read at click time, so onClearClicked can be assigned after
            // construction.
            titleText.setOnClickListener { onClearClicked?.invoke() }

            listView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            listView.adapter = PillMenuAdapter()
        }

    /**
     * Changing this list directly does not notify the adapter; setItems does.
     */
    val items: MutableList<PillMenuItem> = ArrayList()
    /**
     * Hash-based set: PillMenuItem is a data class, so items with the same title resource and tag
     * are equal and a duplicate passed to setSelection is stored once.
     */
    private val selectedItems: MutableSet<PillMenuItem> = HashSet()

    // Updates the items to be displayed.
    fun setItems(newItems: List<PillMenuItem>) {
        // Copies the entries, so later changes to the caller's list do not show until setItems is
        // called again.
        items.clear()
        items.addAll(newItems)

        (binding.listView.adapter as PillMenuAdapter).notifyDataSetChanged()
    }

    // Updates the selected items.
    fun setSelection(newSelection: List<PillMenuItem>) {
        selectedItems.clear()
        selectedItems.addAll(newSelection)

        (binding.listView.adapter as PillMenuAdapter).notifyDataSetChanged()
    }

    fun setTitle(@StringRes titleRes: Int) {
        binding.subtitleText.setText(titleRes)
    }

    private inner class PillMenuAdapter : RecyclerView.Adapter<PillItemViewHolder>() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): PillItemViewHolder {
            val binding: TextBinding3 = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.view_horizontal_pill_menu_item, parent, false)
            return PillItemViewHolder(binding)
        }

        override fun onBindViewHolder(
            holder: PillItemViewHolder,
            position: Int
        ) {
            val item = items[position]

            holder.binding.run {
                val context = root.context

                // Styling
                val unselectedBackground = R.drawable.button_radio_outline_unselected_bg
                val unselectedTextColor = ContextCompat.getColor(context, R.color.text_gray_2)

                // Every bind resets the background and text color, so a recycled holder never
                // keeps styling from an earlier item.
                titleText.setBackgroundResource(unselectedBackground)
                titleText.setTextColor(unselectedTextColor)

                titleText.text = context.getString(item.titleRes)

                // The item is captured at bind time while the listener is looked up at click time,
                // so a rebind after setItems changes which item a row reports.
                root.setOnClickListener { onItemClicked?.invoke(item) }
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }
    }

    private class PillItemViewHolder(val binding: TextBinding3) : RecyclerView.ViewHolder(binding.root)
}
