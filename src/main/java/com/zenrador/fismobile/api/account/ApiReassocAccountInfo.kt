package com.zenrador.fismobile.api.account

/**
 * An account that an account was reassociated from: whose it was (TPA, employer, participant)
 * and its flex account id.
 */
data class ApiReassocAccountInfo(
    val TpaId: String,
    val EmprId: String,
    val ParticipantId: String,
    val FlexAcctId: String?
)
