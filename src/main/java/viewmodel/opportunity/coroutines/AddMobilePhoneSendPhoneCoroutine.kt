/*
 * Saves the view model's phone number through the notification service gateway.
 */
package viewmodel.opportunity.coroutines

import com.zenrador.fismobile.model.user.UserInfo

class AddMobilePhoneSendPhoneCoroutine(

        private val viewModel: AddMobilePhoneViewModel
) {

    suspend operator fun invoke(userInfo: UserInfo) {
        viewModel.notificationServiceGateway.saveMobilePhoneNumber(
                userInfo.pan,
                userInfo.tpaId,
                userInfo.employerId,
                userInfo.employeeId,
                viewModel.phoneNumber.get()?.replace("[^0-9]".toRegex(), "") ?: ""
        )
    }

}
