package com.zenrador.fismobile.model.communications

/**
 * A message with its body, as buildCommunicationItemDetails builds it. Missing numbers are -1.
 */
data class CommunicationItemDetails(
    val barcodeAlign: String?,
    val body: String?,
    val communicationChannels: Int?,
    val communicationRuleKey: Int,
    val communicationRuleType: CommunicationRuleType,
    val communicationVersion: Int,
    val documentTrackingNum: Long,
    val participantId: Long,
    val senderAddress: String?,
    val subject: String?
)
