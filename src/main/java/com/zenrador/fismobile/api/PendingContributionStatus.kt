/*
 * Maps numeric contribution status codes to states: fromInt(3) gives FAILED, and an unknown code
 * such as 9 falls back to NONE.
 */
package com.zenrador.fismobile.api

enum class PendingContributionStatus(val v: Int) {
    NONE(0),
    PENDING(1),
    INPROCESS(2),
    FAILED(3),
    PENDING_APPROVAL(4);

    companion object {
        fun fromInt(status: Int): PendingContributionStatus {
            return values().firstOrNull {
                it.v == status
            } ?: NONE
        }
    }
}
