/*
 * Runs the sign-up employee search. After a handshake it reads the admin options to choose the
 * flow type, then calls searchEmployee with a first criterion and three form values. If that
 * returns null and the first criterion is non-blank, it clears the criterion and searches once
 * more. The result, possibly null, is wrapped with the flow type.
 */
package app.signup

import com.zenrador.fismobile.model.signup.TpaOption

class SearchEmployeeCoroutine(private val viewModel: SignUpSharedViewModel) {
    suspend operator fun invoke(): ParametrizedSearchEmployeeResponse {
        viewModel.loginService.performHandshake("any")
        val tpaOption2 = viewModel.registrationService.adminOptions()
        // MODIFIED only when the admin options grant AllowSelEmployerByNameInRegistration,
        // otherwise PRIMARY.
        val flowType =
            if (TpaOption.AllowSelEmployerByNameInRegistration.hasRight(tpaOption2)) FlowType.MODIFIED else FlowType.PRIMARY
        // The first criterion becomes the trimmed validator value (for example "  ab " becomes
        // "ab"), or null when the user-id field was never touched.
        val value = viewModel.formState.apply {
            userIdErrors.set(
                if (userIdTouched.get()) userIdValidators.getValue()
                ?.trim() else null
            )
        }

        return ParametrizedSearchEmployeeResponse(
            viewModel.registrationService.searchEmployee(
                value.userIdErrors.get(),
                value.userId.getValue(),
                value.password.getValue(),
                value.userIdField.getValue()
            ) ?: value.userIdErrors.get()
                ?.takeIf(String::isNotBlank)
                ?.let {
                    // Nothing matched: search again without the first criterion
                    value.userIdErrors.set(null)
                    viewModel.registrationService.searchEmployee(
                        null,
                        value.userId.getValue(),
                        value.password.getValue(),
                        value.userIdField.getValue()
                    )
                },
            flowType
        )
    }
}
