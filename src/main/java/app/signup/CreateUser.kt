/*
 * Creates a user: a login handshake on the passwordRuleState value runs first, then eight form
 * values go positionally to the registration service, with a null userIdErrors sent as empty.
 */
package app.signup

suspend fun SignUpSharedViewModel.createUser() {
    loginService.performHandshake(
        formState.passwordRuleState.requireValue
    )
    registrationService.createUser(
        formState.userIdErrors.get().orEmpty(),
        formState.passwordRules.requireValue,
        formState.passwordRulesHint.requireValue,
        formState.userId.requireValue,
        formState.password.requireValue,
        formState.passwordValidatorsLabel.requireValue,
        formState.userIdField.requireValue,
        formState.passwordRuleState.requireValue
    )
}
