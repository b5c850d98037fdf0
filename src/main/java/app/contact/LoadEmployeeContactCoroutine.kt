package app.contact

import com.zenrador.fismobile.model.user.UserInfo

/**
 * Contact lookup is keyed by the user's tpaId, employerId and employeeId together.
 */
private suspend fun ContactUsViewModel.loadEmployeeContact(user: UserInfo) =
        employeeService.fetchEmployeeContact(user.tpaId, user.employerId, user.employeeId)
