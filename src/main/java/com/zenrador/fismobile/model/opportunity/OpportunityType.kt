package com.zenrador.fismobile.model.opportunity

/**
 * Kinds of suggested to-dos (opportunities). The API names each kind by its type id.
 */
enum class OpportunityType {
    SWITCH_TO_DIRECT_DEPOSIT,
    ADD_MOBILE_PHONE,
    ADD_EMAIL_ADDRESS,
    SIGN_UP_FOR_ALERTS,
    SET_UP_MEDICINE_CABINET,
    ATTACH_INSURANCE_CARRIER,
    ADD_RECEIPT_TO_CLAIM,
    GEOLOCATION,
    CHANGE_ELECTRONIC_DELIVERY,
    SIGN_UP_FOR_ELECTRONIC_TAX_FORMS,
    PRESCRIPTION_SAVINGS,
    LONG_TERM_SAVINGS,
    MAX_OUT_CONTRIBUTIONS,
    PROVIDER_SEARCH,
    INVESTMENTS,
    SPEND_FSA_BALANCE,
    UNKNOWN
}

/**
 * The type whose name equals the API type id, ignoring case; UNKNOWN for a null or unknown id.
 */
fun typeFromString(id: String?): OpportunityType =
    OpportunityType.values().firstOrNull { it.name.equals(id, ignoreCase = true) } ?: OpportunityType.UNKNOWN
