package com.zenrador.fismobile.model.transaction

/**
 * The repayment state of a card purchase the participant owes back.
 */
enum class RepaymentStatus(val code: Int) {
    NOT_PAID(0),
    INITIATED(1),
    PAID(2),
    FAILED(3);

    companion object {
        /**
         * Null or an unmatched code counts as NOT_PAID.
         */
        fun fromInt(code: Int?): RepaymentStatus = values().firstOrNull { it.code == code } ?: NOT_PAID
    }
}
