/*
 * Describes one displayable field under an original and an alternative name; isRequired and
 * isVisible test flag values 2 and 1 in DisplaySpecifications, with null counting as 0.
 */
package com.zenrador.fismobile.api.account

import app.encoding.SupportUtils

data class ApiDisplayableField(
    val AlternativeFieldName: String?,
    val DisplayOptions: Int?,
    val DisplaySpecifications: Int?,
    val OriginalFieldName: String?
) {
    val isRequired: Boolean
        get() = SupportUtils.hasAllFlags(DisplaySpecifications ?: 0, 2)

    val isVisible: Boolean
        get() = SupportUtils.hasAllFlags(DisplaySpecifications ?: 0, 1)
}
