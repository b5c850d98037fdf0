/*
 * Drives two-factor flows: an analyze call decides whether a code route is offered, and a user
 * lookup loads that user's email and phone numbers into the form state. Codes go out by email or
 * SMS, and each send is remembered so it can be resent and so the entered code is checked against
 * the same channel. Each public action runs in viewModelScope and publishes its result to one of
 * the state flows. Call order matters: sendCode only checks a code when a code has been sent since
 * the last analyzeRequest.
 */
package profile

import androidx.lifecycle.viewModelScope
import app.core.NullableLiveEvent
import app.core.trimmedOrEmpty
import app.quanotix.BaseViewModel
import app.service.TwoFaService
import app.signup.DeliveryMethod2
import app.signup.OtpViewModel
import com.zenrador.fismobile.api.ApiOOBSmsRequest
import com.zenrador.fismobile.api.registration.ApiRegUserInfo
import com.zenrador.fismobile.api.ApiOtpEmailRequest
import com.zenrador.fismobile.model.twoFactorAuth.TwoFaResponse
import com.zenrador.fismobile.model.user.AnalyzeActionName
import com.zenrador.fismobile.model.user.AnalyzeRequestType
import java.util.regex.Pattern

class TwoFaViewModel(val twoFaService: TwoFaService) : BaseViewModel() {
    var pending = false
    /**
     * Set by initUserInfo and used in the email request; tpaId falls back to
     * getServices().getTpaId() when it is null.
     */
    var tpaId: String? = null
    var employerId: String? = null
    var attemptCount: Int? = null
    /** The registered user's record loaded for sign-in 2FA (SignInFragment). */
    var userInfo: ApiRegUserInfo? = null

    data class LastRequest(val type: ContactType, val target: String)
    /**
     * Set by generateOtpCode and generateSmsCode and cleared by analyzeRequest. It decides which
     * channel resendLastCode and sendCode use.
     */
    var lastRequest: LastRequest? = null

    enum class ContactType { SMS, EMAIL }

    val userInfoResult = createStateFlow<TwoFaUserInfoResponse>()
    val forgotPasswordResult = createStateFlow<ContactPreference>()
    val emailCodeResult = createStateFlow<Any>()
    val smsCodeResult = createStateFlow<Any>()
    val sendCodeResult = createStateFlow<TwoFaResponse>()

    @JvmField val codeCounter = ValidatedFieldViewModel()
    val formState = OtpViewModel()
    @JvmField val navigationEvent = NullableLiveEvent<Unit>()

    /**
     * Maps the analyze result to a ContactPreference; for example, parameters with OOB_SMS among
     * actionNames and not blocked give SMS.
     */
    suspend fun analyzeRequest(username: String, requestType: AnalyzeRequestType, attemptCount: Int) : ContactPreference {
        lastRequest = null
        twoFaService.twoFaAuthenticationProvider.clearTokens()
        // A null analyze result becomes null parameters, so the flow is not blocked, codeRequired
        // is false, and the result is NONE.
        val analyzeResponse = twoFaService.analyze(username, requestType)?: Pair(null, false)
        val parameters = analyzeResponse.first
        // Blocking is checked before redirect, and both return before initUserInfo, so the form is
        // left untouched.
        if (parameters?.isBlock() == true) { return ContactPreference.BLOCK }
        if (parameters?.isRedirectCollect() == true) { return ContactPreference.RESTRICT }
        initUserInfo(username, attemptCount)
        this.attemptCount = attemptCount
        if (parameters?.isMfaOtpSmsNeeded == true) {
            formState.codeRequired.set(true)
            formState.code.set("")
        } else {
            formState.codeRequired.set(false)
        }
        return when {
            parameters?.actionNames?.contains(AnalyzeActionName.OOB_SMS) == true -> ContactPreference.SMS
            else -> ContactPreference.NONE
        }
    }

