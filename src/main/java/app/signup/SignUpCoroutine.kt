/*
 * Enrolls and then signs in a user with a lowercased form value. Registration runs handshake,
 * REGISTER analysis and enroll; login runs its own fresh handshake and LOGIN analysis first.
 */
package app.signup

import com.zenrador.fismobile.model.challenge.Answer
import com.zenrador.fismobile.model.user.AnalyzeRequestType
import java.util.Locale

class SignUpCoroutine(private val viewModel: SignUpSharedViewModel) {
    suspend operator fun invoke() {
        var s = viewModel.formState.passwordRuleState.requireValue
        // The !! throws NullPointerException if the form value is null; Locale.US makes the
        // lowercasing independent of the device locale.
        s = s!!.lowercase(Locale.US)
        viewModel.loginService.performHandshake(s)
        viewModel.loginService.analyze(s, AnalyzeRequestType.REGISTER)
        val s2 = viewModel.formState.passwordValidatorsLabel.requireValue
        viewModel.userService.enroll(
            s,
            s2!!,
            viewModel.answers.map { it.get() ?: Answer("", "") })
        viewModel.loginService.performHandshake(s)
        viewModel.loginService.analyze(s, AnalyzeRequestType.LOGIN)
        viewModel.loginService.login(s, viewModel.formState.passwordRules.requireValue!!)
    }
}
