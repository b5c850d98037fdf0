package com.zenrador.fismobile.model.accountactivity

/**
 * How an activity item's status is shown: the statuses that need something from the participant
 * are grouped as ACTION_REQUIRED.
 */
enum class AccountActivityViewStatus {
    APPROVED,
    PENDING,
    DENIED,
    ACTION_REQUIRED,
    UNKNOWN
}
