/*
 * Sorts future recurring payments in ascending order of their next run date.
 */
package app.accounts

import com.zenrador.fismobile.model.payment.FutureRecurringPayment
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

internal class NextRunDateComparator : Comparator<FutureRecurringPayment> {
    override fun compare(a: FutureRecurringPayment, b: FutureRecurringPayment): Int {
        // Payments without a next run date fall back to a fixed UTC date-time.
        val nextRunDateA = a.nextRunDate
            ?: ZonedDateTime.of(LocalDateTime.of(LocalDate.MIN, LocalTime.MIN), ZoneId.of("UTC"))
        val nextRunDateB = b.nextRunDate
            ?: ZonedDateTime.of(LocalDateTime.of(LocalDate.MIN, LocalTime.MIN), ZoneId.of("UTC"))
        // The fallback uses LocalDate.MIN, so payments with no next run date sort before every
        // dated payment.
        return compareValues(nextRunDateA, nextRunDateB)
    }
}
