/*
 * Round-trips parcelable values through an Android Parcel, reads them back with StatusCreator and
 * PairCreator, and checks how StatusException words a Status.
 */
package app.signin.api

import android.os.Parcel
import app.data.PairCreator
import app.data.TextPair
import com.google.android.gms.common.api.Status
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** N8: the Google API client reads a Status back off a parcel, and reports a failed one. */
@RunWith(RobolectricTestRunner::class)
class StatusCreatorTest {
    /**
     * Writes, rewinds to position 0 so reading starts at the first written byte, reads, and
     * recycles the parcel in finally even if reading throws.
     */
    private fun <T> roundTrip(write: (Parcel) -> Unit, read: (Parcel) -> T): T {
        val parcel = Parcel.obtain()
        try {
            write(parcel)
            parcel.setDataPosition(0)
            return read(parcel)
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun aStatusWrittenByPlayServicesReadsBackWithItsCodeAndMessage() {
        val status = roundTrip({ Status(8, "Internal error").writeToParcel(it, 0) }) {
            StatusCreator().createFromParcel(it) as Status
        }
        assertEquals(8, status.statusCode)
        assertEquals("Internal error", status.statusMessage)
        // The message is the status code, a colon and a space, then the status message.
        assertEquals("8: Internal error", StatusException(status).message)
    }

    @Test
    fun aStatusWithoutMessageGivesAnExceptionMessageWithoutNull() {
        val status = roundTrip({ Status(16).writeToParcel(it, 0) }) { StatusCreator().createFromParcel(it) as Status }
        // With no message the code and separator remain, with nothing after them rather than the
        // word null.
        assertEquals("16: ", StatusException(status).message)
    }

    @Test
    fun aTextPairReadsBackThroughItsCreator() {
        val pair = roundTrip({ TextPair("label", "value").writeToParcel(it, 0) }) { PairCreator().createFromParcel(it) as TextPair }
        assertEquals("label", pair.label)
        assertEquals("value", pair.value)
    }
}
