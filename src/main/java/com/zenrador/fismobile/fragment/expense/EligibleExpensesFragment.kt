/*
 * Shows eligible expenses from the view model, grouped by plan, with a plan picker, filter views,
 * search and a results list. onCreateView inflates the binding. onViewCreated wires the list,
 * spinner, click listeners and search, then observes viewModel.eligibleExpenses. Each data
 * emission fills the spinner with one entry per map key, chooses whether the filters or the title
 * show, and loads every expense into the list. Search narrows the adapter's items, and
 * updateEmptyState then swaps the list for the empty text when nothing is left. binding is cleared
 * in onDestroyView, so every view access goes through a null check.
 */
package com.zenrador.fismobile.fragment.expense

import expense.eligible.EligibleExpenseAdapter
import expense.eligible.ExpensePlanItem
import expense.eligible.PlanSelectionListener
import expense.eligible.PlanSpinnerAdapter
import expense.eligible.SearchQueryUpdater
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import ui.click.ClickDispatcher
import com.wage_parity.fismobile.R
import app.databinding.EligibleExpenseBinding2
import logging.Logger2
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.clicks.ClickHandler
import app.core.DateFormatter
import app.core.SpacingItemDecoration2
import app.core.UiUtils
import app.expense.EligibleExpensesViewModel

/**
 * Fragment listing eligible expenses grouped by plan, with plan selection,
 * search and filters.
 */
class EligibleExpensesFragment : Fragment() {
    companion object {
        /**
         * Used both as the zero spacing passed to the item decoration and as the empty count
         * checked in updateEmptyState.
         */
        const val ZERO_VALUE = 0
    }

