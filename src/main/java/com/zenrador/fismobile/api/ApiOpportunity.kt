package com.zenrador.fismobile.api

import app.core.DateTimeUtils
import org.threeten.bp.LocalDateTime
import java.util.Date

/**
 * A suggested to-do from the opportunities endpoint. Receipt, max-out and prescription
 * opportunities list the claims, accounts or savings they are about.
 */
data class ApiOpportunity(
    val id: String?,
    val type: ApiOpportunityType,
    val createDate: Date?,
    val lastUpdateDate: Date?,
    val claims: List<ApiOpportunityClaim>?,
    val accountMaxOutInfos: List<ApiAccountMaxOutInfo>?,
    val prescriptionSavings: List<ApiPrescriptionSaving>?
) {
    fun createDateAsLocalDateTime(): LocalDateTime? = createDate?.let { DateTimeUtils.toLocalDateTime(it) }

    fun lastUpdateDateAsLocalDateTime(): LocalDateTime? = lastUpdateDate?.let { DateTimeUtils.toLocalDateTime(it) }
}

/**
 * id names the kind (see OpportunityType); description may hold a {0} placeholder.
 */
data class ApiOpportunityType(
    val id: String?,
    val description: String?,
    val points: Int?
)

/**
 * A claim or transaction still waiting for a receipt; typeCode is the account activity type code.
 */
data class ApiOpportunityClaim(
    val typeCode: String?,
    val title: String?,
    val claimId: String?,
    val claimKey: Long?,
    val transactionKey: String?,
    val expenseDetails: List<ApiOpportunityExpenseDetail>?
)

data class ApiOpportunityExpenseDetail(
    val expenseKey: Long?
)

/**
 * What one account can still take this year and last year.
 */
data class ApiAccountMaxOutInfo(
    val flexAcctId: Long?,
    val currentYearAmount: Double?,
    val priorYearAmount: Double?
)

data class ApiPrescriptionSaving(
    val title: String?,
    val prescription: ApiPrescription,
    val pharmacy: ApiPharmacy,
    val savingOption: String?,
    val newPrice: Double?
)
