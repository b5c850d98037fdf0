package app.signup

suspend fun SignUpSharedViewModel.createUser() {
    // The handshake must come before createUser and uses the username exactly as typed.
    loginService.performHandshake(
        formState.username.value()
    )
    registrationService.createUser(
        formState.mode.get(),
        formState.password.value(),
        formState.confirmPassword.value(),
        formState.firstName.value(),
        formState.lastName.value(),
        formState.email.value(),
        formState.phone.value(),
        formState.username.value()
    )
}
