package com.zenrador.fismobile.model.user

/**
 * The ids of the signed-in user, decoded from the user-info call.
 */
data class ShortUserInfo(
    val employeeId: String,
    val employerId: String,
    val innoPartnerIds: List<String>,
    val participantAccessRights: Long,
    val tpaId: String,
    val userId: String,
    val smartAccountId: String?,
    val investmentSolutionStates: List<InvestmentSolutionState>
)
