package app.conditions

import com.zenrador.fismobile.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

suspend fun ConditionsViewModel.submitNoConditions(userInfo: UserInfo, scope: CoroutineScope) {
    // Sends an empty list to record that no conditions apply.
    // The reply is dropped in place: as a tail call its value would reach the caller as this Unit result.
    conditionsService.updateConditions(emptyList()).let { }
}
