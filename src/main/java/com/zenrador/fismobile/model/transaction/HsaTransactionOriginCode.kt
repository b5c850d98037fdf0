package com.zenrador.fismobile.model.transaction

/**
 * Where an HSA transaction came from.
 */
enum class HsaTransactionOriginCode(val code: Int) {
    UNKNOWN(0),
    CARD(1),
    ONLINE(2),
    PAYROLL(3),
    MANUAL(4);

    companion object {
        /**
         * Null or an unmatched code gives UNKNOWN.
         */
        fun fromInt(code: Int?): HsaTransactionOriginCode = values().firstOrNull { it.code == code } ?: UNKNOWN
    }
}
