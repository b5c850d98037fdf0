/*
 * Lists the insurances of the currently selected item, grouped under carrier-name headers.
 * onCreateView reads the selection once from the activity-shared view model and flattens it into
 * one mixed list of String headers and Insurance rows, which it hands to InsuranceAdapter. The
 * adapter tells the two apart by runtime type: getItemViewType maps a String to the header type
 * and anything else to the row type, onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder casts the holder's binding back to it. Because nothing is observed, later
 * changes to the selection do not reach a screen that is already open.
 */
package com.zenrador.fismobile.fragment.care

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.zenrador.fismobile.model.quanotix.Insurance
import app.databinding.LabelBinding
import app.databinding.RecyclerBinding
import app.databinding.TextOnlyBinding
import app.quanotix.QuanoTixViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AllInsurancesFragment : Fragment() {
    private val insuranceViewModel: QuanoTixViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: RecyclerBinding = RecyclerBinding.inflate(
            inflater,
            container,
            false
        )

        val recyclerView = binding.recyclerView
        val adapter = InsuranceAdapter()
        // Insurances grouped by carrier: each carrier name is followed by its insurances
        adapter.items = insuranceViewModel.selectedItem.get()?.insurances?.get().orEmpty()
            .groupBy { it.carrierName }
            .toSortedMap()
            .flatMap {
                // Each group becomes its carrier name followed by its insurances, in carrier-name
                // order from toSortedMap; for example, carrier B with [b1] and carrier A with [a1,
                // a2] become ["A", a1, a2, "B", b1].
                listOf(
                    it.key
                ) + it.value
            }
        adapter.notifyDataSetChanged()
        recyclerView.adapter = adapter

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    class InsuranceAdapter : RecyclerView.Adapter<InsuranceAdapter.BaseViewHolder>() {
        /**
         * Strings in this list are headers and every other element is a row; null counts as zero
         * items.
         */
        var items: List<Any>? = null

        val headerViewType = 1

        val itemViewType = 2

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            val item = items?.get(position)
            // Switches on the view type the holder was created with, which must match the binding
            // class chosen in onCreateViewHolder, or the casts below fail with ClassCastException.
            when (holder.itemViewType) {
                itemViewType -> {
                    (holder.binding as TextOnlyBinding).labelText.text =
                        if (item is Insurance) {
                            // A row element that is not an Insurance gets null text, so a recycled
                            // view does not keep its previous label.
                            item.displayName
                        } else {
                            null
                        }
                }
                headerViewType -> {
                    (holder.binding as LabelBinding).textView.text = item as? String
                }
                else -> {
                    throw IllegalArgumentException("Unknown adapter type")
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)

            return when (viewType) {
                itemViewType -> {
                    ContentViewHolder(
                        TextOnlyBinding.inflate(
                            layoutInflater,
                            parent,
                            false
                        )
                    )
                }
                headerViewType -> {
                    HeaderViewHolder(
                        LabelBinding.inflate(
                            layoutInflater,
                            parent,
                            false
                        )
                    )
                }
                else -> {
                    throw IllegalArgumentException("Unknown adapter type")
                }
            }
        }

        /**
         * Returns 0 while items is null, so RecyclerView never asks to bind a position from an
         * unset list.
         */
        override fun getItemCount() = items?.size ?: 0

        override fun getItemViewType(position: Int): Int {
            // Only the runtime type decides the row kind, so the header strings and Insurance
            // objects must not share a type.
            return if (items?.get(position) is String) {
                headerViewType
            } else {
                itemViewType
            }
        }

        /**
         * Holds the binding as the common ViewDataBinding so one holder type serves both layouts;
         * the subclasses only fix which binding class goes in.
         */
        abstract class BaseViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

        class HeaderViewHolder(binding: LabelBinding) : BaseViewHolder(binding)

        class ContentViewHolder(binding: TextOnlyBinding) : BaseViewHolder(binding)
    }
}
