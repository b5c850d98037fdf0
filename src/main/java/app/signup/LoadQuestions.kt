/*
 * Loads master challenge questions for userId after a handshake and a register-type analyze,
 * logging the response; the return type is inferred from fetchMasterQuestions' result.
 */
package app.signup

import com.zenrador.fismobile.model.user.AnalyzeRequestType
import logging.Logger2

suspend fun ChallengeViewModel.loadQuestions() =
    run {
        // Ensure handshake has been done
        loginService::performHandshake.invoke(
            userId
        )
        // Ensure analyze call has been done
        loginService::analyze.invoke(
            userId,
            AnalyzeRequestType.REGISTER
        )
        challengeService::fetchMasterQuestions.invoke(
            userId
        ).also { masterQuestionResponse -> Logger2.log(this, "Master question response: $masterQuestionResponse") }
    }
