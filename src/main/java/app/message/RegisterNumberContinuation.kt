package app.message

import com.zenrador.fismobile.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

/**
 * The `register` step of [MessageSettingsAddNumberViewModel]: saves the entered
 * mobile phone number for the user's notifications.
 */
internal class RegisterNumberContinuation(
    private val viewModel: NotificationViewModel
) : suspend (UserInfo, CoroutineScope) -> Unit {
    override suspend fun invoke(userInfo: UserInfo, scope: CoroutineScope) {
        // A null state or message sends an empty string as the number.
        viewModel.gateway.saveMobilePhoneNumber(
            userInfo.pan, userInfo.tpaId,
            userInfo.employerId, userInfo.employeeId,
            viewModel.state.value?.message.orEmpty()
        )
    }
}
