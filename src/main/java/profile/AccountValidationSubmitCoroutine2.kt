package profile

import com.zenrador.fismobile.api.ExternalBankAccountValidationRequest
import com.zenrador.fismobile.model.user.UserInfo

// Sends the entered validation amounts of the selected HSA account
class AccountValidationSubmitCoroutine2(val viewModel: AccountValidationViewModel) {

    suspend operator fun invoke(user: UserInfo): Any? {
        // Each amount must hold a Number; a null or non-numeric value throws before any request is
        // sent.
        val request = ExternalBankAccountValidationRequest(
            amountOne = (viewModel.amounts.amount1.get() as Number).toDouble(),
            amountTwo = (viewModel.amounts.amount2.get() as Number).toDouble(),
            amountThree = (viewModel.amounts.amount3.get() as Number).toDouble(),
            dataPartnerId = viewModel.hsaAccount.dataPartnerId,
            accountId = viewModel.hsaAccount.key,
            tpaId = user.tpaId
        )
        // The account is identified by its dataPartnerId and its key.
        return viewModel.participantHsaServiceGateway.validateAccount(
            user.pan, user.tpaId, user.employerId, user.employeeId, request
        )
    }
}
