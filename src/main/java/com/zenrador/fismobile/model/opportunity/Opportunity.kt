package com.zenrador.fismobile.model.opportunity

import com.zenrador.fismobile.model.accountactivity.AccountActivityItem
import org.threeten.bp.LocalDateTime

/**
 * One suggested to-do as the notification center lists it. Receipt, prescription and max-out
 * opportunities carry the item their screen opens with.
 */
data class Opportunity(
    val id: String?,
    val type: OpportunityType,
    val description: String?,
    val points: Int?,
    val accountActivityItem: AccountActivityItem? = null,
    val prescriptionSaving: PrescriptionSaving? = null,
    val maxOutAccountInfo: MaxOutAccountInfo? = null,
    val lastUpdatedAt: LocalDateTime? = null,
    val createdAt: LocalDateTime? = null
)
