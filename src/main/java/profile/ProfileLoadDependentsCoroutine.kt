package profile

import com.zenrador.fismobile.model.user.UserInfo

suspend fun profileLoadDependentsCoroutine(info: UserInfo, viewModel: ProfileViewModel): List<com.zenrador.fismobile.api.employee.Dependent.DependentProfileRequest> {
    // Loads dependents for the employee identified by the three ids in info.
    return viewModel.dependentService.loadDependents(info.tpaId, info.employerId, info.employeeId)
}
