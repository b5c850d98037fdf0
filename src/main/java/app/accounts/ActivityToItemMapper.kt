/*
 * Converts one ApiEmployeeActivity from the service into an AccountActivityItem. Missing amounts
 * mostly become 0.0, missing text becomes empty, and missing claim, expense and provider keys and
 * sequence numbers become -1. Reimbursement details are matched against the supplied accounts to
 * list the accounts an item was paid from. The nested card, HSA transaction, bill-pay, expense,
 * reimbursement and adjudication blocks are each converted only when present and stay null
 * otherwise. The instance is passed as a function to a sequence map, so one account list and
 * matching mode serve every activity.
 */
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

class ActivityToItemMapper(
    /** Matches accounts by their reassociated account ids instead of their flex key. */
    private val reassoc: Boolean,

    private val accounts: List<Account>
) : (ApiEmployeeActivity) -> AccountActivityItem {
  override fun invoke(item: ApiEmployeeActivity): AccountActivityItem {
    val itemAccounts = mutableListOf<AccountActivityItemAccount>()
    // Each reimbursement detail adds at most one account, the first match in accounts, and a
    // detail with no match adds nothing. If several details match the same account, that account
    // is listed more than once.
    item.ReimbursementDetails?.forEach { reimbursementDetails ->
      accounts.firstOrNull { account ->
        if (reassoc) {
          // In reassoc mode a FlexAcctKey of 0 never matches, and an account with null
          // reassociated ids never matches. Each id is parsed as a long, and ids that are not
          // numeric are ignored. E.g. key 4021 matches an account whose ids include "4021".
          reimbursementDetails.FlexAcctKey != 0L && account._reassocAccountIds?.any {
            reimbursementDetails.FlexAcctKey == it.toLongOrNull()
          } ?: false
        } else {
          account.flexKey == reimbursementDetails.FlexAcctKey
        }
      }?.let { account ->
        itemAccounts += AccountActivityItemAccount(
          account.flexKey,
          account.displayHeader,
          reimbursementDetails.AccountType ?: ""
        )
      }
    }

    // All twelve amounts default to 0.0 when absent, so a zero here can mean missing or truly
    // zero.
    val itemAmounts =
        AccountActivityItemAmounts(
            item.Amount ?: 0.0,
            item.BilledAmount ?: 0.0,
            item.AllowedAmount ?: 0.0,
            item.CoveredAmount ?: 0.0,
            item.ResponsibilityAmount ?: 0.0,
            item.OutOfPocketAmount ?: 0.0,
            item.OffsetAmount ?: 0.0,
            item.AccountsPaidAmount ?: 0.0,
            item.RemainingResponsibilityAmount ?: 0.0,
            item.PostTaxAmt ?: 0.0,
            item.PreTaxAmt ?: 0.0,
            item.BalanceDue ?: 0.0)

    // Built only when CardTransactionDetails is present, and it carries the activity's own
    // TransactionKey.
    val dataCard =
        item.CardTransactionDetails?.let() {
          AccountActivityTransactionDetails(
              item.TransactionKey,
              it.AccountTypeCode ?: "",
              it.MerchantName ?: "",
              it.MerchantType ?: "",
              it.ApprovedAmount ?: 0.0,
              it.PostedAmount ?: 0.0,
              it.IneligibleAmount ?: 0.0)
        }

    // Fields pass through unchanged except the origin and adjudication codes, which fromInt turns
    // from ints into enums.
    val hsaTransactionDetail: HsaTransactionDetail? =
        item.HSATransactionDetail?.run {
          HsaTransactionDetail(
              CanUploadReceipt,
              DisplayName,
              HSATransactionType,
              MerchantName,
              HsaTransactionOriginCode.fromInt(OriginCde),
              ShowGreenColorFlag,
              ShowHoverHelpFlag,
              HsaTransactionAdjudCde.fromInt(TransactionAdjudCde),
              TransactionAdjudDetailCde,
              TransactionCde,
              TransactionEligibleAmt,
              TransactionType,
          )
        }

    // Fields pass through unchanged; only the recurrence frequency is turned into a FrequencyType.
    val hsaBillPayInfo: HsaBillPayInfo? =
        item.HSABillPayInfo?.run {
          HsaBillPayInfo(
              AccountDescription,
              ErrorCode,
              ErrorDescription,
              HSABillPayStatus,
              Memo,
              NextPaymentDate,
              PayeeAddress,
              PayeeName,
              PaymentDate,
              PaymentType,
              PayProvider,
              FrequencyType.fromInt(RecurrenceFrequency),
              TaskSchEndDate,
              TaskSchKey,
              TaskSchStartDate,
              TotalRecurrence,
          )
        }

    // ExpenseKey is widened to Long. A missing claim line number, origin code or expense key
    // becomes 0, and the EClaimUIStatus int is turned into an enum.
    val expenseDetails = item.ExpensesDetails?.map {
        ExpenseDetails(
            it.ClaimLineNum ?: 0,
            EClaimUIStatus.fromInt(it.EClaimUIStatus),
            it.DescOfService ?: "",
            it.BilledAmt ?: 0.0,
            it.InsAmtAllowed ?: 0.0,
            it.InsAmtPaid ?: 0.0,
            it.TotalPatientRespAmt ?: 0.0,
            it.EmpePaidAmt ?: 0.0,
            it.OffsetAmt ?: 0.0,
            it.TotalReimbAmt ?: 0.0,
            it.OriginCde ?: 0,
            it.ExpenseKey?.toLong() ?: 0,
            it.Notes ?: "",
            it.CoPayAmt ?: 0.0,
            it.CoinsAmt ?: 0.0,
            it.DeductibleAmt ?: 0.0,
            it.AboveRcAmount ?: 0.0,
            it.RbbExcessAmount ?: 0.0,
            it.NotCoveredAmount ?: 0.0
        )
    }

    // PaidTo, Method, CheckNumber and Date keep their nulls; the other fields get defaults.
    val reimbursementDetails = item.ReimbursementDetails?.map {
      ReimbursementDetails(
              it.ClaimLineNumber ?: 0,
              it.Amount ?: 0.0,
              it.PrevPaidAmount ?: 0.0,
              it.AccountType ?: "",
              it.PaidTo,
              it.Method,
              it.CheckNumber,
              it.Date
      )
    }

    val adjudicationDetails = item.ClaimAdjudicationDetails?.let {
        AdjudicationDetails(
                it.PendedAmount ?: 0.0,
                it.DeniedAmount ?: 0.0,
                it.ExcludedAmount ?: 0.0,
                it.EligibleAmount ?: 0.0,
                it.DeductibleAmount ?: 0.0,
                it.OffsetAmount ?: 0.0,
                it.OnHoldAmount ?: 0.0,
                it.LowFundsAmount ?: 0.0,
                it.ApprovedAmount ?: 0.0
        )
    }

    // The three reasons are kept as given, nulls included, and a Reasons object is always created.
    val reason =
        Reasons(
            item.DenialReason,
            item.ExcludedReason,
            item.PendedReason
        )

    // The type is resolved first because the bill-pay status override below depends on it.
    val type = AccountActivityItemType.fromCode(item.TypeCode)

    var status =
        AccountActivityStatus.fromCode(item.StatusCode)

    // A bill payment whose status text starts with "failed", in any letter case, is shown as
    // DENIED whatever StatusCode says. E.g. "FAILED" becomes DENIED, while "Failure" keeps its
    // coded status.
    if (type == AccountActivityItemType.HSA_BILLPAY && item.Status?.startsWith("failed", ignoreCase = true) == true) {
      status = AccountActivityStatus.DENIED
    }

    // Tax data is omitted when both amounts are zero or missing. E.g. PostTaxAmt 0.0 and PreTaxAmt
    // null give null, while PreTaxAmt 15.0 gives data whose TaxYear defaults to empty text.
    val taxData = if (((item.PostTaxAmt ?: 0.0) == 0.0) &&
        ((item.PreTaxAmt ?: 0.0) == 0.0)) null else AccountActivityTaxData(
        item.PostTaxAmt ?: 0.0,
        item.PreTaxAmt ?: 0.0,
        item.TaxYear ?: "")

    // Almost every argument is positional, so this order must follow the AccountActivityItem
    // constructor. Receipts default to an empty list rather than null, and the repayment status
    // int is turned into a RepaymentStatus.
    return AccountActivityItem(
            item.Actions ?: 0,
            status,
            item.Status ?: "",
            type,
            item.Date,
            item.ServiceStartDate,
            item.ServiceEndDate,
            item.SettlementDate,
            item.ClaimKey?.toLong() ?: -1,
            item.ClaimId ?: "",
            item.Claimant ?: "",
            item.CustomDescription,
            item.Description ?: "",
            item.ExpenseKey ?: -1L,
            item.PatientAccountNumber ?: "",
            item.ProviderKey ?: -1,
            item.Provider,
            item.ReimbursementMethod,
            item.RenderingProvider,
            item.SeqNumber ?: -1,
            item.ServiceCategoryCode,
            item.ServiceCategoryName,
            item.TrackingNumber,
            item.HasReceipts ?: false,
            item.ReceiptsDetails?.map {
              // A receipt without an upload date gets Date(0), the epoch, instead of null.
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
            item.TransactionKey,
            taxData,
            hsaBillPayInfo,
            hsaTransactionDetail,
            item.AcctTypeCode,
            item.FlexAcctKey,
            item.RepaymentInitiatedDate,
            RepaymentStatus.fromInt(item.RepaymentStatus),
            item.TaxYear,
            item.Type,
            item.CheckNumber
    )
  }
}
