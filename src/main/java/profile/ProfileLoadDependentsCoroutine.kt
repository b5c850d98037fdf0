/*
 * Returns the user's dependents from the dependent service, looked up by TPA, employer and
 * employee ids.
 */
package profile

import com.zenrador.fismobile.model.user.UserInfo

suspend fun profileLoadDependentsCoroutine(info: UserInfo, viewModel: ProfileViewModel): List<com.zenrador.fismobile.model.profile.Dependent> {
    return viewModel.dependentService.getDependents(info.tpaId, info.employerId, info.employeeId)
}
