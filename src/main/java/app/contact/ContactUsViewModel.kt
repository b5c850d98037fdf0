package app.contact

import androidx.lifecycle.viewModelScope
import app.quanotix.BaseViewModel
import app.service.EmployeeService
import com.zenrador.fismobile.model.contactus.EmployeeContact

/**
 * The employer's contact details for the signed-in participant, loaded when the screen's view
 * model is created.
 */
class ContactUsViewModel(val employeeService: EmployeeService) : BaseViewModel() {

    val employeeContact = createStateFlow<EmployeeContact>()

    init {
        employeeContact.loadInScopeWithUser(viewModelScope) { user, _ -> loadEmployeeContact(user) }
    }
}
