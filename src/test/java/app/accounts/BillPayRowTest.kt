/*
 * Checks through Robolectric how the bill-pay binding helpers fill a plain TextView: bindFrequency
 * sets the recurrence caption or hides the view, and bindStatusText shows the status's caption
 * resource.
 */
package app.accounts

import android.view.View
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import billpay.BillPayStatus
import billpay.BillPayViewsKt
import com.zenrador.fismobile.model.payment.FrequencyType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J41: a scheduled payment's row shows how often it recurs and its status; a payment without a frequency hides the line. */
@RunWith(RobolectricTestRunner::class)
class BillPayRowTest {
    /**
     * The Robolectric application supplies the context for the views and for resolving the
     * expected caption string.
     */
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun aRecurringPaymentShowsItsFrequency() {
        val view = TextView(context)
        BillPayViewsKt.bindFrequency(view, FrequencyType.MONTHLY)

        assertEquals(View.VISIBLE, view.visibility)
        assertEquals("Monthly", view.text.toString())
    }

    @Test
    fun aPaymentWithoutFrequencyHidesTheLine() {
        val view = TextView(context)
        BillPayViewsKt.bindFrequency(view, FrequencyType.NONE)

        assertEquals(View.GONE, view.visibility)
    }

    @Test
    fun theStatusTextNamesTheStatus() {
        val view = TextView(context)
        BillPayViewsKt.bindStatusText(view, BillPayStatus.SCHEDULED)

        // Compares against the resource named by statusCaption, so the check holds whatever text
        // that resource has.
        assertEquals(context.getString(BillPayStatus.SCHEDULED.statusCaption), view.text.toString())
    }
}
