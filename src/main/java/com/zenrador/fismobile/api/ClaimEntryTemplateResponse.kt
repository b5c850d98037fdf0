package com.zenrador.fismobile.api

import com.zenrador.fismobile.api.account.ApiDisplayableField

/**
 * The claim entry template of the employee's plan year; its displayable fields say which claim
 * options the participant may use.
 */
data class ClaimEntryTemplateResponse(
    val DisplayableFields: List<ApiDisplayableField>?
)
