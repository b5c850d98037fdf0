/*
 * Runs the forgot-password step: a handshake with the trimmed username, then an analyze request of
 * the forgot-password type, whose response goes back to the caller.
 */
package app.signin

import app.core.DataUtils
import com.zenrador.fismobile.model.user.AnalyzeRequestType
import com.zenrador.fismobile.model.user.AnalyzeResponse

/**
 * Forgot password flow.
 */
public class ForgotPasswordContinuation(
    private val viewModel: LoginViewModel
) : suspend () -> AnalyzeResponse {
    /**
     * The class implements the suspend function type, so an instance can be passed wherever a
     * suspend () -> AnalyzeResponse is expected.
     */
    public override suspend fun invoke(): AnalyzeResponse {
        val userName = DataUtils.trimmedOrEmpty(viewModel.username)
        with(viewModel.loginService) {
            performHandshake(userName)
            return analyze(userName, AnalyzeRequestType.FORGOT_PASSWORD)
        }
    }
}
