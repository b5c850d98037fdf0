package app.communications

import com.zenrador.fismobile.model.communications.CommunicationItem

/**
 * Told when a message row is tapped (home dashboard, notification center).
 */
interface MessageClickListener {
    fun onMessageClicked(item: CommunicationItem)
}
