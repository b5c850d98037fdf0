package com.zenrador.fismobile.api.messages

import com.squareup.moshi.Json
import java.util.Date

/**
 * One message of ApiMessageService.getCommunications, without its body. buildCommunicationItem
 * turns it into a CommunicationItem.
 */
data class ApiCommunicationItem(
    @Json(name = "CommunicationRequestKey") val communicationRequestKey: Long? = null,
    @Json(name = "CommunicationRuleChannel") val communicationRuleChannels: Int? = null,
    @Json(name = "CommunicationRuleKey") val communicationRuleKey: Int? = null,
    @Json(name = "CommunicationRuleName") val communicationRuleName: String? = null,
    @Json(name = "CommunicationRuleType") val communicationRuleType: Int? = null,
    @Json(name = "CommunicationVersion") val communicationVersion: Int? = null,
    @Json(name = "SentDate") val insertDte: Date? = null,
    @Json(name = "ReadDate") val readDte: Date? = null,
    @Json(name = "Subject") val subject: String? = null,
    @Json(name = "UpdateDate") val updateDte: Date? = null
)
