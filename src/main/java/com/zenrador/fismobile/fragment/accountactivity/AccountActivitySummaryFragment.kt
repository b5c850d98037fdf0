/*
 * Shows the expense details of the account activity item passed in navigation arguments by
 * building one ExpenseDetailsView per detail and appending it to the inflated container. The
 * binding is set in onCreateView, read in onViewCreated and cleared in onDestroyView.
 */
package com.zenrador.fismobile.fragment.accountactivity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import accountactivity2.AccountActivitySummaryFragmentArgs
import app.databinding.ContainerBinding2
import views.ExpenseDetailsView

class AccountActivitySummaryFragment : Fragment() {

    private val viewModel by navArgs<AccountActivitySummaryFragmentArgs>()

    private var binding: ContainerBinding2? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ContainerBinding2.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //populate the expense details
        viewModel.accountActivityItem.expenseDetails?.forEachIndexed { i, item ->
            val context = requireContext()
            val expenseView = ExpenseDetailsView(context)
            // Positions are one-based, so the detail at index 0 is shown as position 1.
            expenseView.binding.setPosition(i+1)
            expenseView.binding.setExpenseDetails(item)
            // Applies pending data-binding values now so each view is filled before it is added.
            expenseView.binding.executePendingBindings()
            binding?.container?.addView(expenseView)
        }
    }

    override fun onDestroyView() {
        // Drops the reference to the destroyed view hierarchy, since the fragment can outlive its
        // view.
        binding = null
        super.onDestroyView()
    }

}
