/*
 * Holds a dependent's identity, employer links and relationship as parcelable data, and derives a
 * display name from the name parts.
 */
package com.zenrador.fismobile.model.profile

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * The relationship defaults to OTHER. fullName is not parceled and is recomputed on construction:
 * "Ann", "" and "Lee" give "Ann Lee". namePrefix is not part of it.
 */
@Parcelize
data class Dependent(
    val dependentId: String,
    val dependentStatus: Int,
    val employeeFullName: String,
    val employeeId: String,
    val employerId: String,
    val firstName: String,
    val lastName: String,
    val middleInitial: String,
    val namePrefix: String,
    val relationship: EmployeeRelationEnum = EmployeeRelationEnum.OTHER,
    val tpaId: String
) : Parcelable {
    // Collapses the gaps left by an empty middle initial
    @IgnoredOnParcel
    val fullName = "$firstName $middleInitial $lastName".replace("\\s+".toRegex(), " ")
}
