package com.zenrador.fismobile.api

/**
 * The participant's own insurance: carrier, group and the chosen plan.
 */
data class ApiParticipantInsurance(
    val uuid: String? = null,
    val carrier: String? = null,
    val group: String? = null,
    val details: ApiInsuranceCarrier? = null
)
