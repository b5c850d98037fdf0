/*
 * Shows a list of strings in a RecyclerView and narrows it through an Android Filter. Setting
 * allItems resets the shown list; the filter keeps entries that contain the query, ignoring case,
 * and publishResults replaces filteredItems and redraws. Each bound row reports its string through
 * onItemClick.
 */
package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.wage_parity.fismobile.R
import java.util.TreeSet

class AutocompleteAdapter: RecyclerView.Adapter<TextViewHolder>(), Filterable {

    private val filter = AutocompleteFilter()

    var onItemClick: ((String) -> Unit)? = null
    var allItems:List<String> = emptyList()
      set(value) {
          field = value
          filteredItems = value
      }
    var filteredItems:List<String> = allItems

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextViewHolder =
        LayoutInflater
            .from(parent.context)
            .inflate(R.layout.view_autocomplete_item, parent, false)
            .let{ it as TextView }
            .let(::TextViewHolder)



    override fun onBindViewHolder(holder: TextViewHolder, position: Int) {
        val item = filteredItems[position]
        // Copied at bind time, so a callback set later reaches a row only after that row is bound
        // again.
        val onItemClick = onItemClick
        holder.textView.text = item
        holder.textView.setOnClickListener {
            onItemClick?.invoke(item)
        }
    }


    override fun getFilter(): Filter = filter

    override fun getItemCount(): Int = filteredItems.size

    
    inner class AutocompleteFilter: Filter() {
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val query = constraint.toString()

            val trimmed =
                (if (query.isEmpty()) allItems
                else allItems.filter { it.contains(query, true) })

            // The TreeSet drops duplicates and sorts in plain String order, so uppercase comes
            // before lowercase. For example, matches Cab, abc, Abe, abc for the query ab become
            // Abe, Cab, abc, and the final order is Abe, abc, Cab.
            val existing = TreeSet<String>();
            trimmed.toCollection(existing);

            val newItems =
                existing
                    .filter { it.startsWith(query, true) }

            val afterRemoved =
                existing
                    .minus(newItems)

            // Items starting with the query come first, then the other sorted matches
            return FilterResults().apply {
                values = newItems.plus(afterRemoved)
            }
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults?) {
            // Any result that is not a List, including null results, clears the shown rows.
            filteredItems = (results?.values as? List<String>) ?: emptyList()
            notifyDataSetChanged()
        }
    }
}
