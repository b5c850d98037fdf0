package com.zenrador.fismobile.model.opportunity

/**
 * Status filter of the opportunities request; status is the query value.
 */
enum class OpportunityStatus(val status: String) {
    ACTIVE("ACTIVE")
}
