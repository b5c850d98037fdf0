/*
 * Shows a RecyclerView list that mixes section headers with account activity entries, all driven
 * by the `rows` list. A row with no activity item becomes a header: a plain TextView whose text
 * appearance comes from the row's sortOrder. Any other row is drawn with a data-binding layout,
 * and a tap on it is passed to `onItemClick`.
 */
package accountactivity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenrador.fismobile.model.accountactivity.AccountActivityItem
import com.wage_parity.fismobile.R
import app.databinding.AccountActivityItemBinding
import app.core.UiUtils
import app.core.setTextAppearanceCompat

class AccountActivityAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onItemClick: ((AccountActivityItem) -> Unit)? = null
    var activityItems: List<AccountActivityItem> = emptyList()
    var rows: List<ActivityListItem> = emptyList()

    override fun getItemViewType(position: Int): Int {
        // Rows without an activity item are headers (type 0) and the rest are entries (type 1);
        // onCreateViewHolder relies on these same two numbers.
        return if (rows[position].activityItem == null) 0 else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = rows[position]
        if (holder is TextViewHolder) {
            holder.textView.text = row.label
            holder.textView.setTextAppearanceCompat(context, row.sortOrder)
        } else {
            row.activityItem?.let { item ->
                (holder as BindingViewHolder).binding.apply {
                    this.item = item
                    labelText?.text = UiUtils.formatCurrency(item.amounts.balanceDue)
                    // Applies the new item at once, so a recycled view does not briefly show the
                    // previous row's data.
                    executePendingBindings()
                    // The checkbox is hidden on every entry row in this list.
                    checkBox.visibility = View.GONE

                    // The listener is set again on each bind, so a recycled holder reports the
                    // item it now shows; nothing happens while onItemClick is null.
                    root.setOnClickListener {
                        onItemClick?.invoke(item)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return if (viewType == 0) {
            // The section layout's root must be a TextView, or this cast throws.
            val textView = inflater.inflate(R.layout.view_account_activity_section, parent, false) as TextView
            TextViewHolder(textView)
        } else {
            BindingViewHolder(AccountActivityItemBinding.inflate(inflater, parent, false))
        }
    }

    override fun getItemCount(): Int {
        return rows.size
    }
}
