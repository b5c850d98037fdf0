/*
 * Holds the sign-in screen's bindable state and starts login calls on loginService. Observable
 * username, password and new-password fields feed derived observables that recompute on each get:
 * whether login is allowed, whether biometric sign-in shows, per-rule password checks with their
 * label colors, and whether the confirmation matches. analyzeUser and login run in viewModelScope
 * and publish results through NullableLiveEvent fields.
 */
package app.signin

import android.view.View
import androidx.core.content.ContextCompat.getColor
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.NullableLiveEvent
import app.core.UserStore
import app.core.trimmedOrEmpty
import app.service.LoginService
import com.zenrador.fismobile.SmartHsaApplication
import com.zenrador.fismobile.model.challenge.QuestionAnswerPair
import com.zenrador.fismobile.model.user.AnalyzeRequestStatus
import com.zenrador.fismobile.model.user.AnalyzeResponse
import com.wage_parity.fismobile.R

@Suppress("MemberVisibilityCanBePrivate")
class LoginViewModel(val loginService: LoginService) :
    ViewModel() {
    enum class LoginMode {
        CREDENTIALS_LOGIN,
        BIOMETRIC_LOGIN,
        PASSWORD_RECOVERY,
        RESET_QUESTIONS_RESET_PASSWORD
    }

    enum class ChallengeStep {
        CHALLENGE,
        TWO_FA
    }

    var attemptCount = 0
    /**
     * Read on every biometricVisible get; since biometricVisible depends only on username,
     * changing this alone sends no change notification.
     */
    var biometricEnabled = false
    /**
     * Each set clears maskedPassword; isBlockedUsername is recomputed only when the value differs,
     * by looking up the trimmed value (null becomes empty) in UserStore.usernameList().
     */
    val username = object : ObservableField<String>() {
        override fun set(value: String?) {
            maskedPassword.set("")
            if (get() != value) {
                isBlockedUsername.set(
                    UserStore.usernameList().contains(value?.trim().orEmpty())
                )
            }
            super.set(value)
        }
    }
    val password: ObservableField<String> = object : ObservableField<String>("") {
        override fun set(value: String?) {
            maskedPassword.set("")
            super.set(value)
        }
    }
    /**
     * Notified when username changes: VISIBLE only if the trimmed username has stored settings
     * with useBiometric true and biometricEnabled is true; missing settings give GONE.
     */
    val biometricVisible = object : ObservableInt(username) {
        override fun get(): Int {
            val user = username.trimmedOrEmpty()
            val userSettings = UserStore.findSettings(user)
            return when {
                userSettings?.useBiometric == true && biometricEnabled -> View.VISIBLE
                else -> View.GONE
            }
        }
    }
    val maskedPassword = ObservableField<CharSequence>()
    /**
     * Checks raw, untrimmed values, so a username of two spaces enables login even though the
     * trimmed username sent to loginService is empty.
     */
    val canLogin = object : ObservableBoolean(username, password) {
        override fun get() = !username.get().isNullOrEmpty() && !password.get().isNullOrEmpty()
    }
    val loginAction = NullableLiveEvent<Unit>()
    val analyzeResult = NullableLiveEvent<LoginService.AnalyzeCustomResponse>()
    val navigateEvent = NullableLiveEvent<Unit>()
    val analyzeResponse = NullableLiveEvent<AnalyzeResponse>()
    val showMessageEvent = NullableLiveEvent<Unit>()

    val newPassword = ObservableField<String>()
    /** Set once text has been typed into the new password field (ChangePasswordFragmentBase); never cleared. */
    val isNewPasswordEntered = ObservableBoolean()
    /** The password reset after the security questions (ChangePasswordContinuation). */
    val changePasswordRequest = NullableLiveEvent<Unit>()
    /**
     * While false, every rule color below is label_gray whatever the password.
     */
    val showValidation = ObservableBoolean()
    val confirmPassword = ObservableField<String>()
    var questionAnswers: List<QuestionAnswerPair> = emptyList()

    /**
     * Written by the username setter; true when the trimmed username is in
     * UserStore.usernameList().
     */
    val isBlockedUsername = ObservableBoolean()

    var loginMode: LoginMode? = LoginMode.CREDENTIALS_LOGIN
    var challengeStep = ChallengeStep.CHALLENGE

    /**
     * Clears the in-memory authorization and rsa values and their stored preference counterparts.
     */
    fun resetSession() {
        loginService.authenticationProvider.apply {
            authorization = null
            rsa = null
            prefAccessToken.clear(true)
            prefRsa.clear(true)
        }
    }

    /**
     * Sends the trimmed username with the untrimmed password; the result reaches analyzeResult
     * only after any follow-up login finishes.
     */
    fun analyzeUser() {
        analyzeResult.load(viewModelScope) {
            val result =
                loginService.loginAndAnalyze(username.trimmedOrEmpty(), password.get().orEmpty())
            // For SHOW_PASSWORD or SHOW_FAKE_PASSWORD a separate login call is made with the same
            // credentials; other statuses return the analyze result alone.
            if (result.analyzeResponse.analyzeRequestStatus in listOf(
                    AnalyzeRequestStatus.SHOW_PASSWORD,
                    AnalyzeRequestStatus.SHOW_FAKE_PASSWORD
                )
            ) {
                loginService.login(username.trimmedOrEmpty(), password.get().orEmpty())
            }
            return@load result
        }
    }

    fun login() {
        loginAction.load(viewModelScope) {
            loginService.login(username.trimmedOrEmpty(), password.get().orEmpty())
        }
    }

    data class PasswordValidationResult(
        val charactersValid: Boolean,
        val uppercaseValid: Boolean,
        val lowercaseValid: Boolean,
        val numberValid: Boolean,
        val specialValid: Boolean,
        val passwordValid: Boolean,
    )

    /**
     * Registered on newPassword and rebuilt from it on each get; an unset password is treated as
     * empty, so every flag is false.
     */
    val passwordValidation = object :
        ObservableField<PasswordValidationResult>(newPassword) {
        override fun get(): PasswordValidationResult {
            val password = newPassword.get().orEmpty()
            // Inclusive range: 8 and 16 characters pass, 7 and 17 fail.
            val charactersValid = password.length in 8..16
            val uppercaseValid = password.any { it.isLetter() && it.isUpperCase() }
            val lowercaseValid = password.any { it.isLetter() && it.isLowerCase() }
            val numberValid = password.any { it.isDigit() }
            val specialValid = password.any { !it.isLetterOrDigit() }
            // Length is mandatory plus at least three of four character classes: Abcdefg1 passes
            // with upper, lower and digit, while abcdefgh meets only lowercase and fails.
            return PasswordValidationResult(
                charactersValid = charactersValid,
                uppercaseValid = uppercaseValid,
                lowercaseValid = lowercaseValid,
                numberValid = numberValid,
                specialValid = specialValid,
                passwordValid = charactersValid && listOf(
                    uppercaseValid,
                    lowercaseValid,
                    numberValid,
                    specialValid
                ).count { it } >= 3
            )
        }
    }

    /**
     * Depends only on passwordValidation, so it refreshes when newPassword changes; a change to
     * showValidation alone sends no notification here.
     */
    val charactersRuleColor = object : ObservableInt(passwordValidation) {
        override fun get() = getColor(
            SmartHsaApplication.getInstance(),
            when {
                !showValidation.get() -> R.color.label_gray
                passwordValidation.get()?.charactersValid == true -> R.color.correct_green
                else -> R.color.error_red
            }
        )
    }

    /**
     * Blue marks an unmet rule the password does not need: abcdefg1! lacks uppercase but meets the
     * other three classes, so this shows blue.
     */
    val uppercaseRuleColor = object : ObservableInt(passwordValidation) {
        override fun get() = getColor(
            SmartHsaApplication.getInstance(),
            passwordValidation.get().let { validation ->
                when {
                    !showValidation.get() -> R.color.label_gray
                    validation?.uppercaseValid == true -> R.color.correct_green
                    validation?.passwordValid == true -> R.color.blue
                    else -> R.color.error_red
                }
            }
        )
    }

    /**
     * Same order as the uppercase rule: gray, green if lowercase is present, blue if the password
     * passes without it, otherwise red.
     */
    val lowercaseRuleColor = object : ObservableInt(passwordValidation) {
        override fun get() = getColor(
            SmartHsaApplication.getInstance(),
            passwordValidation.get().let { validation ->
                when {
                    !showValidation.get() -> R.color.label_gray
                    validation?.lowercaseValid == true -> R.color.correct_green
                    validation?.passwordValid == true -> R.color.blue
                    else -> R.color.error_red
                }
            }
        )
    }

    /**
     * For 12345678, digits pass but only one class is met, so this is green while the other three
     * class rules show red.
     */
    val numberRuleColor = object : ObservableInt(passwordValidation) {
        override fun get() = getColor(
            SmartHsaApplication.getInstance(),
            passwordValidation.get().let { validation ->
                when {
                    !showValidation.get() -> R.color.label_gray
                    validation?.numberValid == true -> R.color.correct_green
                    validation?.passwordValid == true -> R.color.blue
                    else -> R.color.error_red
                }
            }
        )
    }

    /**
     * Follows the same gray, green, blue, red order as the other class rules, using specialValid.
     */
    val specialRuleColor = object : ObservableInt(passwordValidation) {
        override fun get() = getColor(
            SmartHsaApplication.getInstance(),
            passwordValidation.get().let { validation ->
                when {
                    !showValidation.get() -> R.color.label_gray
                    validation?.specialValid == true -> R.color.correct_green
                    validation?.passwordValid == true -> R.color.blue
                    else -> R.color.error_red
                }
            }
        )
    }

    // 0: nothing to compare yet, 1: passwords match, 2: passwords differ
    val confirmPasswordState = object : ObservableInt(newPassword, confirmPassword) {
        // Stays 0 until the new password passes validation, so a confirmation matching an invalid
        // password such as abc still gives 0.
        override fun get() = when {
            passwordValidation.get()?.passwordValid != true -> 0
            confirmPassword.get().isNullOrEmpty() -> 0
            // Exact, untrimmed comparison: a trailing space in only one field yields 2.
            newPassword.get() == confirmPassword.get() -> 1
            else -> 2
        }
    }
}
