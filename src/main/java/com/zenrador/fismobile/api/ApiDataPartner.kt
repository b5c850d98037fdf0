package com.zenrador.fismobile.api

/**
 * An HSA custodian (data partner) of the participant; its id keys the partner's bank accounts.
 */
data class ApiDataPartner(
    val dataPartnerId: String,
    val dataPartnerName: String?
)
