/*
 * Submits the three entered amounts, together with the selected account's data partner id and key,
 * as an external bank account validation request for the given user, returning the gateway's
 * result unchanged.
 */
package profile

import com.zenrador.fismobile.api.ExternalBankAccountValidationRequest
import com.zenrador.fismobile.model.user.UserInfo

// Sends the entered validation amounts of the selected HSA account
class AccountValidationSubmitCoroutine2(val viewModel: HsaContributionViewModel) {

    suspend operator fun invoke(user: UserInfo): Any? {
        // Each amount field must hold a Number, or the cast throws before any request is sent.
        val request = ExternalBankAccountValidationRequest(
            CreditAmt1 = (viewModel.amounts.employerAmounts.getValue() as Number).toDouble(),
            CreditAmt2 = (viewModel.amounts.employeeAmounts.getValue() as Number).toDouble(),
            CreditAmt3 = (viewModel.amounts.totalAmounts.getValue() as Number).toDouble(),
            DataPartnerId = viewModel.hsaAccount.dataPartnerId,
            ExtBankAcctKey = viewModel.hsaAccount.key,
            TpaId = user.tpaId
        )
        return viewModel.participantHsaServiceGateway.validateAccount(
            user.pan, user.tpaId, user.employerId, user.employeeId, request
        )
    }
}
