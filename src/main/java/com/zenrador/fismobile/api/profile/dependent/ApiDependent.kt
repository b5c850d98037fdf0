package com.zenrador.fismobile.api.profile.dependent

/**
 * One row of the participant's dependents list. Every field is nullable, so an absent key yields
 * null here; DependentService fills the gaps.
 */
data class ApiDependent(
    val depId: String?,
    val dependentStatus: Int,
    val empeFullName: String?,
    val empeId: String?,
    val emprId: String?,
    val firstName: String?,
    val lastName: String?,
    val middleInitial: String?,
    val namePrefix: String?,
    val relationship: Int,
    val tpaId: String?
)
