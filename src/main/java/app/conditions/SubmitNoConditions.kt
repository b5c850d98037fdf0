package app.conditions

import com.zenrador.fismobile.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

suspend fun ConditionsViewModel.submitNoConditions(userInfo: UserInfo, scope: CoroutineScope) {
    // Sends an empty list to record that no conditions apply.
    conditionsService.updateConditions(emptyList())
}
