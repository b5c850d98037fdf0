/*
 * Shows a titled, full-screen list of string values and writes the chosen one into a public
 * MutableLiveData that callers can observe. The factory sets the instance fields directly, and
 * only the title goes into the arguments, so an instance built any other way has no item type and
 * closes itself in onViewCreated. ItemAdapter draws every row the same way, chosen by ItemType: as
 * formatted text, or as a repeating row whose count is the value parsed as an integer. Tapping a
 * row stores its value and dismisses; the two buttons store the first or last value and leave the
 * dialog open.
 */
package dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.setTextAppearanceCompat
import app.databinding.ViewFilterListItemsDialogBinding
import app.receipt2.RepeatingRowLayout
import com.wage_parity.fismobile.R

class FilterListDialogFragment : BaseDialogFragment(){

    companion object Factory{
        fun create(
        title:String?,
        itemType: ItemType,
        values:List<String>,
        selectedValue:String?): FilterListDialogFragment{
            return FilterListDialogFragment().apply {
                this.itemViewType = itemType

                // The list is cleared first so it holds exactly the given values, in order.
                this.dialogValues.clear()
                this.dialogValues.addAll(values)

                // this@apply is needed because the parameter selectedValue shadows the property. A
                // plain selectedValue here would mean the String? argument.
                this@apply.selectedValue.value = selectedValue

                this@apply.arguments = bundleOf("title" to title)
            }

        }
    }

    /**
     * Set only by create. onViewCreated checks isInitialized before using it.
     */
    lateinit var itemViewType: ItemType

    val dialogValues:MutableList<String> = mutableListOf()

    /**
     * Starts as an empty string until create overwrites it. A null or blank value makes every text
     * row bold.
     */
    val selectedValue:MutableLiveData<String?> = MutableLiveData("")

    private var binding: ViewFilterListItemsDialogBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            ViewFilterListItemsDialogBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without an item type the adapter cannot build rows, so the dialog closes at once.
        if (!::itemViewType.isInitialized) {
            dismiss()
            return
        }

        // Set the title of the dialog
        binding?.titleText?.text = arguments?.getString("title")


        // Set up the RecyclerView
        binding?.itemList?.layoutManager = LinearLayoutManager(context)


        // Create and set the adapter
        val adapter =
            ItemAdapter(
                fragment = this,
                itemViewType = itemViewType,
                dialogValues = dialogValues,
                selectedValue = selectedValue
            )
        binding?.itemList?.adapter = adapter

        // add click listener for action buttons
        binding?.firstButton?.setOnClickListener{
            // Selects the first value but keeps the dialog open. On an empty list nothing changes.
            dialogValues.firstOrNull()?.let { selectedValue.value = it }

        }
        binding?.secondButton?.setOnClickListener{
            // lastIndex is -1 for an empty list, and takeIf drops it. With the values a, b, c,
            // this selects c.
            dialogValues.lastIndex.takeIf { it >= 0 }?.let {
                selectedValue.value = dialogValues[it]
            }
        }

        //it will provide separator to the list
        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        // If the drawable cannot be found, the decoration keeps its default divider.
        ContextCompat.getDrawable(requireContext(), R.drawable.general_dialog_divider)?.let {
            dividerItemDecoration.setDrawable(it)
        }
        binding?.itemList?.addItemDecoration(dividerItemDecoration)
    }


    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * Each subtype holds a resource id: a format string for text rows, a string label for repeated
     * text, or a drawable for repeated icons.
     */
    sealed class ItemType(){
        data class TextItemType(val stringTemplate:Int):ItemType()
        data class RepeatText(val textLabel: Int):ItemType()
        data class RepeatDrawable(val drawableLabel: Int):ItemType()
    }

    internal class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view)
    /**
     * The list and LiveData passed in are the fragment's own objects, so a row tap updates the
     * same LiveData that callers observe.
     */
    internal class ItemAdapter(
        @JvmField val fragment: BaseDialogFragment,
        val itemViewType: ItemType,
        val dialogValues:List<String>,
        @JvmField val selectedValue:MutableLiveData<String?>
    ) : RecyclerView.Adapter<ItemViewHolder>() {


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            // The view kind depends only on itemViewType, not on viewType or position, so every
            // row of one adapter is the same kind of view.
            val itemView = when(itemViewType){
                is ItemType.TextItemType ->{
                    TextView(parent.context).apply {
                        setPadding(
                            parent.resources.getDimensionPixelSize(R.dimen.triple_margin),
                            parent.resources.getDimensionPixelSize(R.dimen.margin),
                            parent.resources.getDimensionPixelSize(R.dimen.double_margin),
                            parent.resources.getDimensionPixelSize(R.dimen.margin)
                        )
                        // This bold style is only a starting point; onBindViewHolder sets the
                        // final style for each row.
                        setTextAppearanceCompat(parent.context, R.style.TextDefault_Bold)
                    }
            }
                is ItemType.RepeatDrawable,is ItemType.RepeatText ->{
                    RepeatingRowLayout(parent.context, null, 0).apply {
                        setPadding(
                            parent.resources.getDimensionPixelSize(R.dimen.triple_margin),
                            parent.resources.getDimensionPixelSize(R.dimen.margin),
                            parent.resources.getDimensionPixelSize(R.dimen.double_margin),
                            parent.resources.getDimensionPixelSize(R.dimen.margin)
                        )
                    }
                }

            }
            return ItemViewHolder(itemView)
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val item = dialogValues[position]
            // Captures this row's value. The LiveData is updated before the dialog is dismissed.
            holder.itemView.setOnClickListener {
                selectedValue.value = item
                fragment.dismiss()
                fragment.onDestroyView()
            }
            when(itemViewType){
                is ItemType.TextItemType ->{

                    (holder.itemView as TextView).apply {
                        // The value is the format argument, so a template "%s km" with the value 5
                        // shows "5 km".
                        text = context.getString(itemViewType.stringTemplate, item)
                        // With a non-blank selection, only the row equal to it is bold and the
                        // rest are regular. With no selection, every row is bold.
                        if (selectedValue.value.isNullOrBlank().not()) {
                            if(item != selectedValue.value){
                                setTextAppearanceCompat(context, R.style.TextDefault)
                            }else{
                                setTextAppearanceCompat(context, R.style.TextDefault_Bold)
                            }
                        }else{
                            setTextAppearanceCompat(context, R.style.TextDefault_Bold)
                        }
                    }

                }
                is ItemType.RepeatDrawable ->{
                    (holder.itemView as RepeatingRowLayout).apply {
                        // The value is parsed with toInt, so it must be an integer string;
                        // otherwise a NumberFormatException is thrown. If the drawable cannot be
                        // found, addIcons is not called.
                        ContextCompat.getDrawable(context, itemViewType.drawableLabel)?.let {
                            addIcons(it,item.toInt())
                        }
                    }
                }
                is ItemType.RepeatText ->{
                    (holder.itemView as RepeatingRowLayout).apply {
                        // The same integer parsing applies here, and the label comes from the
                        // string resource.
                        addLabels(context.getString(itemViewType.textLabel),item.toInt())
                    }
                }
            }
        }

        /**
         * The row count follows the fragment's list, so it matches what create put in.
         */
        override fun getItemCount(): Int = dialogValues.size
    }
}
