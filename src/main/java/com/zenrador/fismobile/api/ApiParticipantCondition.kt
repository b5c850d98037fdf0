package com.zenrador.fismobile.api

/**
 * A condition (vendor condition uuid in id) recorded for the participant or, with dependentId,
 * for one of the dependents.
 */
data class ApiParticipantCondition(
    val id: String? = null,
    val participantId: String? = null,
    val dependentId: String? = null
)
