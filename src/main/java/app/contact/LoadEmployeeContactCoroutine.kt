/*
 * Asks employeeService for employee contact data keyed by the user's three identifiers.
 */
package app.contact

import com.zenrador.fismobile.model.user.UserInfo

internal suspend fun ContactUsViewModel.loadEmployeeContact(user: UserInfo) =
        employeeService.employeeContact(user.tpaId, user.employerId, user.employeeId)
