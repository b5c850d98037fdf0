/*
 * Carries the message for the message screen in a Bundle under the key "message". toBundle writes
 * it, and fromBundle reads it back, failing with IllegalArgumentException when the key is missing
 * or holds null.
 */
package app.communications

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zenrador.fismobile.model.communications.CommunicationItem
import java.io.Serializable

/**
 * Navigation arguments of the message screen (message_fragment): the message to show, under
 * "message".
 */
data class CommunicationDetailsArgs(val message: CommunicationItem) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        // The class check picks the Bundle method that CommunicationItem's type supports. If the
        // type implements neither interface, toBundle throws instead of writing.
        if (Parcelable::class.java.isAssignableFrom(CommunicationItem::class.java)) {
            result.putParcelable("message", message as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CommunicationItem::class.java)) {
            result.putSerializable("message", message as Serializable)
        } else {
            throw UnsupportedOperationException(CommunicationItem::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CommunicationDetailsArgs {
            // The class loader is set so that a stored Parcelable or Serializable can be rebuilt
            // from the bundle.
            bundle.classLoader = CommunicationDetailsArgs::class.java.classLoader
            if (!bundle.containsKey("message")) {
                throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
            }
            // The generic get returns whichever form toBundle stored. A key that is present but
            // holds null still throws.
            @Suppress("DEPRECATION")
            val message = bundle.get("message") as CommunicationItem?
                ?: throw IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.")
            return CommunicationDetailsArgs(message)
        }
    }
}
