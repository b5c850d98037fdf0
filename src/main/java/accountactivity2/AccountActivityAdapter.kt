package accountactivity2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.core.DateFormatter
import app.core.ObservableSet
import app.databinding.AccountActivityItemBinding
import app.filter.FilterGroup
import androidx.core.widget.TextViewCompat
import com.zenrador.fismobile.model.accountactivity.AccountActivityItem
import com.wage_parity.fismobile.R
import java.util.HashSet
import ui.click.DispatchingClickListener

// Item types in the RecyclerView
private const val TYPE_TEXT = 0
private const val TYPE_ACTIVITY = 1

/**
 * Lists activities grouped into date sections, with an optional hint row on top for the current
 * action. Selection is tracked in selectedItems, separately from the rows.
 */
class AccountActivityAdapter(private val context: Context, @JvmField val selectable: Boolean) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField var action: AccountActivityAction? = null

    // If true, show the selection checkboxes on TYPE_ACTIVITY rows
    var selectionMode = false
    var onItemClick: ((activity: AccountActivityItem) -> Unit)? = null
    var onActionSelected: ((action: AccountActivityAction, activity: AccountActivityItem) -> Unit)? =
        null

    // The list of activities that should be shown
    @JvmField var activities: List<AccountActivityItem> = listOf()

    // Rows in the recycler view. Includes the activities plus section headers and the
    // hint header that changes depending on the action.
    private var rows: List<AccountActivityRow> = listOf()

    @JvmField var placeholderRows: List<FilterGroup> = listOf()
    /**
     * Selection is matched by item equality, so an equal item stays checked after rows are
     * rebuilt. Every change is reported to SelectionObserver.
     */
    val selectedItems = ObservableSet(HashSet<AccountActivityItem>()).apply {
        addObserver(ActivityItemsObserver(this@AccountActivityAdapter, this))
    }

    /**
     * Rows with no item are text rows, which covers both section headers and the hint header.
     */
    override fun getItemViewType(position: Int): Int = when (rows[position].item) {
        null -> TYPE_TEXT
        else -> TYPE_ACTIVITY
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = rows[position]

        // Bind data to holder based on view type
        when (holder) {
            is TextViewHolder -> {
                // Activities with no display date are grouped under a null key, so their section
                // header gets null text.
                holder.textView.text = row.key
                TextViewCompat.setTextAppearance(holder.textView, row.textStyle)
            }
            else -> {
                // The view type comes from item being non-null, so this branch only runs for rows
                // that have an item.
                row.item?.let { item ->
                    holder as BindingViewHolder
                    holder.binding.item = item
                    val itemSelectionMode = selectionMode
                    val itemChecked = selectedItems.any { it == row.item }
                    val itemListener = { checked: Boolean, item: AccountActivityItem ->
                        if (checked) selectedItems += item else selectedItems -= item
                    }

                    holder.binding.labelText?.text =
                        DateFormatter.INSTANCE.formatCurrency(item.displayedAmount)

                    // Forces the binding to apply now, so the row is fully bound before
                    // RecyclerView measures and draws it rather than on a later frame.
                    holder.binding.executePendingBindings()

                    // Set visibility of the selection checkbox
                    val checkBox: CheckBox = holder.binding.checkBox
                    // GONE removes the checkbox's space entirely, so the row layout shifts when
                    // selection mode toggles.
                    checkBox.visibility = if (itemSelectionMode) View.VISIBLE else View.GONE

                    // Set up listener for changes to the checkbox state.
                    // - Reset the listener before setting isChecked to avoid triggering it.
                    // - Keep the checkbox checked state in sync with selectedItems.
                    // - Re-set the listener for the item now bound to this holder.
                    holder.binding.checkBox.setOnCheckedChangeListener(null)
                    holder.binding.checkBox.isChecked = itemChecked
                    holder.binding.checkBox.setOnCheckedChangeListener(
                        ActivityCheckedListener(itemListener, item)
                    )

                    // Set listener for activity click
                    holder.binding.root.setOnClickListener(
                        DispatchingClickListener(this, row, 1)
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        val viewHolder = when (viewType) {
            TYPE_TEXT -> {
                // RecyclerView attaches the view itself, hence attachToRoot is false. The cast
                // requires the layout's root to be a TextView.
                val view =
                    inflater.inflate(R.layout.view_account_activity_section, parent, false) as TextView
                TextViewHolder(view)
            }
            else -> {
                val binding = AccountActivityItemBinding.inflate(inflater, parent, false)
                BindingViewHolder(binding)
            }
        }

        return viewHolder
    }

    // Runs the update, then groups the remaining activities into sections and builds
    // the final rows list. Inserts a hint header at the top when an action is set
    fun rebuildItems(update: () -> Unit) {
        // Snapshot taken before update() runs so the diff compares the rows from before and after
        // the change.
        val oldRows = rows
        update()

        // Only these three actions get a hint row. Any other action, or null, starts directly with
        // the first section.
        val headerSelectTarget = when (action) {
            AccountActivityAction.ADD_RECEIPT ->
                AccountActivityRow(
                    context.getString(R.string.account_activity_select_target_add_receipt_hint),
                    R.style.Text_AccountActivitySection_Hint,
                    null
                )
            AccountActivityAction.MARK_AS_PAID ->
                AccountActivityRow(
                    context.getString(R.string.account_activity_select_target_mark_as_paid_hint),
                    R.style.Text_AccountActivitySection_Hint,
                    null
                )
            AccountActivityAction.PAY_CLAIM ->
                AccountActivityRow(
                    context.getString(R.string.account_activity_select_target_pay_claim_hint),
                    R.style.Text_AccountActivitySection_Hint,
                    null
                )
            else -> null
        }

        // Hint header for the current action
        val header = listOfNotNull(headerSelectTarget)

        // Keep only the activities that pass both filters
        val onlyRelevantActivities = activities
            .asSequence()
            .filter(ActionVisibilityPredicate(this))
            .filter(RuleGroupMatchPredicate(this))

        // Split activities into buckets of type (section header String? , items List)
        val activitySplitBySection =
            onlyRelevantActivities.groupBy { item ->
                item.sortedDisplayDate?.let { DateFormatter.INSTANCE.formatUtcDate(it) }
            }

        // Build (section header rows, activity item rows) for each section
        val updatedItems = activitySplitBySection.entries
            .map { aSection ->
                val sectionHeader = AccountActivityRow(
                    aSection.key,
                    R.style.Text_AccountActivitySection,
                    null
                ).let(::listOf)

                // groupBy keeps encounter order, so sections follow the first appearance of each
                // date and items keep their input order. For example, two activities on one date
                // and one on another, with ADD_RECEIPT set, give 6 rows: the hint, header, 2
                // items, header, 1 item.
                val itemsOfSection =
                    aSection.value.map { AccountActivityRow(null, 0, it) }
                (sectionHeader + itemsOfSection)
            }
            .flatten()

        // Assemble the final rows, header + sections
        val rowsNew = header + updatedItems

        // Must be assigned before dispatching. The notify calls make RecyclerView read
        // getItemCount and bind positions against the new rows.
        rows = rowsNew

        // Send diffs to the RecyclerView
        DiffUtil.calculateDiff(ActivityDiffCallback(oldRows, rowsNew, 0))
            .dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int = rows.size
}