    val viewModel: EligibleExpensesViewModel by viewModel()
    /**
     * Set in onCreateView and reset to null in onDestroyView; listeners and observers that run
     * without a view do nothing through the safe calls.
     */
    var binding: EligibleExpenseBinding2? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is stored before its root is returned, so onViewCreated finds it already
        // set.
        return EligibleExpenseBinding2.inflate(inflater).also { binding = it }
            .root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the reference to the old view hierarchy is dropped
        // here.
        binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )

        binding
            ?.resultList
            ?.adapter = EligibleExpenseAdapter(requireContext())

        // The half-margin pixel size is passed as the first and third spacing arguments, with
        // ZERO_VALUE as the second and fourth.
        resources
            .getDimensionPixelSize(R.dimen.half_margin)
            .let {
                binding
                    ?.resultList
                    ?.addItemDecoration(
                        SpacingItemDecoration2(
                            it, ZERO_VALUE, it, ZERO_VALUE
                        )
                    )
            }

        binding
            ?.rootLayout?.setOnClickListener(
                ClickHandler(
                    this, 11
                )
            )

        binding?.sortSpinner?.adapter = PlanSpinnerAdapter(requireContext())
        binding?.sortSpinner?.addSelectionListener(PlanSelectionListener(this))

        // listOfNotNull skips absent filter views, and with a null binding the list is empty, so
        // no listener is set.
        listOfNotNull(
            binding?.accountFilterView,
            binding?.providerFilterView,
            binding?.dateFilterView,
            binding?.statusFilterView,
        ).forEach { filter -> filter.setOnClickListener(ClickDispatcher(this, 7)) }

        binding
            ?.searchEdit
            ?.setOnSearchListener { query ->
                binding
                    ?.resultList
                    ?.adapter
                    ?.let {
                        // Only an EligibleExpenseAdapter is updated; any other adapter type is
                        // ignored.
                        when (it) {
                            is EligibleExpenseAdapter -> {
                                it.updateItems(
                                    SearchQueryUpdater(it, query)
                                )
                                // Rechecked after every query, so a search with no matches shows
                                // the empty text instead of a blank list.
                                updateEmptyState(it)
                            }
                        }
                    }
            }

        // onLoading hides both the title and the filters while the dialog shows; onData later
        // decides which one reappears, and onError passes the error to the activity and logs it.
        viewModel
            .eligibleExpenses
            .observe(
                viewLifecycleOwner,
                onData =
                {
                    val expenses = it ?: emptyMap()

                    val sortSpinnerAdapter = binding?.sortSpinner?.adapter
                    if( (null != sortSpinnerAdapter) && (sortSpinnerAdapter is PlanSpinnerAdapter) ) {
                        // Builds one spinner item per map key, in the map's iteration order, with
                        // a label made from the key's dates only when areDatesAvailable is true.
                        expenses.keys.map { account ->
                            ExpensePlanItem(
                                account.planDisplayName,
                                account.flexKey,
                                if( account.areDatesAvailable ) {
                                    val planStartDate = DateFormatter.INSTANCE.formatShortDate(
                                        account.planStartDate
                                    ).orEmpty()
                                    val planEndDate = DateFormatter.INSTANCE.formatShortDate(
                                        account.planEndDate
                                    ).orEmpty()
                                    // Blank dates are dropped before joining. With start "A" and
                                    // end "B" the label is "A – B", with only start "A" it is "A",
                                    // and with both blank it is null.
                                    arrayOf(
                                        planStartDate,
                                        planEndDate
                                    ).asList().filterNot { date -> date.isBlank() }.joinToString(separator = " – ").let {
                                        if( false == it.isBlank() )
                                            it
                                        else
                                            null
                                    }
                                } else {
                                    null
                                }
                            )
                        }.run {
                            // The new items are appended to whatever the spinner adapter already
                            // holds.
                            sortSpinnerAdapter.items.addAll(this)
                            sortSpinnerAdapter.notifyDataSetChanged()
                        }
                        // With zero or one key, countText is disabled, and the first entry is
                        // selected only when one key exists. With two or more keys, an "all plans"
                        // entry is added after the plan entries.
                        when( expenses.keys.size <= 1 ) {
                            true -> {
                                binding?.countText?.isEnabled = false
                                if( expenses.keys.isNotEmpty() ) {
                                    binding?.sortSpinner?.setSelection(0)
                                }
                            }
                            else -> {
                                sortSpinnerAdapter.items.add(
                                    element = ExpensePlanItem(
                                        sortSpinnerAdapter.context.getString(R.string.eligible_expenses_plan_all), null, null, 6
                                    )
                                )
                                sortSpinnerAdapter.notifyDataSetChanged()
                            }
                        }

                        // Two keys give three spinner items, so rootLayout shows. A single key on
                        // first load gives one item, so it hides.
                        binding?.rootLayout?.isVisible = sortSpinnerAdapter.items.size > 1
                    }

                    // if nothing to view on then hide the filter box and show default.
                    if(
                        expenses.values.all { expenses -> expenses.isEmpty() }
                    ) {
                        // all on an empty collection is true, so a null or empty map also hides
                        // the filters and shows the title.
                        binding?.filterContainer?.let { UiUtils.setGone(it) }
                        binding?.titleText?.let { UiUtils.setVisible(it) }
                    } else {
                        binding?.filterContainer?.let { UiUtils.setVisible(it) }
                        binding?.titleText?.let { UiUtils.setGone(it) }
                    }

                    binding
                        ?.resultList
                        ?.adapter
                        ?.let {
                            when (it) {
                                is EligibleExpenseAdapter -> {
                                    // flatten joins every plan's list in map order; a later search
                                    // narrows this full set through updateItems.
                                    it.setItems(
                                        expenses
                                            .values
                                            .flatten()
                                    )
                                    updateEmptyState(it)
                                }
                            }
                        }
                },
                onLoading =
                {
                    UiUtils.requireBaseActivity(this@EligibleExpensesFragment)
                        .showLoadingDialog()

                    binding?.titleText?.let { UiUtils.setGone(it) }
                    binding?.filterContainer?.let { UiUtils.setGone(it) }
                },
                onLoaded = UiUtils.requireBaseActivity(this@EligibleExpensesFragment)::hideLoadingDialog,
                onError =
                {
                    UiUtils.requireBaseActivity(this@EligibleExpensesFragment)
                        .handleApiError(it)
                    Logger2.error(
                        this@EligibleExpensesFragment,
                        "Error loading expenses: $it"
                    )
                }
            )
    }

    /**
     * Runs after each setItems and search update, so the list and the empty text are never visible
     * together.
     */
    fun updateEmptyState(
        adapter: EligibleExpenseAdapter
    ) {
        val emptyText = binding
            ?.emptyText
        val resultList = binding
            ?.resultList

        if (adapter.itemCount == ZERO_VALUE) {
            emptyText?.let { UiUtils.setVisible(it) }
            resultList?.let { UiUtils.setGone(it) }
        } else {
            resultList?.let { UiUtils.setVisible(it) }
            emptyText?.let { UiUtils.setGone(it) }

            // Moves back to the first row so a changed result set starts at the top.
            resultList?.scrollToPosition(0)
        }
    }
}
