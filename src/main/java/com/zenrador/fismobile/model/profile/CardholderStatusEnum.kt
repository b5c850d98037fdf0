/*
 * Converts cardholder status codes into named states, returning UNSPECIFIED for anything
 * unrecognized.
 */
package com.zenrador.fismobile.model.profile

enum class CardholderStatusEnum(private val statusCode: Int) {
    ALL(0),
    NEW(1),
    ACTIVE(2),
    TEMPORARY_INACTIVE(3),
    PERMANENTLY_INACTIVE(4),
    TERMINATED(5),
    ENROLLMENT(6),
    UNSPECIFIED(-1);

    companion object {
        @JvmStatic
        fun fromInt(code: Int?): CardholderStatusEnum {
            // Because statusCode is private, an entry's code cannot be read from outside the enum.
            // A null code returns UNSPECIFIED.
            return entries.find { it.statusCode == code } ?: UNSPECIFIED
        }
    }
}
