package com.zenrador.fismobile.model.accountactivity

/**
 * An activity item's status; code is the activity's StatusCode.
 */
enum class AccountActivityStatus(val code: Int, val viewStatus: AccountActivityViewStatus) {
    UNKNOWN(0, AccountActivityViewStatus.UNKNOWN),
    PENDING(1, AccountActivityViewStatus.PENDING),
    DENIED(2, AccountActivityViewStatus.DENIED),
    RECEIPT_NEEDED(3, AccountActivityViewStatus.ACTION_REQUIRED),
    BALANCE_DUE(4, AccountActivityViewStatus.ACTION_REQUIRED),
    APPROVED(5, AccountActivityViewStatus.APPROVED),
    REPAYMENT_NEEDED(6, AccountActivityViewStatus.ACTION_REQUIRED),
    PAID(7, AccountActivityViewStatus.APPROVED);

    companion object {
        /**
         * Null or an unmatched code gives UNKNOWN.
         */
        fun fromCode(code: Int?): AccountActivityStatus = values().firstOrNull { it.code == code } ?: UNKNOWN
    }
}
