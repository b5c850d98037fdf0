/*
 * Models the body that ApiUserService.userInfo returns, covering account type classes, employer
 * and employee ids, access rights, portal access info and per-account investment solution states.
 * Every field is nullable, so callers must handle any of them being absent.
 */
package com.zenrador.fismobile.api.user

data class ApiUserInfoResponse (
    val AcctTypeClasses: List<ApiAcctTypeClass>?,
    val AcctsWaitingAdditionalInformation: List<String>?,
    val EmployeeId: String?,
    val EmployerId: String?,
    val InnoPartnerIds: List<String>?,
    val ParticipantAccessRights: Long?,
    val ParticipantPortalAccessInfo: ApiParticipantPortalAccessInfo?,
    val TpaId: String?,
    val UserId: String?,
    val UserTypeCde: Int?,
    val SmartAccountId: String?,
    val InvestmentSolutionStates: List<ApiInvestmentSolutionState>?
)
