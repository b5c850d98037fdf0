/*
 * Wraps the message API for one employee, addressed by tpaId, employerId and employeeId. It lists
 * communications, loads one communication's details, and flags one as active or deleted, turning
 * API results into app models with the build helpers. The request key and version of a listed item
 * are what identify it in the detail and update calls.
 */
package app.service

import com.zenrador.fismobile.api.messages.ApiMessageService
import com.zenrador.fismobile.model.communications.CommunicationItem
import com.zenrador.fismobile.model.communications.CommunicationItemDetails
import com.zenrador.fismobile.model.communications.buildCommunicationItem
import com.zenrador.fismobile.model.communications.buildCommunicationItemDetails
import java.util.Date

class MessagesService(private val apiService: ApiMessageService) {

    suspend fun fetchCommunicationDetails(
        tpaId: String,
        employerId: String,
        employeeId: String,
        requestKey: Long,
        ruleChannelEnds: Int,
        requestedVersion: Int
    ): CommunicationItemDetails =
        buildCommunicationItemDetails(
            apiService.getCommunicationDetails(
                tpaId,
                employerId,
                employeeId,
                requestKey,
                ruleChannelEnds,
                requestedVersion
            )
        )

    /**
     * Items sharing a communicationRequestKey are collapsed to the first one in API order, and a
     * null response gives an empty list.
     */
    suspend fun fetchCommunications(
        tpaId: String, employerId: String, employeeId: String
    ): List<CommunicationItem> =
        apiService.getCommunications(tpaId, employerId, employeeId)
            ?.map(::buildCommunicationItem)
            ?.distinctBy { it.communicationRequestKey }
            .orEmpty()

    /**
     * Sends the flags to the API and returns a locally edited copy instead of reading the item
     * back.
     */
    suspend fun updateCommunication(
        communication: CommunicationItem,
        tpaId: String,
        employerId: String,
        employeeId: String,
        isActive: Boolean,
        isDeleted: Boolean
    ): CommunicationItem {
        apiService.updateCommunications(
            tpaId, employerId, employeeId,
            communication.communicationRequestKey, communication.communicationVersion,
            isActive, isDeleted
        )

        // Only the date reflects the update: the current time when activated, otherwise null, so
        // isActive=false clears it whatever isDeleted is.
        return communication.copy(
            date = if (isActive) Date() else null
        )
    }

}
