package com.zenrador.fismobile.model.accountactivity

/**
 * The kind of an account activity item; code is the activity's TypeCode.
 */
enum class AccountActivityItemType(val code: Int) {
    UNKNOWN(0),
    FX_CLAIM(1),
    CARD_TRANSACTION(2),
    TC_CLAIM(3),
    MANUAL_CLAIM(4),
    HSA_TRANSACTION(5),
    MEMBER_EXPENSE(6),
    MEMBER_CLAIM(7),
    HSA_BILLPAY(8);

    companion object {
        /**
         * Null or an unmatched code gives UNKNOWN.
         */
        fun fromCode(code: Int?): AccountActivityItemType = values().firstOrNull { it.code == code } ?: UNKNOWN
    }
}
