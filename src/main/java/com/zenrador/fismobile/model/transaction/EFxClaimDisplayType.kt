/*
 * Resolves a nullable integer to a display type by scanning every constant for a matching code.
 */
package com.zenrador.fismobile.model.transaction

enum class EFxClaimDisplayType(val code: Int) {
    NONE(0),
    TOTAL(1),
    LINE(2),
    REIMBURSEMENT(3);

    companion object {
        /**
         * Both null and an unmatched value such as 5 return NONE, the same result as code 0.
         */
        fun fromInt(value: Int?): EFxClaimDisplayType {
            EFxClaimDisplayType.values().forEach { item ->
                if (value != null && item.code == value) {
                    return item
                }
            }

            return NONE
        }
    }
}
