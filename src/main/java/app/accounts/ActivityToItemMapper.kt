package app.accounts

import com.zenrador.fismobile.api.transaction.ApiEmployeeActivity
import com.zenrador.fismobile.model.account.Account
import com.zenrador.fismobile.model.accountactivity.AccountActivityItem
import com.zenrador.fismobile.model.accountactivity.AccountActivityItemAccount
import com.zenrador.fismobile.model.accountactivity.AccountActivityItemAmounts
import com.zenrador.fismobile.model.accountactivity.AccountActivityItemType
import com.zenrador.fismobile.model.accountactivity.AccountActivityStatus
import com.zenrador.fismobile.model.accountactivity.AccountActivityTaxData
import com.zenrador.fismobile.model.accountactivity.AccountActivityTransactionDetails
import com.zenrador.fismobile.model.accountactivity.AdjudicationDetails
import com.zenrador.fismobile.model.accountactivity.EClaimUIStatus
import com.zenrador.fismobile.model.accountactivity.ExpenseDetails
import com.zenrador.fismobile.model.accountactivity.Reasons
import com.zenrador.fismobile.model.accountactivity.ReimbursementDetails
import com.zenrador.fismobile.model.claim.ReceiptItem
import com.zenrador.fismobile.model.payment.FrequencyType
import com.zenrador.fismobile.model.transaction.HsaBillPayInfo
import com.zenrador.fismobile.model.transaction.HsaTransactionAdjudCde
import com.zenrador.fismobile.model.transaction.HsaTransactionDetail
import com.zenrador.fismobile.model.transaction.HsaTransactionOriginCode
import com.zenrador.fismobile.model.transaction.RepaymentStatus
import java.util.Date

/**
 * Turns an API activity into a display item. Missing amounts become 0.0, missing keys become -1,
 * and optional sections stay null.
 */
