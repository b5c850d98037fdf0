/*
 * Classifies ApiException values by matching their error code and description text, and builds the
 * HMAC handshake header. Most checks accept a null receiver and return false for it. Description
 * matches ignore case, and a null description never matches.
 */
package com.zenrador.fismobile.api

import app.core.ByteFormatter
import app.core.TextConstants
import java.util.Locale
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * True only when the code is 500, 401 or 403 and the description contains one of three lockout
 * phrases. For example, code 401 with "user is locked out" matches, but code 400 with the same
 * text does not.
 */
val ApiException?.isUserLocked:Boolean get() =
    this != null &&( errorResponse.Code == 500 || errorResponse.Code == 401 || errorResponse.Code == 403) &&
            (errorResponse.Description?.contains("User account is locked out.", true) == true ||
            errorResponse.Description?.contains("User is locked out",true) == true ||
                    errorResponse.Description?.contains("Account is no longer active",true) == true)

/**
 * Checks only the description, so any status code matches when one of the reason-code or time-out
 * phrases appears.
 */
val ApiException?.isTimeOutException: Boolean
    get() = this != null &&
            (errorResponse.Description?.contains("Reason Code: 1203", true) == true ||
                    errorResponse.Description?.contains("Reason Code: 1304", true) == true ||
                    errorResponse.Description?.contains("Authentication time out", true) == true)

val ApiException?.isMissingRSAHeader: Boolean
    get() = this != null &&  errorResponse.Code == 401 &&
            (errorResponse.Description?.contains("Missing RSA Header", true) == true)

/**
 * Uses equals, so a description of exactly "Unauthorized" matches in any case, while longer text
 * such as "Unauthorized access" does not.
 */
val ApiException?.isUnauthorized401: Boolean
    get() = this != null && errorResponse.Code == 401 &&
            (errorResponse.Description?.equals("Unauthorized", true) == true)

val ApiException?.isUnauthorized500: Boolean
    get() = this != null && errorResponse.Code == 500 &&
            errorResponse.Description?.equals("Unauthorized", true) == true

/**
 * Has a non-null receiver and no code check, unlike most of the other checks here.
 */
val ApiException.isExceedNumber: Boolean
    get() = errorResponse.Description?.contains("Exceed number", true) == true

val ApiException?.isLogonFailed: Boolean
    get() = this != null && errorResponse.Code == 500 &&
            (errorResponse.Description?.contains("Logon failed", true) == true)

val ApiException?.isConfirmationCodeDoesntMatch: Boolean
    get() = this != null && (errorResponse.Code == 500 || errorResponse.Code == 403) &&
            (errorResponse.Description?.contains("OTP doesn't match", true) == true ||
                    errorResponse.Description?.contains("OTPEmail doesn't match", true) == true)

val ApiException.isTooManyAttempts: Boolean
    get() = errorResponse.Code == 403 &&
            errorResponse.Description?.contains("Too many attempts", true) == true

// Signs the handshake seed with HMAC-SHA256 and wraps the upper-case hex digest in the handshake header format
fun getAuthHeader(handshake: String) : String {
    val secret = TextConstants.firstText
    val mac = Mac.getInstance("HmacSHA256")
    mac.init(SecretKeySpec(secret.toByteArray(), mac.algorithm))
    // Each digest byte is mapped through ByteFormatter.INSTANCE and joined with no separator.
    // Upper-casing uses Locale.US, so the result does not depend on the device locale.
    val hmac = mac.doFinal(handshake.toByteArray()).joinToString("", transform = ByteFormatter.INSTANCE).uppercase(Locale.US)
    return "handshakestart handshakeseed:$handshake,handshakehmac:$hmac handshakeend"
}
