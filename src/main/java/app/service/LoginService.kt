/*
 * Authenticates a user against the remote API and builds their stored profile. performHandshake
 * installs a handshake-derived header on the auth interceptor, and logon trades credentials for a
 * token. login turns that token into a WRAP authorization header, then merges user info, employee
 * details and the participant summary into one UserInfo kept on parametersProvider and UserStore.
 * loginAndAnalyze chains handshake, logon and analyze, reporting logon API errors as a flag
 * instead of throwing. The challenge methods fetch security questions and submit answers with a
 * token the caller supplies.
 */
package app.service

import app.accounts.OpportunityRepository
import app.core.TextConstants
import app.core.UserStore
import logging.Logger2
import com.zenrador.fismobile.api.ApiAnalyzeParams
import com.zenrador.fismobile.api.ApiException
import com.zenrador.fismobile.api.challenge.ApiAnswersResponse
import com.zenrador.fismobile.api.challenge.ApiChallengeService
import com.zenrador.fismobile.api.getAuthHeader
import com.zenrador.fismobile.api.handshake.ApiHandshakeService
import com.zenrador.fismobile.api.registration.ApiRequestSource
import com.zenrador.fismobile.api.user.ApiUserService
import com.zenrador.fismobile.model.challenge.Question
import com.zenrador.fismobile.model.challenge.QuestionAnswerPair
import com.zenrador.fismobile.model.challenge.buildQuestion
import com.zenrador.fismobile.model.challenge.buildQuestionAnswerPair
import com.zenrador.fismobile.model.user.AnalyzeRequestType
import com.zenrador.fismobile.model.user.AnalyzeResponse
import com.zenrador.fismobile.model.user.UserInfo
import com.zenrador.fismobile.model.user.analyzeResponse
import com.zenrador.fismobile.model.user.shortUserInfo
import java.net.URLDecoder
import java.util.Date
import java.util.Locale

