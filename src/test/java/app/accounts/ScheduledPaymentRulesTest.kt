/*
 * Pins the rules behind the scheduled-payments list: ordering by next run date, filtering by claim
 * type, reading frequency codes and choosing a description. Most cases build payments through the
 * payment helper, which varies only the key, next run date and type.
 */
package app.accounts

import com.zenrador.fismobile.fragment.billpay.RecurringTypeFilterPredicate
import com.zenrador.fismobile.model.payment.FrequencyType
import com.zenrador.fismobile.model.payment.FutureRecurringPayment
import com.zenrador.fismobile.model.payment.RecurringClaimType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

/** J41/J42 rest on these: scheduled payments are listed by next run date and filtered by payment type. */
class ScheduledPaymentRulesTest {

    /**
     * The key fills two constructor positions; the sort check reads it back through claimKey.
     */
    private fun payment(key: Int, next: ZonedDateTime?, type: RecurringClaimType = RecurringClaimType.RECURRING_CLAIM) =
        FutureRecurringPayment(
            null, "HSA", "Clinic", key, "E1", null, FrequencyType.MONTHLY, next, "P1", "Clinic",
            3, null, null, key, 6, "T1", 10.0, type
        )

    private fun date(day: Int) = ZonedDateTime.of(2027, 1, day, 0, 0, 0, 0, ZoneId.of("UTC"))

    @Test
    fun paymentsAreOrderedByNextRunDateWithUndatedOnesFirst() {
        val sorted = listOf(payment(1, date(20)), payment(2, null), payment(3, date(5)))
            .sortedWith(NextRunDateComparator())

        // Undated key 2 comes first, then key 3 on day 5, then key 1 on day 20.
        assertEquals(listOf(2, 3, 1), sorted.map { it.claimKey })
    }

    @Test
    fun typeFilterKeepsOnlyPaymentsOfItsType() {
        val filter = RecurringTypeFilterPredicate(RecurringClaimType.HSA_ONLINE_PAYMENT)

        assertTrue(filter.test(payment(1, date(1), RecurringClaimType.HSA_ONLINE_PAYMENT), true))
        assertFalse(filter.test(payment(2, date(1), RecurringClaimType.RECURRING_CLAIM), true))
    }

    @Test
    fun anUnknownFrequencyCodeReadsAsAll() {
        // Per the test's name, code 3 counts as unknown and falls back to ALL, while 8 reads as
        // MONTHLY.
        assertEquals(FrequencyType.ALL, FrequencyType.fromInt(3))
        assertEquals(FrequencyType.MONTHLY, FrequencyType.fromInt(8))
    }

    @Test
    fun theDescriptionFallsBackToTheSccWithoutAnAccountDescription() {
        // A whitespace-only second argument with "SCC-9" further on must still give "SCC-9" as the
        // description.
        val p = FutureRecurringPayment(
            null, " ", null, 1, "E1", null, FrequencyType.ONCE, null, "P1", null,
            null, "SCC-9", null, 1, null, "T1", null, null
        )

        assertEquals("SCC-9", p.description)
    }
}
