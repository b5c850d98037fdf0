package com.zenrador.fismobile.api

/**
 * The opportunities endpoint's answer: the list is under items.
 */
data class ApiOpportunitiesResponse(
    val items: List<ApiOpportunity>
)
