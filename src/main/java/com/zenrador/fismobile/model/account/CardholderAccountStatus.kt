package com.zenrador.fismobile.model.account

/**
 * An account's status (the accounts service's AcctStatusCde).
 */
enum class CardholderAccountStatus(val code: Int) {
    NEW(1),
    ACTIVE(2),
    TEMP_INACTIVE(3),
    PERM_INACTIVE(4);

    companion object {
        /**
         * A missing or unknown code counts as NEW.
         */
        fun valueOf(code: Int?): CardholderAccountStatus =
            values().firstOrNull { it.code == code } ?: NEW
    }
}
