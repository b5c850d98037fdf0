/*
 * Shows the parent AccountMenuFragment's actions as a list with dividers and turns a tap into
 * navigation. onCreateView inflates the list and adds the divider, and onViewCreated builds
 * AccountItemAdapter from the parent's actionList. Each row click first collapses the parent's
 * expanded menu. The fragment must be a child of AccountMenuFragment.
 */
package com.zenrador.fismobile.fragment.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.wage_parity.fismobile.R
import app.databinding.BlurredBaseBinding
import app.databinding.TextViewBaseBinding
import app.core.navigateIfNotCurrent

class AccountDetailsMenuFragment : Fragment() {
    companion object {
        const val FLAG_NONE = 0
    }

    private var binding: BlurredBaseBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_details_menu, null, false)
        with (binding!!) {
            val divider =  DividerItemDecoration(context, RecyclerView.VERTICAL)
            // The custom drawable replaces the default divider only when the resource resolves.
            ContextCompat.getDrawable(requireContext(), R.drawable.general_dialog_divider)?.let(divider::setDrawable)
            recyclerView.addItemDecoration(divider)
            // An empty listener makes the root clickable, so taps on its empty areas stop here
            // instead of reaching views behind it.
            root.setOnClickListener { }
            return root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.recyclerView?.let {
            // The cast throws if the fragment is hosted by anything else.
            val parent = parentFragment as AccountMenuFragment
            it.adapter = AccountItemAdapter(
                parent.actionList as List<AccountAction>,
                onItemClicked = { action ->
                    parent.setExpandedMenuVisible(false)
                    when (action) {
                        // Connected cash and the web portal open their own destinations, and the
                        // portal also gets the parent's account argument. Any other action
                        // switches the parent's pager, without animation, to that action's index
                        // in parent.actions; e.g. index 2 opens page 2.
                        AccountAction.CONNECTED_CASH -> parent.navigateIfNotCurrent(R.id.edit_profile_reimbursement_graph)
                        AccountAction.INVESTMENTS_WEB_PORTAL -> parent.navigateIfNotCurrent(
                            destinationId = R.id.investment_portal_web_view_fragment,
                            args = bundleOf("account" to parent.args.account)
                        )
                        else -> parent.binding?.pager?.setCurrentItem(
                            parent.actions.indexOf(action),
                            false
                        )
                    }
                }
            )
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    inner class AccountItemAdapter(
        private val items: List<AccountAction>,
        private val onItemClicked: (AccountAction) -> Unit
    ) : RecyclerView.Adapter<AccountItemViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            index: Int
        ): AccountItemViewHolder {
            val binding = DataBindingUtil.inflate<TextViewBaseBinding>(
                LayoutInflater.from(parent.context), R.layout.adapter_account_details_menu_item, parent, false
            )
            return AccountItemViewHolder(binding)
        }

        override fun onBindViewHolder(
            holder: AccountItemViewHolder,
            index: Int
        ) {
            // The click listener is set again on every bind, so a recycled row reports the action
            // it currently shows.
            with (items[index]) {
                holder.binding.text.setText(resId)
                holder.binding.root.setOnClickListener { onItemClicked(this) }
            }
        }

        /**
         * One row per action in the list handed in by onViewCreated.
         */
        override fun getItemCount(): Int {
            return items.size
        }
    }

    inner class AccountItemViewHolder(
        val binding: TextViewBaseBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
