/*
 * Checks the verification code the user entered. After a handshake it calls validateCodeEmail or
 * validateCodeSms, chosen by the delivery method used when the code was sent. It passes two
 * credential fields, the maskedEmail and maskedPhone values that sendVerificationCode stored, and
 * the entered code, or an empty string when none was entered. Any other delivery method returns
 * null without a request.
 */
package app.signup

import com.zenrador.fismobile.model.signup.RegistrationValidationResponse

class ValidateVerificationCodeCoroutine(private val viewModel: SignUpSharedViewModel) {
    suspend operator fun invoke(): RegistrationValidationResponse? {
        viewModel.loginService.performHandshake("any")
        val formState = viewModel.formState
        val passwordRuleStatus = formState.passwordRuleStatus
        // Both branches pass the same arguments in the same order, and only the service call
        // differs.
        return when (passwordRuleStatus.deliveryMethod) {
            DeliveryMethod2.EMAIL -> {
                val username = formState.passwordConfirmField.requireValue
                val password = formState.passwordField.requireValue
                viewModel.registrationService.validateCodeEmail(
                    username,
                    password,
                    passwordRuleStatus.maskedEmail,
                    passwordRuleStatus.maskedPhone,
                    passwordRuleStatus.codeInput.get().orEmpty()
                )
            }

            DeliveryMethod2.SMS -> {
                viewModel.registrationService.validateCodeSms(
                    formState.passwordConfirmField.requireValue,
                    formState.passwordField.requireValue,
                    passwordRuleStatus.maskedEmail,
                    passwordRuleStatus.maskedPhone,
                    passwordRuleStatus.codeInput.get().orEmpty()
                )
            }

            else -> null
        }
    }
}
