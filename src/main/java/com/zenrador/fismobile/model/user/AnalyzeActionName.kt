package com.zenrador.fismobile.model.user

/**
 * The analyze action
 */
enum class AnalyzeActionName {
    /** The None action  */
    NONE,
    /** The Question action  */
    QUESTION,
    /** The otpEmail action  */
    OTP_EMAIL,
    /** The oobSms action  */
    OOB_SMS,
    /** The collect action  */
    COLLECT,
    /** The block action  */
    BLOCK
}
