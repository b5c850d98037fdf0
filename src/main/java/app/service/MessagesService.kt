package app.service

import com.zenrador.fismobile.api.messages.ApiMessageService
import com.zenrador.fismobile.model.communications.CommunicationItem
import com.zenrador.fismobile.model.communications.CommunicationItemDetails
import com.zenrador.fismobile.model.communications.buildCommunicationItem
import com.zenrador.fismobile.model.communications.buildCommunicationItemDetails
import java.util.Date

class MessagesService(private val apiService: ApiMessageService) {

    suspend fun fetchCommunicationDetails(
        userId: String,
        sessionToken: String,
        sdfOffsetName: String,
        communicationRequestKey: Long,
        textDataStartPosition: Int,
        textDataLength: Int
    ): CommunicationItemDetails =
        buildCommunicationItemDetails(
            apiService.getCommunicationDetails(
                userId,
                sessionToken,
                sdfOffsetName,
                communicationRequestKey,
                textDataStartPosition,
                textDataLength
            )
        )

    /**
     * Items sharing a communicationRequestKey collapse to the first one seen. A null response
     * gives an empty list.
     */
    suspend fun fetchCommunications(
        userId: String, sessionToken: String, sdfOffsetName: String
    ): List<CommunicationItem> =
        apiService.getCommunications(userId, sessionToken, sdfOffsetName)
            ?.map(::buildCommunicationItem)
            ?.distinctBy { it.communicationRequestKey }
            .orEmpty()

    suspend fun updateCommunication(
        item: CommunicationItem,
        userId: String,
        sessionToken: String,
        sdfOffsetName: String,
        markAsRead: Boolean,
        notify: Boolean
    ): CommunicationItem {
        // The key and version are sent together, so the update names one specific version of the
        // item.
        apiService.updateCommunications(
            userId, sessionToken, sdfOffsetName,
            item.communicationRequestKey, item.communicationVersion,
            markAsRead, notify
        )

        // Only the date changes in the returned copy. It is set to now when marked read and
        // cleared otherwise.
        return item.copy(
            date = if (markAsRead) Date() else null
        )
    }

}
