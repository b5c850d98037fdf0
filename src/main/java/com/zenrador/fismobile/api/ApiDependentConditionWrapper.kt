package com.zenrador.fismobile.api

/**
 * The recorded conditions of the participant and of each dependent.
 */
data class ApiDependentConditionWrapper(
    val participant: List<ApiParticipantCondition>? = null,
    val dependents: List<DependentConditions>? = null
) {
    data class DependentConditions(
        val dependentId: String? = null,
        val conditions: List<ApiParticipantCondition>? = null
    )
}
