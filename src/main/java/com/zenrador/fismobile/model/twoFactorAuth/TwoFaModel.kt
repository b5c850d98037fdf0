package com.zenrador.fismobile.model.twoFactorAuth

import com.zenrador.fismobile.api.ApiStatusResponseData

/**
 * Parse a two factor response
 *
 * @return A good two factor response or not
 */
fun ApiStatusResponseData.twoFaResponseFromResponse(data: ApiStatusResponseData = this): TwoFaResponse {
    // Success is checked first, so a 200 wins even when an expired code is also present.
    return if (data.status == "200" || data.errDesc == "200") {
        TwoFaResponse.SUCCESS
    } else if (data.status == "20572" || data.status == "20367" || data.errCode == "20572" || data.errCode == "20367") {
        TwoFaResponse.EXPIRED
    } else {
        TwoFaResponse.ERROR
    }
}
