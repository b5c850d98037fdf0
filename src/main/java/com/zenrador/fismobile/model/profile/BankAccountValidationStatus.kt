/*
 * Translates numeric bank account validation codes into statuses; codes 3 and 4 have no entry.
 */
package com.zenrador.fismobile.model.profile

enum class BankAccountValidationStatus(val bankAccountValidationStatus: Int) {
    ADMIN_NOT_ENABLED(0),
    EMPLOYEE_DOES_NOT_HAVE(1),
    ACTIVE(2),
    PENDING_VALIDATION(5),
    VALIDATION_REQUIRED(6),
    VALIDATION_FAILED(7),
    UNKNOWN(-1);

    companion object {
        /**
         * A null or unlisted code, such as 3, resolves to UNKNOWN. JvmStatic lets Java call this
         * as a static method.
         */
        @JvmStatic
        fun fromInt(code: Int?): BankAccountValidationStatus =
            entries.firstOrNull { it.bankAccountValidationStatus == code } ?: UNKNOWN
    }
}
