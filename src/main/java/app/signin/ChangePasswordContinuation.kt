/*
 * Sends a password restore request with the view model's trimmed username, new password and mapped
 * question answers, suspends until the reply arrives, then logs the reply against the view model.
 */
package app.signin

import app.core.DataUtils
import retrofit2.await
import logging.Logger2
import com.zenrador.fismobile.api.user.ApiChangePasswordRequest
import com.zenrador.fismobile.model.challenge.QuestionAnswerPair
import com.zenrador.fismobile.model.challenge.buildQuestionAnswerPair

/**
 * Change password flow.
 */
public class ChangePasswordContinuation(
    private val viewModel: LoginViewModel
) {
    public suspend fun invokeSuspend() {
        val restorePasswordResponse = with(viewModel) {
                val userName = DataUtils.trimmedOrEmpty(username)
                // A null new password is sent as an empty string.
                val password = newPassword.get().orEmpty()
                // Retrofit's await() throws when the call fails, so the logging below only runs
                // after a successful reply.
                loginService.userService.restorePassword(
                    loginService.parametersProvider.getTpaId(),
                    ApiChangePasswordRequest(
                        userName,
                        password,
                        questionAnswers.map(QuestionAnswerPair::buildQuestionAnswerPair)
                    )
                ).await()
            }
        Logger2.log(viewModel, restorePasswordResponse.toString())
    }
}
