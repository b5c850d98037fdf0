package com.zenrador.fismobile.api.transaction

/**
 * The HSA section of an activity; ActivityToItemMapper maps it to HsaTransactionDetail.
 */
data class ApiHSATransactionDetail(
    val CanUploadReceipt: Boolean?,
    val DisplayName: String?,
    val HSATransactionType: String?,
    val MerchantName: String?,
    val OriginCde: Int?,
    val ShowGreenColorFlag: Boolean?,
    val ShowHoverHelpFlag: Boolean?,
    val TransactionAdjudCde: Int?,
    val TransactionAdjudDetailCde: Int?,
    val TransactionCde: Int?,
    val TransactionEligibleAmt: Double?,
    val TransactionType: Int?,
)
