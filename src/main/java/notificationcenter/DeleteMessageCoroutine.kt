/*
 * Marks one message as deleted on the server, then drops it from the cached notification data and
 * returns the same message.
 */
package notificationcenter

import com.zenrador.fismobile.model.communications.CommunicationItem
import com.zenrador.fismobile.model.user.UserInfo

internal suspend fun deleteMessage(
    vm: NotificationCenterViewModel,
    message: CommunicationItem,
    userInfo: UserInfo,
): CommunicationItem {
    vm.messageService.updateCommunication(
        communication = message,
        tpaId = userInfo.tpaId,
        employerId = userInfo.employerId,
        employeeId = userInfo.employeeId,
        isActive = true,
        isDeleted = true,
    )
    // Only the first entry with a matching communicationRequestKey is removed. If none matches,
    // the current value is posted unchanged, and opportunities are always carried over as they
    // are.
    vm.notificationData.postValue(vm.notificationData.value?.let {
        val idx = it.messages.indexOfFirst { m -> m.communicationRequestKey == message.communicationRequestKey }
        if (idx >= 0)
            NotificationCenterViewModel.NotificationCenterData(it.messages.toMutableList().also { l -> l.removeAt(idx) }, it.opportunities)
        else it
    })
    return message
}
