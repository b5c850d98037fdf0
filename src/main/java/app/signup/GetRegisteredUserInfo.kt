/*
 * Fetches registration info for the user named by the passwordRuleState value, after a handshake
 * and a register-type analyze; the nullable result is logged, then returned.
 */
package app.signup

import com.zenrador.fismobile.model.signup.RegUserInfo
import com.zenrador.fismobile.model.user.AnalyzeRequestType
import logging.Logger2

suspend fun SignUpSharedViewModel.getRegisteredUserInfo(): RegUserInfo? {
    loginService.performHandshake(
        formState.passwordRuleState.requireValue
    )
    loginService.analyze(
        formState.passwordRuleState.requireValue,
        AnalyzeRequestType.REGISTER
    )
    return registrationService.regUserInfo(
        formState.passwordRuleState.requireValue
    ).also { userInfoResponse -> Logger2.log(this, "User info response: $userInfoResponse") }
}
