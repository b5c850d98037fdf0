/*
 * Fetches the full details of one message, using the user's identifiers together with the
 * message's request key and version.
 */
package notificationcenter

import com.zenrador.fismobile.model.communications.CommunicationItem
import com.zenrador.fismobile.model.communications.CommunicationItemDetails
import com.zenrador.fismobile.model.user.UserInfo

internal suspend fun loadMessageBody(
    vm: NotificationCenterViewModel,
    message: CommunicationItem,
    userInfo: UserInfo,
): CommunicationItemDetails? {
    // A null rule channel is sent as 0, and the nullable result is passed straight back to the
    // caller.
    return vm.messageService.fetchCommunicationDetails(
        tpaId = userInfo.tpaId,
        employerId = userInfo.employerId,
        employeeId = userInfo.employeeId,
        requestKey = message.communicationRequestKey,
        ruleChannelEnds = message.communicationRuleChannel ?: 0,
        requestedVersion = message.communicationVersion,
    )
}
