package viewmodel.opportunity.coroutines

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.quanotix.BaseViewModel
import app.service.EmployeeService

/**
 * Holds the e-mail address typed on the add-e-mail screen (opportunity or onboarding step) and
 * sends it to the employee record.
 */
class AddEmailAddressViewModel(val employeeService: EmployeeService) : BaseViewModel() {

    /**
     * Two-way bound to the e-mail input; AddEmailSendEmailCoroutine reads it when sending.
     */
    val email = ObservableField<String>()

    val loadRequest = createStateFlow<Unit>()

    /**
     * Sends the current e-mail for the signed-in user; the result arrives through loadRequest.
     */
    fun setupRequestEmailUpdate() {
        loadRequest.loadInScopeWithUser(viewModelScope) { userInfo, _ ->
            AddEmailSendEmailCoroutine(this)(userInfo)
        }
    }
}
