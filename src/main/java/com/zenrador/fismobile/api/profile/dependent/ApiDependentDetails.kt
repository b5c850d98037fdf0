package com.zenrador.fismobile.api.profile.dependent

import java.util.Date

/**
 * A dependent's full record, as read and as sent back on update (DependentService copies it with
 * the edited contact and address fields).
 */
data class ApiDependentDetails(
    val addressLine1: String? = null,
    val addressLine2: String? = null,
    val birthDate: String? = null,
    val cardDesignID: String? = null,
    val cardNumber: String? = null,
    val city: String? = null,
    val country: String? = null,
    val dependentID: String? = null,
    val dependentSSN: String? = null,
    val dependentStatus: Int? = null,
    val eligibilityDate: Date? = null,
    val employeeID: String? = null,
    val employeeSSN: String? = null,
    val emprId: String? = null,
    val endStageRenalDisease: Boolean = false,
    val firstName: String? = null,
    val flexAcctIds: List<String>? = null,
    val fullTimeStudent: Boolean? = null,
    val gender: Int = 0,
    val healthPlanID: String? = null,
    val issueDependentCard: Boolean? = null,
    val lastName: String? = null,
    val lastUpdated: String? = null,
    val medicareBeneficiary: Int? = null,
    val medicareID: String? = null,
    val middleInitial: String? = null,
    val PBMID: String? = null,
    val personCode: String? = null,
    val phone: String? = null,
    val prefix: String? = null,
    val relationship: Int = 0,
    val shippingAddressCity: String? = null,
    val shippingAddressCountry: String? = null,
    val shippingAddressLine1: String? = null,
    val shippingAddressLine2: String? = null,
    val shippingAddressState: String? = null,
    val shippingAddressZip: String? = null,
    val state: String? = null,
    val terminationDate: Date? = null,
    val tpaId: String? = null,
    val zip: String? = null
)
