/*
 * Five coarse categories, one of them UNKNOWN, with some constants naming pairs of states, e.g.
 * APPROVED_POSTED.
 */
package com.zenrador.fismobile.model.transaction

enum class TransactionStatusGroup {
    UNKNOWN,
    APPROVED_POSTED,
    PENDING_PROCESSING,
    DENIED,
    AUTHORIZED
}
