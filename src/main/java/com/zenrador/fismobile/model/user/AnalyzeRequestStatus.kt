package com.zenrador.fismobile.model.user

/**
 * The analyze request status
 */
enum class AnalyzeRequestStatus {
    /** The the user is locked  */
    USER_LOCKED,
    /** The the user needs registration  */
    REDIRECT_COLLECT,
    /** The the user needs to reset questions and reset password  */
    RESET_QUESTIONS_RESET_PASSWORD,
    /** The the user needs to show password  */
    SHOW_PASSWORD,
    /** The the user needs to show fake password  */
    SHOW_FAKE_PASSWORD,
    /** The the user needs to show challenge questions  */
    SHOW_CHAL_QUESTIONS,
    /** The the user needs to show reset password  */
    SHOW_RESET_PASSWORD,
    /** The unspecified.  */
    UNSPECIFIED
}