class LoginService internal constructor(
    val parametersProvider: ParametersProvider,
    val authenticationProvider: PrefsAuthInterceptor,
    private val handshakeService: ApiHandshakeService,
    val userService: ApiUserService,
    private val challengeApiService: ApiChallengeService,
    private val opportunityRepository: OpportunityRepository,
    private val employeeService: EmployeeService
) {

    suspend fun login(username: String, password: String) {
        val token = logon(username, password)
        Logger2.debug(this, "Logon result received")
        // The token is URL-decoded before the prefix is cut, so "wrap_access_token=abc%3D" becomes
        // "WRAP access_token=abc=". substringAfter returns the whole string when the prefix is
        // absent, and an empty logon result yields "WRAP access_token=".
        val decodedToken = URLDecoder.decode(token, Charsets.UTF_8.displayName())
        val authorization = "WRAP access_token=${decodedToken.substringAfter("wrap_access_token=")}"
        // Installed before the user info, employee and summary requests that follow.
        authenticationProvider.setAuthorization(authorization)
        val userInfoResponse = userService.userInfo()
        val userInfo = userInfoResponse.shortUserInfo()
        // Missing ids fall back to empty strings, so fetchEmployee is still called rather than the
        // login aborting.
        val tpaId = userInfo?.tpaId ?: ""
        val employerId = userInfo?.employerId ?: ""
        val employeeId = userInfo?.employeeId ?: ""
        val employeeInfo = employeeService.fetchEmployee(tpaId, employerId, employeeId)
        Logger2.debug(this, "User Info response: $userInfo")
        // The summary is used both as a response and as a body: the participant id is read from
        // its X-ParticipantId header, and the flags come from its body.
        val participantSummary = opportunityRepository.loadSummary(userInfo?.smartAccountId ?: "")
        Logger2.debug(this, "Participant summary: $participantSummary")
        // Arguments are positional, so their order must match UserInfo's constructor. Absent
        // values become "", 0, false or an empty list, and a missing birth date becomes the
        // current time.
        UserInfo(
            userInfo?.employeeId ?: "",
            userInfo?.employerId ?: "",
            userInfo?.tpaId ?: "",
            username,
            participantSummary?.raw()?.headers?.get("X-ParticipantId") ?: "",
            userInfo?.participantAccessRights ?: 0,
            employeeInfo.firstName,
            employeeInfo.middleInitial,
            employeeInfo.lastName,
            userInfo?.smartAccountId ?: "",
            userInfo?.innoPartnerIds ?: listOf(),
            participantSummary?.body()?.rxCardId?.toString() ?: "",
            participantSummary?.body()?.canSeeRemoteProviders ?: false,
            participantSummary?.body()?.enableLocationTracking ?: false,
            participantSummary?.body()?.showGalriDex ?: false,
            participantSummary?.body()?.isTutorialCompleted ?: false,
            participantSummary?.body()?.onboardingCompleted ?: false,
            employeeInfo.birthDate ?: Date(),
            employeeInfo.gender,
            userInfo?.investmentSolutionStates ?: listOf(),
            participantSummary?.body()?.isFSAStore ?: false
        ).also {
            // Stored in both places so holders of either see the same profile.
            parametersProvider.userInfo = it
            UserStore.userInfo().set(it)
        }
    }

    data class AnalyzeCustomResponse(
        val analyzeResponse: AnalyzeResponse,
        val isSuccess: Boolean,
        val customError: String?
    )
    /**
     * Handshake failures and non-API exceptions from logon propagate, but an ApiException from
     * logon is recorded and analyze still runs.
     */
    suspend fun loginAndAnalyze(username: String, password: String): AnalyzeCustomResponse {
        var isSuccessResponse = true
        var customError: String? = null
        performHandshake(username)
        try {
            logon(username, password)
        } catch(exception: Exception) {
            when(exception) {
                is ApiException -> {
                    isSuccessResponse = false
                    // Null when the exception carries no error response.
                    customError = exception.errorResponse?.Description
                }
                else -> throw exception
            }
        }
        val analyzeResponse = analyze(username, AnalyzeRequestType.LOGIN)
        Logger2.debug(this, "Analyze response: $analyzeResponse")
        return AnalyzeCustomResponse(analyzeResponse, isSuccessResponse, customError)
    }

    suspend fun analyze(username: String, analyzeRequestType: AnalyzeRequestType): AnalyzeResponse {
        // Arguments are positional and must match ApiAnalyzeParams' order. Username is passed both
        // here and as the call's first argument.
        val params = ApiAnalyzeParams(
            analyzeRequestType.type,
            parametersProvider.getHardwareId(),
            parametersProvider.getIpAddress(),
            TextConstants.secondText,
            ApiRequestSource.WCM.value,
            username,
        )
        return userService.analyze(username, params).analyzeResponse()
    }

    /**
     * The header is written to three places: the interceptor's token field, the persisted
     * preference and the active authorization.
     */
    suspend fun performHandshake(username: String) {
        val handshakeResponse = fetchHandshakeToken(username)
        Logger2.debug(this, "Handshake response received")
        val authHeader = getAuthHeader(handshakeResponse)
        Logger2.debug(this, "Auth header received")
        authenticationProvider.apply {
            token = authHeader
            prefAuthHeader.set(authHeader)
            setAuthorization(authHeader)
        }
    }

    suspend fun fetchHandshakeToken(username: String): String {
        // Locale.US keeps lowercasing independent of the device locale.
        val userName = username.lowercase(Locale.US)
        val deviceId = parametersProvider.getHardwareId()
        val md5 = TextConstants.secondText
        // A null handshake result becomes "", which is then passed to getAuthHeader.
        return handshakeService.performHandshake(userName, deviceId, md5) ?: ""
    }

    suspend fun logon(username: String, password: String): String {
        val userName = username.lowercase()
        val wrapPoll = "https://m.portal.example/ServiceProvider/services/"
        // The logon URL and the same TextConstants value used by handshake and analyze are sent
        // with the lowercased credentials.
        val performLogon =
            userService.logon(userName, password, wrapPoll, TextConstants.secondText)
        // A null token becomes "", which login then turns into an empty access token.
        return performLogon ?: ""
    }

    suspend fun fetchChallenges(token: String): List<Question> {
        val result = challengeApiService.challenge(token)
        Logger2.debug(this, "Challenge response: $result")
        // A null challenge list yields no questions, and entries that buildQuestion maps to null
        // are dropped.
        return result.orEmpty().mapNotNull { it.buildQuestion() }
    }

    suspend fun verifyAnswers(token: String, answers: List<QuestionAnswerPair>): ApiAnswersResponse {
        // Each pair is converted to its API form, keeping the caller's order.
        val questions = answers.map { it.buildQuestionAnswerPair() }
        val result = challengeApiService.answers(token, questions)
        Logger2.debug(this, "Answers response: $result")
        return result
    }

}
