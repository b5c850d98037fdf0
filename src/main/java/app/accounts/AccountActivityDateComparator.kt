/*
 * Sorts activity items newest first by swapping the operands; items without a sorted display date
 * count as oldest and sort last.
 */
package app.accounts

import com.zenrador.fismobile.model.accountactivity.AccountActivityItem

class AccountActivityDateComparator : Comparator<AccountActivityItem> {
  override fun compare(o1: AccountActivityItem, o2: AccountActivityItem): Int {
    val time1 = o2.sortedDisplayDate?.time ?: Long.MIN_VALUE
    val time2 = o1.sortedDisplayDate?.time ?: Long.MIN_VALUE

    return compareValues(time1, time2)
  }
}
