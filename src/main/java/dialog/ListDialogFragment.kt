/*
 * Shows a titled, full-screen list of key/label pairs and returns the choice through a
 * MutableLiveData made in newInstance. Each row shows the second element of its pair, and the row
 * whose first element matches the starting selection begins highlighted. Tapping a row only moves
 * the highlight inside ListItemAdapter. The LiveData changes only when the action button is
 * pressed, and the dialog then dismisses. The values and LiveData are kept in fields, not in the
 * arguments.
 */
package dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ButtonListBinding
import app.databinding.SingleTextBinding7
import com.wage_parity.fismobile.R

class ListDialogFragment : BaseDialogFragment() {
    private lateinit var values: List<Pair<String, String>>
    private lateinit var selectedValue: MutableLiveData<Pair<String, String>?>

    companion object {

        fun newInstance(
            title: String?,
            values: List<Pair<String, String>>,
            selectedValue: Pair<String, String>?
        ): ListDialogFragment {
            return ListDialogFragment().apply {
                this.values = values
                // The starting pair is wrapped in a new LiveData. Callers read the result through
                // getSelectedValue.
                this.selectedValue = MutableLiveData(selectedValue)
                arguments = bundleOf("title" to title)
            }
        }

    }

    private var binding: ButtonListBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ButtonListBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A system re-created instance was not built through newInstance, so it has nothing to show.
        if (!::values.isInitialized || !::selectedValue.isInitialized) {
            dismiss()
            return
        }
        arguments?.let {
            binding?.emptyText?.text = it.getString("title")
            binding?.listView?.layoutManager = LinearLayoutManager(context)
            // Rows are matched on the key alone. A null selection or an unknown key gives -1, so
            // no row starts highlighted.
            val optionAdapter =
                ListItemAdapter(
                    values,
                    values.indexOfFirst { value -> value.first == getSelectedValue().value?.first }
                )
            binding?.listView?.adapter = optionAdapter
            binding?.actionButton?.setOnClickListener {
                // getOrNull turns an index of -1 into null, so confirming with nothing highlighted
                // sets the LiveData to null.
                selectedValue.value = values.getOrNull(optionAdapter.selectedIndex)
                dismiss()
            }
        }
    }

    fun getSelectedValue(): MutableLiveData<Pair<String, String>?> = selectedValue

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }


    /**
     * selectedIndex is the highlighted position, or -1 for none. It is mutable so that row taps
     * can move it.
     */
    internal class ListItemAdapter(val items: List<Pair<String, String>>, @JvmField var selectedIndex: Int) :
        RecyclerView.Adapter<ItemViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            return ItemViewHolder(
                SingleTextBinding7.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val item = items[position]
            val context = holder.binding.root.context
            holder.binding.valueText.apply {
                text = item.second
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (selectedIndex == position) R.color.black else R.color.dark_gray
                    )
                )
                // position is captured when the row is bound. The full data-set refresh then
                // rebinds every row, so the old highlight turns gray and the new one turns black.
                setOnClickListener {
                    selectedIndex = position
                    notifyDataSetChanged()
                }
            }
        }

        override fun getItemCount(): Int = items.size
    }

    /**
     * Keeps the inflated binding so onBindViewHolder can reach valueText without looking it up
     * again.
     */
    internal class ItemViewHolder(val binding: SingleTextBinding7) :
        RecyclerView.ViewHolder(binding.root)
}
