package com.zenrador.fismobile.model.account

/**
 * An account's type class (the accounts service's AcctTypeClassCde).
 */
enum class AccountTypeEnum(val code: Int) {
    Other(0),
    FSA(1),
    HRA(2),
    HSA(3),
    Deductible(4),
    VEBA(5),
    Transit(6),
    Parking(7);

    companion object {
        /**
         * An unknown code counts as Other.
         */
        fun valueOf(code: Int): AccountTypeEnum =
            values().firstOrNull { it.code == code } ?: Other
    }
}
