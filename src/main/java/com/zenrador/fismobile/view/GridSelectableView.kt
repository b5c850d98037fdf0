/*
 * A RecyclerView that shows a list of SelectableValue items in a grid or list, inflating a
 * different data-binding layout for each ViewType and sending every tap to one shared
 * OnClickListener. Assigning the elements, the listener or spanCount rebuilds the adapter and the
 * spacing decoration. Each bound item's root view is tagged with its SelectableValue, so listeners
 * and submitSelectedItemValue can map a view back to its element. setChecked and setSelected
 * change the flags on the shared SelectableValue objects and then rebind everything, and on bind
 * the adapter reads those flags to pick backgrounds, alpha and check state.
 */
package com.zenrador.fismobile.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenrador.fismobile.fragment.care.QuanoTixFragment
import app.databinding.CheckedTextBinding
import app.databinding.CurrencyEditBinding
import app.databinding.SingleTextBinding2 as SingleTextBinding
import app.databinding.TwoTextBinding
import app.databinding.IconTextBinding
import app.databinding.EqualWidthTextBinding
import com.wage_parity.fismobile.R
import java.util.Locale

class GridSelectableView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    /**
     * The JVM setter is renamed because the explicit setElements(List) below would otherwise have
     * the same JVM signature as the property setter.
     */
    @set:JvmName("assignElements")
    var elements: List<SelectableValue> = emptyList()
        set(value) {
            field = value
            // Only reassigning the list triggers a rebuild; a change to a flag on an element needs
            // a separate notifyDataSetChanged, as setChecked and setSelected do.
            rebuild()
        }

    /**
     * Renamed for the same reason as elements: the explicit setOnSelectItemListener would
     * otherwise clash with the generated setter.
     */
    @set:JvmName("assignOnSelectItemListener")
    var onSelectItemListener: OnClickListener? = null
        set(value) {
            field = value
            rebuild()
        }

    /**
     * The initial value is a resource integer; each later assignment reruns rebuild.
     */
    var spanCount = resources.getInteger(R.integer.grid_selectable_view_default_items_count)
        set(value) {
            field = value
            rebuild()
        }

    /**
     * Called by every property setter, so the adapter and decorations always reflect the latest
     * elements, listener and spanCount together.
     */
    fun rebuild() {
        // An existing layout manager, whether set from XML or by an earlier rebuild, is kept. A
        // GridLayoutManager with the current spanCount is created only when none is set.
        layoutManager = layoutManager ?: GridLayoutManager(context, spanCount)

        // A new adapter is built on each rebuild, capturing the current list and listener, so
        // earlier adapters keep the old references.
        adapter = SelectableAdapter(context, elements, onSelectItemListener)

        val margin = resources.getDimension(R.dimen.grid_selectable_view_default_margin).toInt()

        // Decorations added by an earlier rebuild are removed first, so offsets don't pile up
        // across rebuilds.
        for (c in 0 until itemDecorationCount) {
            removeItemDecorationAt(c)
        }
        // GridLayoutManager extends LinearLayoutManager, so the grid check has to come first or
        // grids would get the list padding.
        with(layoutManager) {
            if (this is GridLayoutManager) {
                // The explicit receiver is needed because inside with(layoutManager) a bare
                // spanCount would resolve to the GridLayoutManager's own property.
                addItemDecoration(SpacingItemDecoration(margin, this@GridSelectableView.spanCount))
            } else if (this is LinearLayoutManager) {
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    // This is the position-based overload, which RecyclerView's default view-based
                    // getItemOffsets delegates to. Every row gets the same fixed padding on all
                    // four sides.
                    override fun getItemOffsets(outRect: Rect, pos: Int, parent: RecyclerView) {
                        outRect.top = resources.getDimensionPixelSize(R.dimen.layout_padding)
                        outRect.left = resources.getDimensionPixelSize(R.dimen.double_margin)
                        outRect.right = resources.getDimensionPixelSize(R.dimen.double_margin)
                        outRect.bottom = resources.getDimensionPixelSize(R.dimen.layout_padding)
                    }
                })
            }
        }
    }

    /**
     * Makes selectedItem the only checked element. The != check uses data-class equality over all
     * constructor fields, flags included, so it compares by value, not identity. selectedItem need
     * not be in elements.
     */
    fun setChecked(selectedItem: SelectableValue) {
        selectedItem.isChecked = true
        elements.forEach {
            if (it != selectedItem) {
                it.isChecked = false
            }
        }
        this.adapter?.notifyDataSetChanged()
    }

    /**
     * Same exclusive pattern as setChecked but for isSelected, which drives the tertiary
     * background of icon and text items on rebind.
     */
    fun setSelected(selectedItem: SelectableValue) {
        selectedItem.isSelected = true
        elements.forEach {
            if (it != selectedItem) {
                it.isSelected = false
            }
        }
        this.adapter?.notifyDataSetChanged()
    }

    /**
     * Goes through the property setter, so it also rebuilds.
     */
    fun setElements(elements: List<SelectableValue>) {
        this.elements = elements
    }

    /**
     * The Int carried by the checked element (its additionalInfo), or null when no element is
     * checked or it carries no Int.
     */
    fun getSelectableValueIndex(): Int? = elements.firstOrNull { it.isChecked }?.additionalInfo as? Int

    /**
     * Assigning the property rebuilds the adapter, so already bound views pick up the new
     * listener.
     */
    fun setOnSelectItemListener(listener: OnClickListener?) {
        onSelectItemListener = listener
    }

    /**
     * Hands the selected (or checked) element's view to the item listener, as a click on it would.
     * With nothing selected, nothing is submitted.
     */
    fun submitSelectedItemValue() {
        // Only attached child views are searched, so if the chosen element is scrolled off screen
        // no view matches and the listener is not called. The tag match uses data-class equality.
        val selected = elements.firstOrNull { it.isSelected || it.isChecked } ?: return
        (0 until childCount).map { getChildAt(it) }.firstOrNull { it.tag == selected }
            ?.let { onSelectItemListener?.onClick(it) }
    }

    /**
     * The cast holds for every view this adapter passes to the listener, because onBindViewHolder
     * tags each root before any click handler can fire.
     */
    fun setOnItemSelectedListener(listener: (SelectableValue) -> Unit) {
        // Each item's root view carries its SelectableValue as tag
        onSelectItemListener = OnClickListener { listener(it.tag as SelectableValue) }
    }

    /**
     * Binds a fixed list of SelectableValue items. The view type is each element's ViewType, and
     * every interactive binding forwards to the single onClickListener.
     */
    class SelectableAdapter(
            private val context: Context,
            val elements: List<SelectableValue>,
            @JvmField
            val onClickListener: OnClickListener?)
        : RecyclerView.Adapter<SelectableViewHolder>() {

        /**
         * The enum ordinal is used as the view type id. For example, CURRENCY_EDIT_VIEW gives 4,
         * and fromOrdinal turns 4 back into that constant in onCreateViewHolder.
         */
        override fun getItemViewType(position: Int) =
                elements[position].type.ordinal

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectableViewHolder {
            val inflater = LayoutInflater.from(context)
            // Unknown ints fall back to TEXT_VIEW rather than failing.
            val type = ViewType.fromOrdinal(viewType)
            // The when covers every enum constant, so binding gets the common type
            // ViewDataBinding. Both checked types share CheckedTextBinding, and email and mobile
            // share SingleTextBinding.
            val binding = when (type) {
                ViewType.TEXT_ICONED_VIEW -> {
                    val viewDataBinding = IconTextBinding.inflate(inflater, parent, false)
                    viewDataBinding
                }

                ViewType.TEXT_VIEW -> {
                    val viewDataBinding: EqualWidthTextBinding = EqualWidthTextBinding.inflate(inflater, parent, false)
                    viewDataBinding
                }

                ViewType.CHECKED_TEXT_VIEW -> {
                    val viewDataBinding = CheckedTextBinding.inflate(inflater, parent, false)
                    viewDataBinding
                }

                ViewType.CHECKED_TEXT_SINGLE_SELECTION_VIEW -> {
                    val viewDataBinding = CheckedTextBinding.inflate(inflater, parent, false)
                    viewDataBinding
                }

                ViewType.CURRENCY_EDIT_VIEW -> {
                    val viewDataBinding: CurrencyEditBinding = CurrencyEditBinding.inflate(inflater, parent, false)
                    viewDataBinding
                }

                ViewType.EMAIL_TEXT_VIEW,
                ViewType.MOBILE_TEXT_VIEW -> {
                    val viewDataBinding: SingleTextBinding = SingleTextBinding.inflate(inflater, parent, false)
                    viewDataBinding
                }

                ViewType.HEADER_DETAILS_VIEW -> {
                    val viewDataBinding: TwoTextBinding = TwoTextBinding.inflate(inflater, parent, false)
                    viewDataBinding
                }
            }

            // For every type except HEADER_DETAILS_VIEW, another layout pass is queued on the root
            // after the current message runs.
            if (ViewType.fromOrdinal(viewType) != ViewType.HEADER_DETAILS_VIEW) {
                binding.root.post { binding.root.requestLayout() }
            }
            // The type is stored on the holder because SingleTextBinding serves two types, and
            // binding needs to know which icon to show.
            return SelectableViewHolder(binding, type)
        }

        override fun onBindViewHolder(holder: SelectableViewHolder, position: Int) {
            val element = elements[position]
            val elementBinding = holder.binding

            // The tag is reset on every bind, so a recycled view always points to the element it
            // currently shows.
            elementBinding.root.tag = element

            // Dispatch is by binding class. A binding type not listed here gets only its tag.
            when (elementBinding) {
                is IconTextBinding -> {
                    // Precondition: TEXT_ICONED_VIEW elements must carry a CareType in
                    // additionalInfo, or this cast throws ClassCastException.
                    val careType: QuanoTixFragment.CareType = element.additionalInfo as QuanoTixFragment.CareType
                    elementBinding.valueText.text = element.textViewValue
                    elementBinding.valueText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(element.textSize))

                    elementBinding.labelText.apply {
                        // With no subtitle the label is hidden and the value keeps two lines; with
                        // one, the subtitle is used as a string resource id and the value needs
                        // only one line.
                        if (careType.subtitle == null) {
                            visibility = View.GONE
                            elementBinding.valueText.minLines = 2
                        } else {
                            visibility = View.VISIBLE
                            elementBinding.labelText.text = this@SelectableAdapter.context.getString(careType.subtitle)
                            elementBinding.valueText.minLines = 1
                        }
                    }
                    elementBinding.iconView.setImageResource(careType.drawable)

                    // Both branches set background, alpha and click listener, because a recycled
                    // view may still carry the other state. Disabled items show white at half
                    // opacity and ignore taps.
                    if (element.isEnabled) {
                        // A color resource loaded through getDrawable comes back as a
                        // ColorDrawable, so the tertiary or white color fills the background.
                        elementBinding.valueText.background = if (element.isSelected) ContextCompat.getDrawable(context, R.color.tertiary) else ContextCompat.getDrawable(context, R.color.white)
                        elementBinding.valueText.alpha = 1f
                        elementBinding.root.setOnClickListener { onClickListener?.onClick(it) }
                    } else {
                        elementBinding.valueText.background = ContextCompat.getDrawable(context, R.color.white)
                        elementBinding.valueText.alpha = 0.5f
                        elementBinding.root.setOnClickListener(null)
                    }
                }
                is EqualWidthTextBinding -> {
                    elementBinding.textView.text = element.textViewValue
                    elementBinding.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(element.textSize))
                    // Same enabled and selected handling as the icon item, applied to the single
                    // text view.
                    if (element.isEnabled) {
                        elementBinding.textView.background = if (element.isSelected) ContextCompat.getDrawable(context, R.color.tertiary) else ContextCompat.getDrawable(context, R.color.white)
                        elementBinding.textView.alpha = 1f
                        elementBinding.root.setOnClickListener { onClickListener?.onClick(it) }
                    } else {
                        elementBinding.textView.background = ContextCompat.getDrawable(context, R.color.white)
                        elementBinding.textView.alpha = 0.5f
                        elementBinding.root.setOnClickListener(null)
                    }
                }
                is CheckedTextBinding -> {
                    // Both checked types bind identically, and a tap only flips this element's
                    // flag, so no other element is unchecked here.
                    elementBinding.checkedText.text = element.textViewValue
                    elementBinding.checkedText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(element.textSize))
                    elementBinding.checkedText.isChecked = element.isChecked
                    elementBinding.checkedText.setOnClickListener {
                        element.isChecked = !element.isChecked
                        // The root view is passed instead of the checked text so the listener can
                        // read the element from its tag.
                        onClickListener?.onClick(holder.binding.root)
                    }
                }
                is CurrencyEditBinding -> {
                    // Uppercasing with Locale.US keeps the hint the same on every device locale,
                    // for example under Turkish dotted-i rules.
                    elementBinding.amountEdit.hint = element.textViewValue.uppercase(Locale.US)
                    elementBinding.amountEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(element.textSize))
                    // When additionalInfo is non-null it must be a Double. When it is null,
                    // setValue is skipped and the field keeps whatever it showed before.
                    element.additionalInfo?.let {
                        elementBinding.amountEdit.setValue(it as Double)
                    }
                    // Leaving the field reports to the listener just as tapping the root does, so
                    // one edit can reach the listener twice.
                    elementBinding.amountEdit.setOnFocusChangeListener { _, hasFocus ->
                        if (!hasFocus) {
                            onClickListener?.onClick(holder.binding.root)
                        }
                    }
                    elementBinding.root.setOnClickListener { onClickListener?.onClick(holder.binding.root) }
                }
                is SingleTextBinding -> {
                    elementBinding.textView.text = element.textViewValue
                    elementBinding.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(element.textSize))

                    // The else branch throws for any type other than email or mobile.
                    @DrawableRes val iconDrawable = when (holder.type) {
                        ViewType.EMAIL_TEXT_VIEW -> R.drawable.icon_mail_closed_small
                        ViewType.MOBILE_TEXT_VIEW -> R.drawable.icon_sms_closed_phone
                        else -> throw IllegalArgumentException("Unknown type ${holder.type}")
                    }

                    // The icon is placed above the text as its top compound drawable.
                    elementBinding.textView.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(context, iconDrawable), null, null)
                    if (element.isEnabled) {
                        elementBinding.textView.alpha = 1f
                        elementBinding.root.setOnClickListener { onClickListener?.onClick(it) }
                    } else {
                        elementBinding.textView.alpha = .5f
                        elementBinding.root.setOnClickListener(null)
                    }
                }

                is TwoTextBinding -> {
                    elementBinding.primaryText.text = element.textViewValue
                    elementBinding.primaryText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(element.textSize))

                    // Any additionalInfo that is not a DetailsProvider, or whose getDetails
                    // returns null, hides the secondary line.
                    val details = (element.additionalInfo as? DetailsProvider)?.getDetails()
                    if (details != null) {
                        elementBinding.secondaryText.text = details
                        elementBinding.secondaryText.visibility = View.VISIBLE
                    } else {
                        elementBinding.secondaryText.visibility = View.GONE
                    }

                    elementBinding.root.setOnClickListener { onClickListener?.onClick(it) }
                }
            }
        }

        override fun getItemCount(): Int {
            return elements.size
        }
    }

    /**
     * Keeps the binding for class dispatch in onBindViewHolder and the ViewType for the email or
     * mobile icon choice.
     */
    class SelectableViewHolder(val binding: ViewDataBinding, val type: ViewType) : RecyclerView.ViewHolder(binding.root)


    /**
     * Spreads 1.5 × margin between columns. With margin 10 and spanCount 3 the column offsets are
     * 15/5, 10/10 and 5/15, so both outer edges and every gap (5+10, 10+5) come to 15. Rows are 2
     * × margin apart.
     */
    class SpacingItemDecoration(private val margin: Int, val spanCount: Int) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            // spanCount must be positive, since position % 0 throws. If the view has no adapter
            // position (-1), column is -1.
            val column = position % spanCount

            outRect.left = (margin.toDouble() * 1.5 - margin.toDouble() * 1.5 * column / spanCount).toInt()
            outRect.right = (margin.toDouble() * 1.5 * (column + 1) / spanCount).toInt()

            // Only the first row gets top space; every row gets bottom space, so the gap between
            // rows is 2 × margin.
            if (position < spanCount) {
                outRect.top = 2 * margin
            }

            outRect.bottom = 2 * margin
        }
    }

    /**
     * The flags are vars in the primary constructor, so equals and hashCode change whenever an
     * element is checked, selected or enabled. textSize is a dimension resource id read with
     * getDimension.
     */
    data class SelectableValue(
            val textViewValue: String,
            val additionalInfo: Any?,
            val type: ViewType = ViewType.TEXT_VIEW,
            var isChecked: Boolean = false,
            var isSelected: Boolean = false,
            var isEnabled: Boolean = true,
            val textSize: Int = R.dimen.text_size_smaller)

    /**
     * The order of the constants sets the ints returned by getItemViewType, so reordering them
     * changes which view type id maps to which layout.
     */
    enum class ViewType {
        TEXT_VIEW,
        TEXT_ICONED_VIEW,
        CHECKED_TEXT_VIEW,
        CHECKED_TEXT_SINGLE_SELECTION_VIEW,
        CURRENCY_EDIT_VIEW,
        EMAIL_TEXT_VIEW,
        MOBILE_TEXT_VIEW,
        HEADER_DETAILS_VIEW,
        ;
        companion object {
            fun fromOrdinal(ordinal: Int): ViewType {
                // Linear scan over the constants; any out-of-range ordinal maps to TEXT_VIEW.
                return values().firstOrNull { it.ordinal == ordinal } ?: TEXT_VIEW
            }
        }
    }

    /**
     * Supplies the optional second line for HEADER_DETAILS_VIEW items; returning null hides it.
     */
    interface DetailsProvider {
        fun getDetails(): String?
    }

}
