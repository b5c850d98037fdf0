package com.zenrador.fismobile.model.opportunity

/**
 * What a prescription saving offers besides the card: other pharmacies, a generic drug or both.
 */
enum class PrescriptionSavingOption(val isGenericVisible: Boolean, val isPharmaciesVisible: Boolean) {
    UNKNOWN(false, false),
    CARD(false, false),
    CARD_AND_PHARMACIES(false, true),
    CARD_AND_GENERIC(true, false),
    CARD_AND_GENERIC_AND_PHARMACIES(true, true);

    companion object {
        /**
         * Matches the API value to a name, ignoring case and underscores (CardAndGeneric or
         * CARD_AND_GENERIC); UNKNOWN otherwise.
         */
        fun fromString(value: String?): PrescriptionSavingOption {
            val key = value?.replace("_", "") ?: return UNKNOWN
            return values().firstOrNull { it.name.replace("_", "").equals(key, ignoreCase = true) } ?: UNKNOWN
        }
    }
}
