/*
 * Logs in after a handshake, using the view model's trimmed username and its password, with an
 * empty string in place of a null password.
 */
package app.signin

import app.core.DataUtils

/**
 * Login-with-bootstrap flow.
 */
public class LoginWithBootstrapContinuation(
    private val viewModel: LoginViewModel
) {
    public suspend fun invokeSuspend() {
        with(viewModel.loginService) {
            performHandshake(DataUtils.trimmedOrEmpty(viewModel.username))
            login(DataUtils.trimmedOrEmpty(viewModel.username), viewModel.password.get().orEmpty())
        }
    }
}
