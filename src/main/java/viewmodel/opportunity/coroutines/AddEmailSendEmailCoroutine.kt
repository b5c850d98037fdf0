/*
 * Updates the employee's email through the view model's employee service, keyed by the user's ids.
 */
package viewmodel.opportunity.coroutines

import com.zenrador.fismobile.model.user.UserInfo

class AddEmailSendEmailCoroutine(

        private val viewModel: AddEmailAddressViewModel
) {

    /**
     * A null email is sent as an empty string rather than skipped.
     */
    suspend operator fun invoke(userInfo: UserInfo) {
        viewModel.employeeService.updateEmployeeEmail(
                userInfo.pan,
                userInfo.tpaId,
                userInfo.employerId,
                userInfo.employeeId,
                viewModel.email.get() ?: ""
        )
    }

}
