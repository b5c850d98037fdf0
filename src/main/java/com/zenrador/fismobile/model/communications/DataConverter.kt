/*
 * Maps API communication messages to the model's CommunicationItem and CommunicationItemDetails.
 * Any missing numeric key becomes -1, and a missing rule name becomes an empty string, so these
 * numeric and name fields are never null.
 */
package com.zenrador.fismobile.model.communications

import com.zenrador.fismobile.api.messages.ApiCommunicationItem
import com.zenrador.fismobile.api.messages.ApiCommunicationItemDetails

internal fun buildCommunicationItem(apiItem: ApiCommunicationItem): CommunicationItem {
    // The arguments are positional, so their order must match the CommunicationItem constructor;
    // channels, dates and subject pass through unchanged.
    return CommunicationItem(
            apiItem.communicationRequestKey ?: -1,
            apiItem.communicationRuleChannels,
            apiItem.communicationRuleKey ?: -1,
            apiItem.communicationRuleName.orEmpty(),
            CommunicationRuleType.forKey(apiItem.communicationRuleType),
            apiItem.communicationVersion ?: -1,
            apiItem.insertDte,
            apiItem.readDte,
            apiItem.subject,
            apiItem.updateDte)
}

internal fun buildCommunicationItemDetails(apiItem: ApiCommunicationItemDetails): CommunicationItemDetails {
    // The same -1 default applies here, so a null participantId yields -1. Keep the argument order
    // aligned with the CommunicationItemDetails constructor.
    return CommunicationItemDetails(
            apiItem.barcodeAlign,
            apiItem.body,
            apiItem.communicationChannels,
            apiItem.communicationRuleKey ?: -1,
            CommunicationRuleType.forKey(apiItem.communicationRuleType),
            apiItem.communicationVersion ?: -1,
            apiItem.documentTrackingNum ?: -1,
            apiItem.participantId ?: -1,
            apiItem.senderAddress,
            apiItem.subject)
}
