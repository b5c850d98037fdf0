/*
 * Fetches employers only when the admin options grant choosing an employer by name; otherwise an
 * EmployersModel flagged false is returned without that call.
 */
package app.signup

import com.zenrador.fismobile.model.signup.EmployersModel
import com.zenrador.fismobile.model.signup.TpaOption

suspend fun RegistrationViewModel.loadEmployers(): EmployersModel {
    if (TpaOption.AllowSelEmployerByNameInRegistration.hasRight(registrationService.adminOptions())) {
        return EmployersModel(
            true,
            registrationService.employers()
        )
    }
    return EmployersModel(false)
}
