package com.zenrador.fismobile.model.communications

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A message of the participant, as buildCommunicationItem builds it (missing numbers are -1).
 * date is when it was read: null while unread.
 */
@Parcelize
data class CommunicationItem(
    val communicationRequestKey: Long,
    val communicationRuleChannel: Int?,
    val communicationRuleKey: Int,
    val communicationRuleName: String,
    val communicationRuleType: CommunicationRuleType,
    val communicationVersion: Int,
    val insertDate: Date?,
    val date: Date?,
    val subject: String?,
    val updateDate: Date?
) : Parcelable {

    val isViewed: Boolean
        get() = date != null

    val communicationRuleUiValue: CommunicationRuleChannel
        get() = CommunicationRuleChannel.forKey(communicationRuleChannel)

    fun communicationTypeCaption(): String = communicationRuleName

    /** The day the message was sent, e.g. "12/01/2026"; empty when unknown. */
    fun creationDateString(): String =
        insertDate?.let { SimpleDateFormat("MM/dd/yyyy", Locale.US).format(it) } ?: ""
}
