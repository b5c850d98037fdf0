/*
 * Shows the details of the bill payment selected in the activity-shared view model, and lets the
 * user cancel it when it is scheduled. onCreateView binds the selected payment into the layout.
 * onViewCreated then watches the cancel result, gathers label and value pairs in display order,
 * adds a DetailsRow for each non-blank value, and wires the cancel menu item. A successful cancel
 * hides the loading dialog and pops this screen off the back stack.
 */
package com.zenrador.fismobile.fragment.billpay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.zenrador.fismobile.api.ApiException
import com.zenrador.fismobile.model.payment.FrequencyType
import com.zenrador.fismobile.model.payment.RecurringClaimType
import com.zenrador.fismobile.view.common.DetailsRow

import app.databinding.FutureRecurringPaymentBinding
import app.viewutil.showMultiChoiceDialog
import billpay.BillPayAction
import billpay.BillPayStatus
import app.core.log
import app.view.menu.HorizontalMenuItem
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.core.DateFormatter
import app.core.popBackStack
import app.core.requireBaseActivity
import app.ui.profile.BillPayViewModel

import com.wage_parity.fismobile.R

class BillPayListDetailsFragment : Fragment() {

    /**
     * sharedViewModel scopes this to the host activity, so selectedPayment comes from whichever
     * screen in that activity set it.
     */
    val viewModel: BillPayViewModel by sharedViewModel()

    /**
     * Set only between onCreateView and onDestroyView; every later use goes through ?. so it does
     * nothing once the view is gone.
     */
    private var binding: FutureRecurringPaymentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The payment is bound before the root is returned, and the binding is kept for the rows
        // and menu built in onViewCreated.
        return FutureRecurringPaymentBinding.inflate(inflater, container, false).apply {
            payment = viewModel.selectedPayment
        }.also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cancel observer is tied to viewLifecycleOwner. Both its success and error paths hide
        // the dialog that onLoading shows, but only success leaves the screen.
        super.onViewCreated(view, savedInstanceState)

        // Cancel payment request
        viewModel.cancelBillPay.observe(viewLifecycleOwner, onData = {
            requireBaseActivity().hideLoadingDialog()
            popBackStack()
        }, onLoading = requireBaseActivity()::showLoadingDialog, onError = { apiException: ApiException ->
            requireBaseActivity().hideLoadingDialog()
            requireBaseActivity().handleApiError(apiException)
            log("Error cancelling payment: $apiException")
        })

        // May be null; then no menu item and no detail rows are added.
        val payment = viewModel.selectedPayment

        // Determine menu items
        if (payment?.viewBillPayItemStatus == BillPayStatus.SCHEDULED) {
            // Only a SCHEDULED payment gets this item; any other status leaves the menu empty.
            val action = BillPayAction.CANCEL_BILL_PAY
            binding?.menuView?.setMenuItems(listOf(HorizontalMenuItem(title = action.titleRes, icon = action.iconRes, tag = action)), true)
        }

        // Details rows
        val detailRows: MutableMap<String, String?> = mutableMapOf()
        // mutableMapOf keeps insertion order, so rows appear in the order put below. Keys are
        // label text, so two labels with the same text would keep only the later value.
        payment?.run {
            // Next payment date
            detailRows.put(getString(R.string.bill_pay_next_payment), DateFormatter.INSTANCE.formatOffsetDate(this.nextRunDate))

            // Payee
            detailRows.put(getString(R.string.bill_pay_payee), this.payee)

            // Payment type
            detailRows.put(
                getString(R.string.bill_pay_payment_type),
                when (this.type) {
                    // Only these two claim types produce a label; any other type gives null and
                    // the row is filtered out.
                    RecurringClaimType.RECURRING_CLAIM,
                    RecurringClaimType.HSA_ONLINE_PAYMENT -> this.type.stringRes
                    else -> null
                }?.let(::getString)
            )

            // Recurring
            detailRows.put(
                getString(R.string.bill_pay_recurrence),
                when (this.frequencyType) {
                    FrequencyType.ONCE -> R.string.bill_pay_payment_occurrence_once
                    FrequencyType.YEARLY -> R.string.bill_pay_payment_occurrence_yearly
                    FrequencyType.BIMONTHLY -> R.string.bill_pay_payment_occurrence_bimonthly
                    FrequencyType.MONTHLY -> R.string.bill_pay_payment_occurrence_monthly
                    FrequencyType.QUARTERLY -> R.string.bill_pay_payment_occurrence_quarterly
                    FrequencyType.SEMIMONTHLY -> R.string.bill_pay_payment_occurrence_semimonthly
                    // Any frequency not listed gives null, and the row is then dropped.
                    FrequencyType.WEEKLY -> R.string.bill_pay_payment_occurrence_weekly
                    FrequencyType.BIWEEKLY -> R.string.bill_pay_payment_occurrence_biweekly
                    FrequencyType.DAILY -> R.string.bill_pay_payment_occurrence_daily
                    else -> null
                }?.let(::getString)
            )

            // Remaining payments (only if positive)
            detailRows.put(
                getString(R.string.bill_pay_remaining_payments),
                this.remainingNumRecurrences?.toInt()?.takeIf { it > NO_FLAGS }?.toString()
            )

            // Account
            detailRows.put(getString(R.string.bill_pay_account), this.acctTypeDesc)

            // SCC
            detailRows.put(getString(R.string.bill_pay_scc), this.scc)
        }

        // Remove empty rows
        detailRows
            .filter { (_, value) -> value.isNullOrBlank().not() }
            .forEach { (label, value) ->
                // Lay out row
                val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // The same margin sets each row's top margin and its top and bottom padding, so
                // the gap between rows is margin plus padding.
                val margin = resources.getDimensionPixelSize(R.dimen.margin)
                params.setMargins(0, margin, 0, 0)

                // Add row to UI
                binding?.container?.run {
                    // Each row is built with the activity as its context and appended to the
                    // container in map order.
                    DetailsRow(requireBaseActivity()).apply {
                        setLabel(label)
                        setValue(value)
                        setPadding(0, margin, 0, margin)
                    }.let { addView(it, params) }
                }
            }

        // Handle menu selection
        binding?.menuView?.onItemSelectedListener = {
            when (it.tag) {
                // Asks for confirmation with No and Yes choices; what each choice does is left to
                // BillPayDetailsConfirmHandler, which receives this fragment.
                BillPayAction.CANCEL_BILL_PAY -> {
                    showMultiChoiceDialog(R.string.bill_pay_cancel_confirm_description, R.string.bill_pay_cancel_confirm_title, intArrayOf(R.string.no, R.string.yes), callback = BillPayDetailsConfirmHandler(this))
                }
                else -> {
                    // Do nothing
                }
            }
        }
    }

    /**
     * Clear binding class reference when view is destroyed.
     */
    override fun onDestroyView() {
        // Cleared before super so any later ?. use of the binding does nothing.
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Lower bound for the remaining-payments row: a count of 3 shows "3", while 0 or a
         * negative count becomes null and the row is dropped.
         */
        const val NO_FLAGS: Int = 0
    }
}
