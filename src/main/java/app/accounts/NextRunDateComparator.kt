package app.accounts

import com.zenrador.fismobile.model.payment.FutureRecurringPayment
import pg.g_2
import pg.h_2
import pg.i_2
import pg.r_2
import pg.u_2

internal class NextRunDateComparator : Comparator<FutureRecurringPayment> {
    override fun compare(a: FutureRecurringPayment, b: FutureRecurringPayment): Int {
        // Payments without a next run date fall back to a fixed UTC date-time.
        val nextRunDateA = a.nextRunDate
            ?: u_2.l0(h_2.l0(g_2.k, i_2.l), r_2.g("UTC"))
        val nextRunDateB = b.nextRunDate
            ?: u_2.l0(h_2.l0(g_2.k, i_2.l), r_2.g("UTC"))
        // Both sides use the same fallback, so two payments lacking a next run date compare as
        // equal.
        return compareValues(nextRunDateA, nextRunDateB)
    }
}
