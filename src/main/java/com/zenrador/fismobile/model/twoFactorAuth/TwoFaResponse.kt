package com.zenrador.fismobile.model.twoFactorAuth

/**
 * A two factor response
 */
enum class TwoFaResponse {
    /** The response is good, all over.  */
    SUCCESS,
    /** The response says that it has expired  */
    EXPIRED,
    /** The response is a failure  */
    ERROR
}
