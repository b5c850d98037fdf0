/*
 * Runs a repayment form bound to a view model shared with the host activity. It loads pay form
 * data into a transaction list grouped by day, enables or disables the tertiary button depending
 * on how many transactions are selected compared with a limit, and flags an entered amount that is
 * above the balance due or zero. onCreateView creates the binding, onViewCreated wires observers,
 * callbacks and click listeners and then requests the data, and onDestroyView detaches the
 * callback and drops the binding. The accountActivity selection on bankAccountObservable is state
 * shared by the data observer, the adapter and the button logic.
 */
package com.zenrador.fismobile.fragment.norvelio

import accountactivity.AccountActivityAdapter2
import accountactivity.DateDescComparator
import accountactivity.DisplayDateComparator
import accountactivity.NoDateKey
import accountactivity.RepaymentButtonHandler
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import com.zenrador.fismobile.model.accountactivity.AccountActivityItem
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView
import com.wage_parity.fismobile.R
import app.core.CurrencyFormats
import app.core.UiUtils
import app.databinding.FormLayoutBinding
import app.click3.RadioGroupListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.norvelio.coroutines.BankAccountViewModel
import app.ui.clicks.ClickDispatcher
import app.ui.clicks.ClickHandler
import app.ui.clicks.ViewClickListener
import app.viewutil.showMultiChoiceDialog
import java.util.Calendar
import java.util.GregorianCalendar

class NorveLioPayFragment : Fragment() {

    /**
     * sharedViewModel takes the view model from the host activity, so its state outlives this
     * fragment's view.
     */
    val viewModel: BankAccountViewModel by sharedViewModel()
    /**
     * Set in onCreateView and cleared in onDestroyView; every access goes through ?. so calls made
     * without a view do nothing.
     */
    @JvmField var binding: FormLayoutBinding? = null

