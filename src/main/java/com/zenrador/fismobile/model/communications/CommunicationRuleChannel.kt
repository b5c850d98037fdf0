package com.zenrador.fismobile.model.communications

/**
 * The channel a message was sent through, by the integer key the API sends as
 * CommunicationRuleChannel. forKey maps a missing or unknown key to UNKNOWN.
 */
enum class CommunicationRuleChannel constructor(val key: Int) {

    UNKNOWN(0),
    ONLINE(1),
    EMAIL(2),
    ;

    companion object {

        fun forKey(key: Int?): CommunicationRuleChannel =
            values().firstOrNull { key != null && it.key == key } ?: UNKNOWN
    }
}
