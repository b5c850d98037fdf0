/*
 * Maps numeric frequency codes to named schedules; every code other than ALL and NONE is a
 * distinct power of two.
 */
package com.zenrador.fismobile.model.payment

enum class FrequencyType(val code: Int) {
    ALL(-1),
    NONE(0),
    DAILY(1),
    WEEKLY(2),
    BIMONTHLY(4),
    MONTHLY(8),
    QUARTERLY(16),
    YEARLY(32),
    SEMIMONTHLY(64),
    BIWEEKLY(128),
    ONCE(256);

    companion object {
        fun fromInt(code: Int?): FrequencyType {
            // A null or unmatched code, such as 3, falls back to ALL rather than NONE.
            return entries.firstOrNull { it.code == code } ?: run {
            return ALL
            }
        }
    }
}