class ActivityToItemMapper(
    /** Matches accounts by their reassociated account ids instead of their flex key. */
    private val reassoc: Boolean,

    private val accounts: List<Account>
) : (ApiEmployeeActivity) -> AccountActivityItem {
  override fun invoke(item: ApiEmployeeActivity): AccountActivityItem {
    val itemAccounts = mutableListOf<AccountActivityItemAccount>()
    // Each reimbursement detail adds the first account it matches. A detail with no matching
    // account adds nothing. Two details for the same account add it twice.
    item.reimbursementDetails?.forEach { reimbursementDetails ->
      accounts.firstOrNull { account ->
        if (reassoc) {
          // A key of 0 never matches. Reassociated ids that don't parse as numbers are ignored.
          reimbursementDetails.flexAcctKey != 0L && account._reassocAccountIds?.any {
            reimbursementDetails.flexAcctKey == it.toLongOrNull()
          } ?: false
        } else {
          account.flexKey == reimbursementDetails.flexAcctKey
        }
      }?.let { account ->
        itemAccounts += AccountActivityItemAccount(
          account.flexKey,
          account.displayHeader,
          reimbursementDetails.accountType ?: ""
        )
      }
    }

    // Missing amounts become 0.0, so from here on a null amount and a zero amount can't be told
    // apart.
    val itemAmounts =
        AccountActivityItemAmounts(
            item.amount ?: 0.0,
            item.billedAmount ?: 0.0,
            item.allowedAmount ?: 0.0,
            item.coveredAmount ?: 0.0,
            item.responsibilityAmount ?: 0.0,
            item.outOfPocketAmount ?: 0.0,
            item.offsetAmount ?: 0.0,
            item.accountsPaidAmount ?: 0.0,
            item.remainingResponsibilityAmount ?: 0.0,
            item.postTaxAmt ?: 0.0,
            item.preTaxAmt ?: 0.0,
            item.balanceDue ?: 0.0)

    // Card, HSA and adjudication sections stay null when the activity leaves them out.
    val dataCard =
        item.cardTransactionDetails?.let() {
          AccountActivityTransactionDetails(
              item.transactionKey,
              it.accountTypeCode ?: "",
              it.merchantName ?: "",
              it.merchantType ?: "",
              it.approvedAmount ?: 0.0,
              it.postedAmount ?: 0.0,
              it.ineligibleAmount ?: 0.0)
        }

    // Only the origin and adjudication codes are converted to enums. The other fields are passed
    // as given.
    val hsaTransactionDetail: HsaTransactionDetail? =
        item.HSATransactionDetail?.run {
          HsaTransactionDetail(
              canUploadReceipt,
              displayName,
              HSATransactionType,
              merchantName,
              HsaTransactionOriginCode.fromInt(originCde),
              showGreenColorFlag,
              showHoverHelpFlag,
              HsaTransactionAdjudCde.fromInt(transactionAdjudCde),
              transactionAdjudDetailCde,
              transactionCde,
              transactionEligibleAmt,
              transactionType,
          )
        }

    val hsaBillPayInfo: HsaBillPayInfo? =
        item.HSABillPayInfo?.run {
          HsaBillPayInfo(
              accountDescription,
              errorCode,
              errorDescription,
              HSABillPayStatus,
              memo,
              nextPaymentDate,
              payeeAddress,
              payeeName,
              paymentDate,
              paymentType,
              payProvider,
              FrequencyType.fromInt(recurrenceFrequency),
              taskSchEndDate,
              taskSchKey,
              taskSchStartDate,
              totalRecurrence,
          )
        }

    // A missing claim line number, origin code or expense key becomes 0 here, not -1.
    val expenseDetails = item.expensesDetails?.map {
        ExpenseDetails(
            it.claimLineNum ?: 0,
            EClaimUIStatus.fromInt(it.eClaimUIStatus),
            it.descOfService ?: "",
            it.billedAmt ?: 0.0,
            it.insAmtAllowed ?: 0.0,
            it.insAmtPaid ?: 0.0,
            it.totalPatientRespAmt ?: 0.0,
            it.empePaidAmt ?: 0.0,
            it.offsetAmt ?: 0.0,
            it.totalReimbAmt ?: 0.0,
            it.originCde ?: 0,
            it.expenseKey?.toLong() ?: 0,
            it.notes ?: "",
            it.coPayAmt ?: 0.0,
            it.coinsAmt ?: 0.0,
            it.deductibleAmt ?: 0.0,
            it.aboveRcAmount ?: 0.0,
            it.rbbExcessAmount ?: 0.0,
            it.notCoveredAmount ?: 0.0
        )
    }

    val reimbursementDetails = item.reimbursementDetails?.map {
      ReimbursementDetails(
              it.claimLineNumber ?: 0,
              it.amount ?: 0.0,
              it.prevPaidAmount ?: 0.0,
              it.accountType ?: "",
              it.paidTo,
              it.method,
              it.checkNumber,
              it.date
      )
    }

    val adjudicationDetails = item.claimAdjudicationDetails?.let {
        AdjudicationDetails(
                it.pendedAmount ?: 0.0,
                it.deniedAmount ?: 0.0,
                it.excludedAmount ?: 0.0,
                it.eligibleAmount ?: 0.0,
                it.deductibleAmount ?: 0.0,
                it.offsetAmount ?: 0.0,
                it.onHoldAmount ?: 0.0,
                it.lowFundsAmount ?: 0.0,
                it.approvedAmount ?: 0.0
        )
    }

    val reason =
        Reasons(
            item.denialReason,
            item.excludedReason,
            item.pendedReason
        )

    val type = AccountActivityItemType.fromCode(item.typeCode)

    var status =
        AccountActivityStatus.fromCode(item.statusCode)

    // A failed HSA bill payment is shown as denied, whatever its status code says. The check is a
    // "failed" prefix on the status text, ignoring letter case.
    if (type == AccountActivityItemType.HSA_BILLPAY && item.status?.startsWith("failed", ignoreCase = true) == true) {
      status = AccountActivityStatus.DENIED
    }

    // Tax data is left out when both amounts are zero or missing. For example, post-tax 0.0 with
    // pre-tax null gives null, while post-tax 12.5 with pre-tax null gives 12.5 and 0.0.
    val taxData = if (((item.postTaxAmt ?: 0.0) == 0.0) &&
        ((item.preTaxAmt ?: 0.0) == 0.0)) null else AccountActivityTaxData(
        item.postTaxAmt ?: 0.0,
        item.preTaxAmt ?: 0.0,
        item.taxYear ?: "")

    // Missing numeric keys become -1 and required texts become empty strings. Optional names,
    // dates and codes stay null.
    return AccountActivityItem(
            item.actions ?: 0,
            status,
            item.status ?: "",
            type,
            item.date,
            item.serviceStartDate,
            item.serviceEndDate,
            item.settlementDate,
            item.claimKey?.toLong() ?: -1,
            item.claimId ?: "",
            item.claimant ?: "",
            item.customDescription,
            item.description ?: "",
            item.expenseKey ?: -1L,
            item.patientAccountNumber ?: "",
            item.providerKey ?: -1,
            item.provider,
            item.reimbursementMethod,
            item.renderingProvider,
            item.seqNumber ?: -1,
            item.serviceCategoryCode,
            item.serviceCategoryName,
            item.trackingNumber,
            item.hasReceipts ?: false,
            item.receiptsDetails?.map {
              // A receipt without an upload date gets the Unix epoch as its date.
              ReceiptItem(
                      it.uploadDate ?: Date(0),
                      fileKey = it.fileKey
              )
            } ?: emptyList(),
            itemAccounts,
            itemAmounts,
            dataCard,
            expenseDetails,
            reimbursementDetails,
            adjudicationDetails,
            reason,
            item.transactionKey,
            taxData,
            hsaBillPayInfo,
            hsaTransactionDetail,
            item.acctTypeCode,
            item.flexAcctKey,
            item.repaymentInitiatedDate,
            RepaymentStatus.fromInt(item.repaymentStatus),
            item.taxYear,
            item.type,
            item.checkNumber
    )
  }
}
