package com.zenrador.fismobile.api.transaction

/**
 * The card section of an activity; ActivityToItemMapper maps it to AccountActivityTransactionDetails.
 */
data class ApiCardTransactionDetails(
    val AccountTypeCode: String?,
    val MerchantName: String?,
    val MerchantType: String?,
    val ApprovedAmount: Double?,
    val PostedAmount: Double?,
    val IneligibleAmount: Double?,
)
