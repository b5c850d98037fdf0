package app.signup

import com.zenrador.fismobile.model.signup.EmployersModel
import com.zenrador.fismobile.model.signup.TpaOption

suspend fun SignUpEmployeeViewModel.loadEmployers(): EmployersModel {
    // Employers are fetched only when this TPA option allows choosing an employer by name.
    if (TpaOption.AllowSelEmployerByNameInRegistration.hasRight(registrationService.getTpaOption2())) {
        return EmployersModel(
            true,
            registrationService.getEmployers()
        )
    }
    return EmployersModel(false)
}
