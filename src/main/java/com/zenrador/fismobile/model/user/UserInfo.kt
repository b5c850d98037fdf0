package com.zenrador.fismobile.model.user

import com.zenrador.fismobile.api.user.AccessRight
import com.zenrador.fismobile.model.profile.GenderEnum
import java.util.Date

/**
 * The signed-in user, built by LoginService.login from the user-info, employee and participant
 * summary calls and kept by ParametersProvider and UserStore.
 */
data class UserInfo(
    val employeeId: String,
    val employerId: String,
    val tpaId: String,
    val username: String,
    val participantId: String,
    val participantAccessRights: Long,
    val employeeFirstName: String?,
    val employeeMiddleInitial: String?,
    val employeeLastName: String?,
    val smartAccountId: String,
    val innoPartnerIds: List<String>,
    val rxCardId: String,
    var providersSearched: Boolean,
    var locationTrackingEnabled: Boolean,
    var galriDexUsed: Boolean,
    var tutorialCompleted: Boolean,
    var onboardingCompleted: Boolean,
    val employeeBirthDate: Date,
    val employeeGender: GenderEnum?,
    val investmentSolutionStates: List<InvestmentSolutionState>,
    /** The employer offers the FSA store (participant summary at sign-in). */
    val fsaStore: Boolean = false
) {
    /** The participant number that gateway writes send in the UserInfo header. */
    val pan: String
        get() = participantId

    /** The drug-price, pharmacy and medicine-cabinet features need the user's Rx card. */
    val isDrugSearchVisible: Boolean
        get() = rxCardId.isNotEmpty()

    val isFindPharmacyVisible: Boolean
        get() = rxCardId.isNotEmpty()

    val isZenviLioVisible: Boolean
        get() = rxCardId.isNotEmpty()

    /** The user's name as shown on their own prescriptions: first name, middle initial, last name, blank parts left out. */
    fun fullUserName(): String =
        listOfNotNull(employeeFirstName, employeeMiddleInitial, employeeLastName).filter { it.isNotBlank() }.joinToString(" ")

    /** Every bit of the right's flag must be granted. */
    fun hasAccessRight(accessRight: AccessRight): Boolean =
        participantAccessRights and accessRight.flag == accessRight.flag
}
