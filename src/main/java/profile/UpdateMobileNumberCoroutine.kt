package profile

/**
 * Removes the registered text-alert phone [number] of the signed-in user (the edit screen's
 * delete button; the screen closes once refreshEvent succeeds).
 */
class UpdateMobileNumberCoroutine(val viewModel: NotificationViewModel, val number: String) {
    suspend operator fun invoke() {
        val userInfo = viewModel.getServices().userInfo
        viewModel.notificationService.deleteMobilePhoneNumber(
            userInfo.pan, userInfo.tpaId, userInfo.employerId, userInfo.employeeId, number
        ).let { } // the reply is dropped in place: as a tail call it would reach the caller as this Unit result
    }
}
