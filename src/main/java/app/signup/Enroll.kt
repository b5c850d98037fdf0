/*
 * Enrolls a user: one lowercased username drives the handshake, a register-type analyze and
 * enrollment, which also gets the passwordRules value and one answer per holder.
 */
package app.signup

import com.zenrador.fismobile.model.challenge.Answer
import com.zenrador.fismobile.model.user.AnalyzeRequestType
import java.util.Locale

suspend fun SignUpSharedViewModel.enroll() {
    // Locale.US keeps the lowercasing the same whatever the device locale is.
    val username = formState.passwordRuleState.requireValue.lowercase(Locale.US)
    loginService.performHandshake(
        username
    )
    loginService.analyze(
        username,
        AnalyzeRequestType.REGISTER
    )
    userService.enroll(
        username,
        formState.passwordRules.requireValue,
        answers.map { answerLiveData -> answerLiveData.get() ?: Answer("", "") }
    )
}
