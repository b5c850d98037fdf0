package com.zenrador.fismobile.model.account

/**
 * Who an account's automatic reimbursements go to: the participant (MYSELF) or straight to the
 * provider (PROVIDER sets the auto-pay-provider option).
 */
enum class AutoReimbursementType {
    MYSELF,
    PROVIDER
}
