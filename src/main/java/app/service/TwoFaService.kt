/*
 * Runs the two-factor flow against a remote API client. A handshake yields a token, and analyze
 * installs that token as the authorization header on the shared DefaultServices provider before it
 * calls the user and analyze endpoints. It pairs the parsed analysis with a
 * participant-transaction flag. OTP and SMS checks turn a null reply into TwoFaResponse.ERROR, and
 * the handshake turns a null reply into an empty string, so callers need no null check on either.
 */
package app.service

import app.core.TextConstants
import app.encoding.SupportUtils
import com.zenrador.fismobile.api.ApiAnalyzeParams
import com.zenrador.fismobile.api.TwoFaAuthApiService
import com.zenrador.fismobile.api.getAuthHeader
import com.zenrador.fismobile.api.registration.ApiRequestSource
import com.zenrador.fismobile.api.user.AccessRight
import com.zenrador.fismobile.api.user.ApiUserService
import com.zenrador.fismobile.model.twoFactorAuth.TwoFaResponse
import com.zenrador.fismobile.model.twoFactorAuth.twoFaResponseFromResponse
import com.zenrador.fismobile.model.user.AnalyzeRequestType
import com.zenrador.fismobile.model.user.AnalyzeResponse
import com.zenrador.fismobile.model.user.analyzeResponse

class TwoFaService(
    val parametersProvider: ParametersProvider,
    val twoFaAuthenticationProvider: DefaultServices,
    val twoFaService: TwoFaAuthApiService,
    private val userService: ApiUserService
) {

    suspend fun analyze(authToken: String, requestType: AnalyzeRequestType): Pair<AnalyzeResponse, Boolean>? {
        val auth = performHandshake(authToken)
        // The header is stored on the shared provider before the user-info and analyze calls
        // below, so it stays in place for later users of that provider.
        twoFaAuthenticationProvider.setAuthorization(getAuthHeader(auth))
        // Any request type other than UPDATE counts as permitted. For UPDATE the flag comes from
        // the participant access-rights flags and is false when those are null.
        val participantTransaction: Boolean = if (requestType != AnalyzeRequestType.UPDATE) {
            true
        } else {
            userService.userInfo().ParticipantAccessRights?.let { SupportUtils.hasFlag(it, AccessRight.ParticipantTransaction) } ?: false
        }

        val params = ApiAnalyzeParams(
            requestType.type, parametersProvider.getHardwareId(), parametersProvider.getIpAddress(),
            TextConstants.secondText, ApiRequestSource.WCM.value)

        val analyzeResponse = twoFaService.analyze(authToken, params)
        // When the API returns null the whole result is null, even though the handshake and header
        // change have already taken effect.
        return if (analyzeResponse != null) {
            val res = analyzeResponse.analyzeResponse()
            Pair(res, participantTransaction)
        } else null
    }

    suspend fun otpAuth(otp: String, authToken: String): TwoFaResponse {
        val response = twoFaService.otpAuth(otp, authToken)?.twoFaResponseFromResponse()
        return response ?: TwoFaResponse.ERROR
    }

    suspend fun performHandshake(userName: String): String {
        // Lowercasing means "Alice" and "alice" send the same name.
        val lowerUserName = userName.lowercase()
        val authToken = twoFaService.performHandshake(
            lowerUserName, parametersProvider.getHardwareId(), parametersProvider.getTpaId()
        )
        return authToken ?: ""
    }

    suspend fun smsAuth(otp: String, authToken: String): TwoFaResponse {
        val response = twoFaService.smsAuth(otp, authToken)?.twoFaResponseFromResponse()
        return response ?: TwoFaResponse.ERROR
    }
}
