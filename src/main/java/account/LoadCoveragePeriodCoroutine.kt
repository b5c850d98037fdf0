/*
 * Fetches coverage periods for the view model's account, or returns an empty list when the view
 * model reports none or the repository returns null.
 */
package account

import com.zenrador.fismobile.model.account.CoveragePeriodInfo
import com.zenrador.fismobile.model.user.UserInfo

suspend fun loadCoveragePeriodCoroutine(info: UserInfo, viewModel: CoveragePeriodViewModel): List<CoveragePeriodInfo> {
    if (viewModel.hasNoPeriods) return emptyList()
    return viewModel.accountsRepository.coveragePeriodInfo(
        info.tpaId, info.employerId, info.employeeId, viewModel.account.flexKey, viewModel.account.typeOptions
    ) ?: emptyList()
}
