/*
 * Turns raw API responses, whose fields may be null, into non-null model objects, using fixed
 * fallbacks for missing values. Both functions are inline extensions whose parameter defaults to
 * the receiver, so they can be called on the response itself or given another one explicitly.
 */
package com.zenrador.fismobile.model.user

import com.zenrador.fismobile.api.ApiAnalyzeResponse
import com.zenrador.fismobile.api.user.ApiUserInfoResponse
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

inline fun ApiAnalyzeResponse.analyzeResponse(apiAnalyzeResponse: ApiAnalyzeResponse = this): AnalyzeResponse {
    // A missing value becomes "", an empty list, false or -1 for userTypeCde, so a missing flag
    // reads the same as false.
    return AnalyzeResponse(
        apiAnalyzeResponse.actionCode ?: "",
        apiAnalyzeResponse.actionNames ?: emptyList(),
        apiAnalyzeResponse.isRSAEnabled ?: false,
        apiAnalyzeResponse.isRSAUser ?: false,
        apiAnalyzeResponse.userExist ?: false,
        apiAnalyzeResponse.userTypeCde ?: -1,
        apiAnalyzeResponse.isForcePasswordChange ?: false,
    )
}

@Throws(UnsupportedEncodingException::class)
inline fun ApiUserInfoResponse?.shortUserInfo(apiUserInfoResponse: ApiUserInfoResponse? = this): ShortUserInfo? {
    // A null response gives null rather than an empty ShortUserInfo.
    return apiUserInfoResponse?.let {
        ShortUserInfo(
            URLDecoder.decode(it.EmployeeId, Charsets.UTF_8.displayName()),
            URLDecoder.decode(it.EmployerId, Charsets.UTF_8.displayName()),
            it.InnoPartnerIds ?: emptyList(),
            it.ParticipantAccessRights ?: 0,
            URLDecoder.decode(it.TpaId, Charsets.UTF_8.displayName()),
            URLDecoder.decode(it.UserId, Charsets.UTF_8.displayName()),
            it.SmartAccountId,
            it.InvestmentSolutionStates
                ?.filter { s -> s.FlexAcctId != null && s.InvestSolutionState != null }
                ?.map { state ->
                    InvestmentSolutionState(
                        state.FlexAcctId ?: "",
                        state.InvestSolutionState ?: -1
                    )
                } ?: listOf()
        )
    }
}
