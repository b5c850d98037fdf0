package com.zenrador.fismobile.api

/**
 * Each address part is nullable and may be absent independently.
 */
data class ApiAddressDetail(
 val City: String?,
 val State: String?,
 val Street: String?,
 val Zip: String?
)