    /**
     * With limit 3: 0 selected hides the subtitle and disables the button, 2 hides it and enables,
     * 3 shows it and enables, and 4 shows it and disables.
     */
    fun updatePayButtonState() {
        val selection = viewModel.bankAccountObservable.accountActivity
        val finalState: Boolean
        if (selection.selectedItems.isEmpty()) {
            // We haven't selected anything. This initial state we just don't show
            // the text and keep the button disabled
            binding?.subtitleText?.visibility = View.GONE
            finalState = false
        } else if (selection.selectedItems.size <= selection.limit) {
            // We've got a valid selection. Enable the button; the text only
            // shows once the limit is reached.
            if (selection.selectedItems.size < selection.limit) {
                binding?.subtitleText?.visibility = View.GONE
            } else {
                binding?.subtitleText?.visibility =
                    if (selection.selectedItems.size >= selection.limit) View.VISIBLE else View.GONE
            }
            // Inside this branch size <= limit already holds, so this is true.
            finalState = selection.selectedItems.size <= selection.limit
        } else {
            // We've got too many transactions selected. Show the warning and
            // disable the button.
            binding?.subtitleText?.visibility =
                if (selection.selectedItems.size >= selection.limit) View.VISIBLE else View.GONE
            // Here size exceeds limit, so the subtitle above is VISIBLE and this is false.
            finalState = selection.selectedItems.size <= selection.limit
        }

        binding?.tertiaryButton?.isEnabled = finalState
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FormLayoutBinding.inflate(inflater, container, false)
        // Layout expressions in the binding read from this view model.
        binding?.viewModel = viewModel

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets the subtitle and button from whatever selection already exists before any data
        // arrives.
        updatePayButtonState()

        val actions = viewModel.bankAccountObservable

        actions.amount.postFocus(binding?.amountInput)

        // Removing before adding keeps the same callback instance from being registered twice when
        // the view is created again. It listens both to the amount value and to the observable
        // itself.
        actions.amount.valueObservable.removeOnPropertyChangedCallback(propertyChangedCallback)
        actions.removeOnPropertyChangedCallback(propertyChangedCallback)
        actions.amount.valueObservable.addOnPropertyChangedCallback(propertyChangedCallback)
        actions.addOnPropertyChangedCallback(propertyChangedCallback)

        binding?.listView?.adapter = AccountActivityAdapter2(
            this,
            viewModel.bankAccountObservable.accountActivity
        )

        // Four handlers: data delivered, loading started, loading finished, and error.
        viewModel.payFormData.observe(
            viewLifecycleOwner,
            { data ->
                // Update the selection with the transactions
                val selection = viewModel.bankAccountObservable.accountActivity
                // Null data becomes an empty list, so the list is cleared rather than left stale.
                val transactions: List<AccountActivityItem> = data?.transactions ?: emptyList()
                // Locking the selection keeps the transaction swap, the pruning and the count
                // update together for other code that locks the same object.
                synchronized(selection) {
                    selection.transactions = transactions
                    // Drop a selection that no longer matches the loaded transactions
                    if (selection.selectedItems.isNotEmpty() && !selection.transactions.containsAll(selection.selectedItems)) {
                        selection.selectedItems.clear()
                    }
                    // Republishes the count so views bound to selectedCount update after a replace
                    // or clear.
                    selection.selectedCount.set(selection.selectedItems.size)
                }
                binding?.listView?.let { listView ->
                    (listView.adapter as? AccountActivityAdapter2)?.let { adapter ->
                        // Group the transactions by day, newest day first
                        val sorted = adapter.accountActivityInfo.transactions.groupBy { item ->
                            (item as AccountActivityItem).displayDate?.run {
                                // Moves every date to 03:00:00.000 on its own day in the default
                                // time zone, so items from the same day share one key. Items with
                                // no displayDate fall under a null key.
                                val c = GregorianCalendar.getInstance().apply {
                                    time = this@run
                                    set(Calendar.HOUR_OF_DAY, 3)
                                    set(Calendar.MINUTE, 0)
                                    set(Calendar.SECOND, 0)
                                    set(Calendar.MILLISECOND, 0)
                                }
                                c.time
                            }
                        }.toSortedMap(DateDescComparator<Any>())

                        // Builds a flat list of each day's header followed by that day's items in
                        // DisplayDateComparator order. The null key is replaced by the NoDateKey
                        // header.
                        adapter.items = sorted.flatMap { (key, value) ->
                            if (key == null) {
                                listOf(NoDateKey) + value.sortedWith(DisplayDateComparator<Any>())
                            } else {
                                listOf(key) + value.sortedWith(DisplayDateComparator<Any>())
                            }
                        }
                        // The item list is replaced wholesale, so the whole adapter is refreshed.
                        adapter.notifyDataSetChanged()
                    }

                    // The list is hidden by the loading handler and shown again here.
                    UiUtils.setVisible(listView)
                }
                binding?.titleText?.let { titleText ->
                    UiUtils.setHtmlText(titleText, data?.authText)
                }

                // Only loaded data that has no account shows the back/setup dialog. Null data
                // skips it.
                if (data != null && data.account == null) {
                    showMultiChoiceDialog(
                        R.string.online_repayment_pay_no_account_error,
                        null,
                        intArrayOf(R.string.back, R.string.setup),
                        callback = NorveLioNavigationHandler(this@NorveLioPayFragment)
                    )
                }
            },
            {
                // Show a loading dialog and hide the list while loading
                UiUtils.requireBaseActivity(this).showLoadingDialog()
                // The list stays hidden until the data handler makes it visible again.
                binding?.listView?.let { UiUtils.setGone(it) }
            },
            {
                UiUtils.requireBaseActivity(this).hideLoadingDialog()
            },
            { e ->
                UiUtils.requireBaseActivity(this).showMessageDialog(
                    message = e?.errorResponse?.Description ?: getString(R.string.unknown_error_message),
                    button0 = getString(R.string.back),
                    cancelText = getString(R.string.retry),
                    onResult = RepaymentButtonHandler(this)
                )
                // The retry/back choice is handled by RepaymentButtonHandler; this line only logs
                // the error.
                Log.e(this::class.java.canonicalName, "Error loading transactions: $e")
            }
        )

        binding?.optionGroup?.setOnCheckedChangeListener(RadioGroupListener(this, 1))

        viewModel.authTextLoader.observe(
            viewLifecycleOwner,
            { authText ->
                viewModel.bankAccountObservable.authText = authText ?: ""
                // Closes the loading dialog opened by the loading handler before moving to the
                // preview.
                UiUtils.requireBaseActivity(this).hideLoadingDialog()
                // We have the auth text. Let's go to the preview.
                UiUtils.navigateIfNotCurrent(
                    this,
                    R.id.repayment_preview, null, true, 6
                )
            },
            {
                // Shown while the auth text loads and closed by either the success handler or the
                // error handler.
                UiUtils.requireBaseActivity(this).showLoadingDialog()
            },
            onError = { e ->
                UiUtils.requireBaseActivity(this).hideLoadingDialog()
                Log.e(this::class.java.canonicalName, "Error getting auth text: $e")
            }
        )

        binding?.secondaryButton?.setOnClickListener(ClickDispatcher(this, 14))
        binding?.primaryButton?.setOnClickListener(ViewClickListener(this, 19))
        binding?.tertiaryButton?.setOnClickListener(ClickHandler(this, 21))

        // Sets the subtitle from the radio button already checked, before the data load starts.
        updateSubtitle()
        val model = viewModel
        // Runs last, after the observers and listeners above are in place.
        model.loadPayFormData()
    }

