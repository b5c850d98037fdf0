/*
 * Holds the shared state for the sign-up screens: the three services, the form state, four answer
 * slots and the NullableLiveEvent outputs the screens observe. Each action passes viewModelScope
 * and a suspending block to an event's loadInScope, and the block's return value is that action's
 * result. Coroutine classes such as SignUpCoroutine get this instance and read its services and
 * form state directly. sendVerificationCode writes two values into the form state, and
 * ValidateVerificationCodeCoroutine later reads them back, so a code must be sent before it is
 * validated.
 */
package app.signup

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.NullableLiveEvent
import app.service.LoginService
import app.service.RegistrationService
import app.service.UserService
import com.zenrador.fismobile.model.challenge.Answer
import com.zenrador.fismobile.model.signup.RegUserInfo
import com.zenrador.fismobile.model.signup.RegistrationSendCodeResponse
import com.zenrador.fismobile.model.signup.RegistrationValidationResponse

class SignUpSharedViewModel(
    val userService: UserService,
    val registrationService: RegistrationService,
    val loginService: LoginService
) :
    ViewModel() {
    var busy = false
    var signUpMode = FlowType.PRIMARY
    @JvmField val searchResults = NullableLiveEvent<ParametrizedSearchEmployeeResponse>()
    val verificationCodeSent = NullableLiveEvent<Unit>()
    val signUpResult = NullableLiveEvent<Unit>()
    val validationResult = NullableLiveEvent<Unit>()
    val regUserInfo = NullableLiveEvent<RegUserInfo?>()
    val sendCodeResponse = NullableLiveEvent<RegistrationSendCodeResponse>()
    val validationResponse = NullableLiveEvent<RegistrationValidationResponse>()
    val formState: CredentialsViewModel = CredentialsViewModel()
    /**
     * There are four answer slots, each starting as an empty Answer. SignUpCoroutine sends them in
     * this order and turns any null slot back into an empty Answer.
     */
    @JvmField val answers: List<ObservableField<Answer?>> =
        listOf(
            ObservableField(Answer("", "")),
            ObservableField(Answer("", "")),
            ObservableField(Answer("", "")),
            ObservableField(Answer("", ""))
        )

    /** Enrolls the user with the chosen answers and signs in (SignUpCoroutine); the outcome goes to signUpResult. */
    fun submitUser() {
        signUpResult.loadInScope(viewModelScope) {
            SignUpCoroutine(this)()
        }
    }

    /** Loads the registration details of the user id entered; the result goes to regUserInfo. */
    fun getUserInfo() {
        regUserInfo.loadInScope(viewModelScope) {
            getRegisteredUserInfo()
        }
    }

    /**
     * Requests a verification code by the chosen delivery method. EMAIL sends the code field, two
     * credential fields and the hint. SMS sends the same fields without the code. Any other method
     * makes no request and yields null.
     */
    fun sendVerificationCode() {
        sendCodeResponse.loadInScope(viewModelScope) {
            loginService.performHandshake("any")
            val data = formState.passwordRuleStatus
            val response: RegistrationSendCodeResponse? = when (data.deliveryMethod) {
                DeliveryMethod2.EMAIL -> registrationService.sendCodeEmail(
                    data.code.get().orEmpty(),
                    formState.passwordConfirmField.requireValue,
                    formState.passwordField.requireValue,
                    data.hint.get().orEmpty()
                )

                DeliveryMethod2.SMS -> registrationService.sendCodeSMS(
                    formState.passwordConfirmField.requireValue,
                    formState.passwordField.requireValue,
                    data.hint.get().orEmpty()
                )

                else -> null
            }
            // On a response, RSAId and transactionId are stored, as empty strings when null, in
            // maskedEmail and maskedPhone for the later validation call.
            response?.run {
                data.maskedEmail = RSAId.orEmpty()
                data.maskedPhone = transactionId.orEmpty()
            }
            // The possibly null response is the block's result for sendCodeResponse.
            response
        }
    }
}
