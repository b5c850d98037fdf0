/*
 * Returns HSA investment details for the view model's flex key, looked up by the user's TPA,
 * employer and employee ids.
 */
package account

import com.zenrador.fismobile.model.account.InvestmentDetails
import com.zenrador.fismobile.model.user.UserInfo

suspend fun loadInvestmentDetailsCoroutine(info: UserInfo, viewModel: InvestmentDetailsViewModel): InvestmentDetails {
    return viewModel.accountsRepository.hsaInvestments(info.tpaId, info.employerId, info.employeeId, viewModel.flexKey)
}
