/*
 * Rebuilds the user's opportunity list and asks the service to hide the first one of the given
 * type; nothing happens if no opportunity has that type.
 */
package notificationcenter

import com.zenrador.fismobile.model.opportunity.OpportunityType
import com.zenrador.fismobile.model.user.UserInfo

internal suspend fun hideOpportunity(
    vm: NotificationCenterViewModel,
    type: OpportunityType,
    userInfo: UserInfo,
    ) {
    vm.buildOpportunities(userInfo).find { op -> op.type == type }?.let { toDelete ->
        vm.opportunitiesService.hideOpportunity(toDelete.id ?: "")
    }
}
