package app.transaction

import app.filter.ItemPredicate
import com.zenrador.fismobile.model.transaction.Transaction
import java.util.Calendar
import java.util.Date

/**
 * The year of the transaction's date in the default time zone; a transaction without a date
 * counts as 1970, as account activity items without a service date do.
 */
fun Calendar.yearOf(transaction: Transaction): Int {
    time = transaction.date ?: Date(0)
    return get(Calendar.YEAR)
}

/**
 * Selects the transactions of one year (the transactions list's year filter group).
 */
data class TransactionYearFilter(val year: Int) : ItemPredicate<Transaction>() {

    override fun matches(item: Transaction): Boolean = Calendar.getInstance().yearOf(item) == year
}
