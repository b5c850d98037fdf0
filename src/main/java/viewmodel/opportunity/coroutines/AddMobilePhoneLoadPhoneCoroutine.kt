/*
 * Fetches the employee record and returns the number to prefill, preferring mobileNumber over
 * phone and returning empty when neither is set.
 */
package viewmodel.opportunity.coroutines

import com.zenrador.fismobile.model.user.UserInfo
import kotlin.text.removePrefix

class AddMobilePhoneLoadPhoneCoroutine(

        private val viewModel: AddMobilePhoneViewModel
) {

    suspend operator fun invoke(userInfo: UserInfo): String {
        val employee = viewModel.employeeService.fetchEmployee(
                userInfo.tpaId,
                userInfo.employerId,
                userInfo.employeeId
        )

        // Numbers longer than ten characters lose one leading 1, so 15551234567 becomes
        // 5551234567; a longer number without that prefix is returned unchanged.
        return if (!employee.mobileNumber.isNullOrEmpty()) {
            if (employee.mobileNumber!!.length > 10) employee.mobileNumber!!.removePrefix("1") else employee.mobileNumber!!
        } else if (employee.phone.isNotEmpty()) {
            if (employee.phone.length > 10) employee.phone.removePrefix("1") else employee.phone
        } else {
            ""
        }
    }

}
