package viewmodel.opportunity.coroutines

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.core.Validators
import app.quanotix.BaseViewModel
import app.service.EmployeeService
import com.zenrador.fismobile.api.notification.ApiNotificationServiceGateway

/**
 * Holds the mobile number on the add-mobile-phone screen: loads the number the employee record
 * already has, and saves the entered one for text messages.
 */
class AddMobilePhoneViewModel(
    val employeeService: EmployeeService,
    val notificationServiceGateway: ApiNotificationServiceGateway
) : BaseViewModel() {

    /**
     * Two-way bound to the phone input.
     */
    @JvmField val phoneNumber = ObservableField<String>()

    /**
     * True while the entered number, digits only, passes phoneValidator; enables the submit
     * button.
     */
    @JvmField val isValid = object : ObservableBoolean(phoneNumber) {
        override fun get(): Boolean =
            phoneValidator.validate(phoneNumber.get()?.replace(NON_DIGITS, "") ?: "")
    }

    val phoneNumberRequest = createLiveState<String>()
    val addPhoneRequest = createStateFlow<Unit>()

    init {
        // The stored number is shown as soon as the screen opens.
        phoneNumberRequest.loadInScopeWithUser(viewModelScope) { userInfo, _ ->
            AddMobilePhoneLoadPhoneCoroutine(this)(userInfo)
        }
    }

    fun onSubmitClick() {
        addPhoneRequest.loadInScopeWithUser(viewModelScope) { userInfo, _ ->
            AddMobilePhoneSendPhoneCoroutine(this)(userInfo)
        }
    }

    companion object {
        private val NON_DIGITS = "[^0-9]".toRegex()

        /**
         * Ten digits, the rule every phone field of the app uses.
         */
        @JvmField
        val phoneValidator = Validators.createPhoneRule()
    }
}
