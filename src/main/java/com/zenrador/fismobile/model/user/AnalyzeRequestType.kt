package com.zenrador.fismobile.model.user

/**
 * The analyze request types.
 */
enum class AnalyzeRequestType(val type: Int) {
    /** The login type.  */
    LOGIN(1),
    /** The register type.  */
    REGISTER(3),
    /** The update type.  */
    UPDATE(4),
    /** The createUser type.  */
    CREATE_USER(5),
    /** The forgotPassword type.  */
    FORGOT_PASSWORD(21);
}
