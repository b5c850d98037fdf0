package profile

import com.zenrador.fismobile.model.ReimbursementMethod
import com.zenrador.fismobile.model.profile.ProfileUser
import com.zenrador.fismobile.model.user.UserInfo
import app.withdrawal.form.WithdrawalAccountForm

class SetWithdrawalAccountCoroutine(val viewModel: ProfileViewModel, val form: WithdrawalAccountForm) {

    suspend operator fun invoke(user: UserInfo): ProfileUser {
        return viewModel.employeeService.updateEmployeeShort(
            pan = user.pan,
            tpaId = user.tpaId,
            employerId = user.employerId,
            employeeId = user.employeeId,
            accountNumberConfirmation = form.accountNumberConfirmation.value ?: "",
            accountNumber = form.accountNumber.value ?: "",
            routingNumber = form.routingNumber.value ?: "",
            accountType = form.accountType.get(),
            method = ReimbursementMethod.DIRECT_DEPOSIT
        ).also {
            // Publishes the returned user so the cache and profileUserState reflect the update.
            viewModel.setProfileUser(it)
        }
    }
}
