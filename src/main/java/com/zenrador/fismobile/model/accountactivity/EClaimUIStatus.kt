package com.zenrador.fismobile.model.accountactivity

/**
 * The state of one claim line as the claims site shows it.
 */
enum class EClaimUIStatus(val code: Int) {
    NONE(0),
    PENDING(1),
    APPROVED(2),
    DENIED(3),
    PAID(4);

    companion object {
        /**
         * Null or an unmatched code gives NONE.
         */
        fun fromInt(code: Int?): EClaimUIStatus = values().firstOrNull { it.code == code } ?: NONE
    }
}
