package com.zenrador.fismobile.model.user

import com.zenrador.fismobile.api.ApiAnalyzeResponse
import com.zenrador.fismobile.api.user.ApiUserInfoResponse
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

/**
 * Null API fields become fixed defaults: empty string or list, false, and -1 for userTypeCde.
 */
inline fun analyzeResponse(apiAnalyzeResponse: ApiAnalyzeResponse): AnalyzeResponse {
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
inline fun shortUserInfo(apiUserInfoResponse: ApiUserInfoResponse?): ShortUserInfo? {
    // Returns null only when the response itself is null.
    return apiUserInfoResponse?.let {
        ShortUserInfo(
            URLDecoder.decode(it.employeeId, Charsets.UTF_8.displayName()),
            URLDecoder.decode(it.employerId, Charsets.UTF_8.displayName()),
            it.innoPartnerIds ?: emptyList(),
            it.participantAccessRights ?: 0,
            URLDecoder.decode(it.tpaId, Charsets.UTF_8.displayName()),
            URLDecoder.decode(it.userId, Charsets.UTF_8.displayName()),
            it.smartAccountId,
            it.investmentSolutionStates
                ?.filter { s -> s.flexAcctId != null && s.investSolutionState != null }
                ?.map { state ->
                    InvestmentSolutionState(
                        state.flexAcctId ?: "",
                        state.investSolutionState ?: -1
                    )
                } ?: listOf()
        )
    }
}
