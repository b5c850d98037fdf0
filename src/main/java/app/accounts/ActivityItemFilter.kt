package app.accounts

import com.zenrador.fismobile.model.accountactivity.AccountActivityItem
import com.zenrador.fismobile.model.accountactivity.AccountActivityItemType
import com.zenrador.fismobile.model.accountactivity.AccountActivityStatus

/**
 * Keeps items with a known status and type and a service date, except planned HSA bill payments.
 */
object ActivityItemFilter : (AccountActivityItem) -> Boolean {
  override fun invoke(item: AccountActivityItem): Boolean {
    val validStatus = item.status != AccountActivityStatus.UNKNOWN
    val validType = item.type != AccountActivityItemType.UNKNOWN
    // Either service date is enough.
    val hasDate = (item.serviceStartDate != null || item.serviceEndDate != null)
    // True for HSA bill payments whose status description starts with "planned" in any letter
    // case. These items are dropped.
    val notPlannedBillPay = item.type == AccountActivityItemType.HSA_BILLPAY && item.statusDescription?.startsWith("planned", ignoreCase = true) == true

    return validStatus && validType && hasDate && !notPlannedBillPay
  }
}