    /**
     * Resets the form, then refills it from the user record; missing email or phone fields are
     * treated as empty strings.
     */
    private suspend fun initUserInfo(username: String, attemptCount: Int?): TwoFaUserInfoResponse {
        val userInfo = twoFaService.twoFaService.regUserInfo(username)
        tpaId = userInfo.tpaId
        employerId = userInfo.employerId
        val email = userInfo.email ?: ""
        val mobileNum = userInfo.mobileNum ?: ""
        val phone = userInfo.phone ?: ""
        formState.message.set(username)
        formState.availableDeliveryMethod = DeliveryMethod2.NONE
        formState.deliveryMethod = DeliveryMethod2.NONE
        formState.code.set("")
        formState.errors.set(emptyList())
        formState.isActive.set(false)
        // Offer only the phone numbers that are actually filled in
        val hasPhone = !(mobileNum.isBlank() && phone.isBlank())
        if (hasPhone) {
            // The filled phone numbers are stored in formState.errors; if only phone is filled,
            // the list has that one entry.
            formState.errors.set(listOf(mobileNum, phone).filter { it.isNotBlank() })
        }
        val hasEmail = !email.isBlank()
        if (hasEmail) {
            formState.code.set(email)
        }
        // Both a phone and an email give BOTH; neither gives NONE.
        formState.availableDeliveryMethod = when {
            hasPhone && hasEmail -> DeliveryMethod2.BOTH
            hasPhone -> DeliveryMethod2.SMS
            hasEmail -> DeliveryMethod2.EMAIL
            else -> DeliveryMethod2.NONE
        }
        return TwoFaUserInfoResponse(userInfo, attemptCount)
    }

    /**
     * Does nothing until a code has been sent.
     */
    fun resendLastCode() {
        val lastRequest = lastRequest
        if (lastRequest != null) {
            when (lastRequest.type) {
                ContactType.EMAIL -> generateOtpCode(lastRequest.target)
                ContactType.SMS -> generateSmsCode(lastRequest.target)
            }
        }
    }

    fun generateOtpCode(email: String) {
        lastRequest = LastRequest(ContactType.EMAIL, email)
        emailCodeResult.load(viewModelScope) {
            val username = formState.message.trimmedOrEmpty()
            val response = twoFaService.twoFaService.emailToUser(
                    username, ApiOtpEmailRequest(email, employerId.orEmpty(), "https://benefits.example", tpaId ?: getServices().getTpaId())
            )
            // A null response is published as true.
            response ?: true
        }
    }

    fun generateSmsCode(phone: String) {
        lastRequest = LastRequest(ContactType.SMS, phone)
        smsCodeResult.load(viewModelScope) {
            val username = formState.message.trimmedOrEmpty()
            // Drops every non-digit, so "(212) 555-0100" becomes "2125550100".
            val stripped = Pattern.compile("\\D+").matcher(phone).replaceAll("")
            val length = stripped.length
            // Ten digits "2125550100" give "212", "1", null, "5550100". Eleven digits
            // "12125550100" give "212", "1", null, "5550100". Fewer than ten digits go whole into
            // the last argument.
            val request = when {
                length < 10 -> ApiOOBSmsRequest(null, null, null, stripped)
                length == 10 -> ApiOOBSmsRequest(stripped.substring(0, 3), "1", null, stripped.substring(3, length))
                else -> ApiOOBSmsRequest(stripped.substring(1, 4), stripped.substring(0, 1), null, stripped.substring(4, length))
            }
            twoFaService.twoFaService.smsToUser(username, request)
        }
    }

    /**
     * Loads the user's code routes for sign-in 2FA; attemptCount, like in the request2fa calls,
     * is the destination opened after the code is verified (null completes the sign-in).
     */
    fun getUseInfo(username: String, attemptCount: Int?) {
        userInfoResult.load(viewModelScope) {
            // The destination is stored before the lookup runs, so it is set even if the lookup
            // fails.
            this.attemptCount = attemptCount
            initUserInfo(username, attemptCount)
        }
    }

    fun request2faForgotPassword(login: String, attemptCount: Int) {
        forgotPasswordResult.load(viewModelScope) {
            analyzeRequest(login, AnalyzeRequestType.FORGOT_PASSWORD, attemptCount)
        }
    }

    fun request2faUpdate(attemptCount: Int) {
        // The username comes from the user that loadInScopeWithUser supplies, not from the form.
        forgotPasswordResult.loadInScopeWithUser(viewModelScope) { userInfo, _ ->
            analyzeRequest(userInfo.username, AnalyzeRequestType.UPDATE, attemptCount)
        }
    }

    fun sendCode() {
        sendCodeResult.load(viewModelScope) {
            // The entered code is checked over the channel of the last send; with no send since
            // the last analyze, the result is ERROR.
            when (lastRequest?.type) {
                ContactType.EMAIL -> twoFaService.otpAuth(formState.message.trimmedOrEmpty(), formState.codeInput.get().orEmpty())
                ContactType.SMS -> twoFaService.smsAuth(formState.message.trimmedOrEmpty(), formState.codeInput.get().orEmpty())
                else -> TwoFaResponse.ERROR
            }
        }
    }
}
