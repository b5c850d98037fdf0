/*
 * Runs the forgot-username step: a handshake, then a forgot-username request with the TPA id, both
 * using the username exactly as passed to the constructor, without trimming.
 */
package app.signin

import com.zenrador.fismobile.api.user.ApiForgotUsernameRequest

/**
 * Forgot username flow.
 */
public class ForgotUsernameContinuation(
    private val viewModel: LoginViewModel,
    private val username: String
) {
    public suspend fun invokeSuspend() {
        with(viewModel.loginService) {
            performHandshake(username)
            userService.forgotUsername(
                parametersProvider.getTpaId(), ApiForgotUsernameRequest(
                    username
                )
            )
        }
    }
}
