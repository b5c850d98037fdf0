package com.zenrador.fismobile.api.messages

import com.squareup.moshi.Json

/**
 * One message with its body, as ApiMessageService.getCommunicationDetails returns it.
 * buildCommunicationItemDetails turns it into a CommunicationItemDetails.
 */
data class ApiCommunicationItemDetails(
    @Json(name = "BarcodeAlign") val barcodeAlign: String? = null,
    @Json(name = "Body") val body: String? = null,
    @Json(name = "CommunicationRuleChannel") val communicationChannels: Int? = null,
    @Json(name = "CommunicationRuleKey") val communicationRuleKey: Int? = null,
    @Json(name = "CommunicationRuleType") val communicationRuleType: Int? = null,
    @Json(name = "CommunicationVersion") val communicationVersion: Int? = null,
    @Json(name = "DocumentTrackingNum") val documentTrackingNum: Long? = null,
    @Json(name = "ParticipantId") val participantId: Long? = null,
    @Json(name = "SenderAddress") val senderAddress: String? = null,
    @Json(name = "Subject") val subject: String? = null
)