    /**
     * If nothing is checked (checkedRadioButtonId is -1) or the id is unknown, the "nothing
     * selected" subtitle is used. If the binding or section is null, nothing changes.
     */
    fun updateSubtitle() {
        binding?.titledSection?.let { section ->
            val subId = when(binding?.optionGroup?.checkedRadioButtonId) {
                R.id.repay_by_transaction -> R.string.online_repayment_subtitle_by_transaction
                R.id.repay_by_amount -> R.string.online_repayment_subtitle_by_amount
                else -> R.string.online_repayment_subtitle_nothing_selected
            }

            section.setSubTitle(subId)
        }
    }

    /**
     * The view model outlives the view, so a callback left registered would keep firing into this
     * fragment after its views are gone.
     */
    override fun onDestroyView() {
        val actions = viewModel.bankAccountObservable
        actions.amount.valueObservable.removeOnPropertyChangedCallback(propertyChangedCallback)
        actions.removeOnPropertyChangedCallback(propertyChangedCallback)
        binding = null
        super.onDestroyView()
    }

    private val propertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        // propertyId is ignored, so any change to the amount or to the observable runs the whole
        // check.
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            val actions = viewModel.bankAccountObservable
            val amount = actions.amount.getValue()

            if (amount != null) {
                // An amount above balanceDue gets an error that shows the balance formatted as
                // currency.
                if (amount > viewModel.balanceDue) {
                    view?.findViewById<HorizontalLabeledContainerView>(R.id.online_repayment_amount_wrap)?.setError(
                        getString(
                            R.string.online_repayment_pay_amount_error,
                            CurrencyFormats.currencyFormat.format(viewModel.balanceDue)
                        )
                    )
                } else {
                    view?.findViewById<HorizontalLabeledContainerView>(R.id.online_repayment_amount_wrap)?.setError(null as String?)
                }
            }

            // This runs after the block above, so it overrides an error that was just cleared.
            // With an amount of 0.0 and a balance that is not negative, the error is first cleared
            // and then set to the zero error. A null amount skips the first block and shows the
            // zero error directly.
            if (amount == null || amount.compareTo(0.0) == 0) {
                view?.findViewById<HorizontalLabeledContainerView>(R.id.online_repayment_amount_wrap)?.setError(
                    getString(
                        R.string.online_repayment_pay_amount_zero_error,
                        CurrencyFormats.currencyFormat.format(0.0)
                    )
                )
            }

            // Enabling depends only on isValid and a chosen bank account, not on which error
            // message is shown.
            val enabled = actions.amount.isValid() && actions.bankAccount != null
            view?.findViewById<TextView>(R.id.pay_now_part)?.isEnabled = enabled
        }
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
