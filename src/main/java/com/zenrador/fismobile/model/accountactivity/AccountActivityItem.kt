package com.zenrador.fismobile.model.accountactivity

import android.os.Parcelable
import com.wage_parity.fismobile.R
import com.zenrador.fismobile.model.claim.ReceiptItem
import com.zenrador.fismobile.model.transaction.HsaBillPayInfo
import com.zenrador.fismobile.model.transaction.HsaTransactionDetail
import com.zenrador.fismobile.model.transaction.RepaymentStatus
import kotlinx.parcelize.Parcelize
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * One entry of the account activity: a claim, a card purchase, an expense or an HSA payment, as
 * ActivityToItemMapper builds it. actions holds the actions the server allows on it as flags.
 */
@Parcelize
data class AccountActivityItem(
    val actions: Int,
    val status: AccountActivityStatus,
    val statusDescription: String,
    val type: AccountActivityItemType,
    val date: Date?,
    val serviceStartDate: Date?,
    val serviceEndDate: Date?,
    val settlementDate: Date?,
    val claimKey: Long,
    val claimId: String,
    val claimant: String,
    val customDescription: String?,
    val description: String,
    val expenseKey: Long,
    val patientAccountNumber: String,
    val providerKey: Long,
    val provider: String?,
    val reimbursementMethod: String?,
    val renderingProvider: String?,
    val seqNumber: Long,
    val serviceCategoryCode: String?,
    val serviceCategoryName: String?,
    val trackingNumber: String?,
    val hasReceipts: Boolean,
    val receipts: List<ReceiptItem>,
    val accounts: List<AccountActivityItemAccount>,
    val amounts: AccountActivityItemAmounts,
    val transactionDetails: AccountActivityTransactionDetails?,
    val expenseDetails: List<ExpenseDetails>?,
    val reimbursementDetails: List<ReimbursementDetails>?,
    val adjudicationDetails: AdjudicationDetails?,
    val reasons: Reasons,
    val transactionKey: String?,
    val taxData: AccountActivityTaxData?,
    val hsaBillPayInfo: HsaBillPayInfo?,
    val hsaTransactionDetail: HsaTransactionDetail?,
    val acctTypeCode: String?,
    val flexAcctKey: Long?,
    val repaymentInitiatedDate: Date?,
    val repaymentStatus: RepaymentStatus,
    val taxYear: String?,
    val typeName: String?,
    val checkNumber: String?
) : Parcelable {

    /**
     * Identifies the item within a list: the type with the keys that name it.
     */
    val id: String
        get() = "${type.code}:$claimKey:$claimId:$transactionKey:$expenseKey:$seqNumber"

    val attachReceiptAvailable: Boolean
        get() = actions and ACTION_ATTACH_RECEIPT != 0

    val markAsPaidAvailable: Boolean
        get() = actions and ACTION_MARK_AS_PAID != 0

    val canBeReimbursedWithClaim: Boolean
        get() = actions and ACTION_REIMBURSE != 0

    val viewStatus: AccountActivityViewStatus
        get() = status.viewStatus

    val uiStatus: String
        get() = statusDescription

    val displayedAmount: Double
        get() = amounts.total

    /**
     * The rendering provider stands in when no provider is given.
     */
    val providerName: String?
        get() = provider ?: renderingProvider

    val hasCustomDescription: Boolean
        get() = !customDescription.isNullOrBlank()

    val hasExpenseDetails: Boolean
        get() = !expenseDetails.isNullOrEmpty()

    /**
     * The origin code of the first claim line, which the receipt upload for an expense sends.
     */
    val expenseOriginCde: Int
        get() = expenseDetails?.firstOrNull()?.originCode ?: 0

    /**
     * The date the item is listed under: the activity date, else the service start date.
     */
    val displayDate: Date?
        get() = date ?: serviceStartDate

    /**
     * The date the list is sorted by and the details show: the service start date, else the
     * activity date, else the settlement date.
     */
    val sortedDisplayDate: Date?
        get() = serviceStartDate ?: date ?: settlementDate

    val hasProviderDateText: Boolean
        get() = providerDateText().isNotEmpty()

    /**
     * The epoch stands in for a missing service start date, so undated items sort first.
     */
    fun serviceStartDateOrDistantPast(): Date = serviceStartDate ?: Date(0)

    /**
     * The provider and the service date on one line, e.g. "Lakeside Pharmacy - 10/01/2026"; either
     * part is left out when missing.
     */
    fun providerDateText(): String =
        listOfNotNull(providerName?.takeIf { it.isNotBlank() }, sortedDisplayDate?.let { formatDate(it) })
            .joinToString(" - ")

    /**
     * The sections of the details screen. Sections whose rows are all missing are skipped by the
     * screen.
     */
    val details: List<DetailsSection>
        get() = listOfNotNull(
            SingleDetails(
                R.string.account_activity_details_claim, mapOf(
                    R.string.account_activity_details_claim_number to claimId.takeIf { it.isNotBlank() },
                    R.string.account_activity_details_claimant to claimant.takeIf { it.isNotBlank() },
                    R.string.account_activity_details_provider to providerName,
                    R.string.account_activity_details_service_dates to serviceDatesText(),
                    R.string.account_activity_details_description to description.takeIf { it.isNotBlank() }
                ).filterValues { it != null }
            ),
            reimbursementDetails?.let { list ->
                ListDetails(R.string.account_activity_details_reimbursements, list.map {
                    mapOf(
                        R.string.account_activity_details_amount to formatAmount(it.amount),
                        R.string.account_activity_details_paid_to to it.paidTo,
                        R.string.account_activity_details_method to it.method,
                        R.string.account_activity_details_check_number to it.checkNumber,
                        R.string.account_activity_details_date to it.date?.let { date -> formatDate(date) }
                    ).filterValues { value -> value != null }
                })
            },
            adjudicationDetails?.let {
                SingleDetails(
                    R.string.account_activity_details_adjudication, mapOf(
                        R.string.account_activity_details_approved to formatAmount(it.approvedAmount),
                        R.string.account_activity_details_pended to it.pendedAmount.takeIf { amount -> amount != 0.0 }?.let(this::formatAmount),
                        R.string.account_activity_details_denied to it.deniedAmount.takeIf { amount -> amount != 0.0 }?.let(this::formatAmount),
                        R.string.account_activity_details_excluded to it.excludedAmount.takeIf { amount -> amount != 0.0 }?.let(this::formatAmount)
                    ).filterValues { value -> value != null }
                )
            },
            SingleDetails(
                R.string.account_activity_details_reasons, mapOf(
                    R.string.account_activity_details_denial_reason to reasons.denialReason,
                    R.string.account_activity_details_excluded_reason to reasons.excludedReason,
                    R.string.account_activity_details_pended_reason to reasons.pendedReason
                ).filterValues { it != null }
            )
        )

    private fun serviceDatesText(): String? {
        val start = serviceStartDate ?: return null
        val end = serviceEndDate
        return if (end == null || end == start) formatDate(start) else formatDate(start) + " - " + formatDate(end)
    }

    private fun formatDate(date: Date): String = SimpleDateFormat("MM/dd/yyyy", Locale.US).format(date)

    private fun formatAmount(amount: Double): String = NumberFormat.getCurrencyInstance(Locale.US).format(amount)

    companion object {
        /** The server's action flags. */
        const val ACTION_ATTACH_RECEIPT = 1
        const val ACTION_MARK_AS_PAID = 2
        const val ACTION_REIMBURSE = 4
    }
}
