/*
 * Saves the form's bank details as the user's direct-deposit withdrawal account through the
 * employee service, then stores the returned employee on the profile view model.
 */
package profile

import com.zenrador.fismobile.model.ReimbursementMethod
import com.zenrador.fismobile.model.profile.ProfileUser
import com.zenrador.fismobile.model.user.UserInfo
import app.withdrawal.form.WithdrawalAccountForm

internal class SetWithdrawalAccountCoroutine(val viewModel: ProfileViewModel, val form: WithdrawalAccountForm) {

    suspend operator fun invoke(user: UserInfo): ProfileUser {
        // Null form fields are sent as empty strings, and the reimbursement method is always set
        // to direct deposit.
        return viewModel.employeeService.updateEmployeeShort(
            clientId = user.pan,
            token = user.tpaId,
            companyId = user.employerId,
            employeeId = user.employeeId,
            bankName = form.bankName.getValue() ?: "",
            bankAccountNumber = form.accountNumber.getValue() ?: "",
            bankRoutingNumber = form.routingNumber.getValue() ?: "",
            accountType = form.accountType.get(),
            reimbursementMethod = ReimbursementMethod.DIRECT_DEPOSIT
        ).also {
            viewModel.setProfileUser(it)
        }
    }
}
