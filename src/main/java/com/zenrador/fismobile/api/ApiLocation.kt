package com.zenrador.fismobile.api

/**
 * A provider's practice location or a facility (urgent care) from the vendor API.
 */
data class ApiLocation(
    val uuid: String? = null,
    val name: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val address: String? = null,
    val addressDetail: ApiAddressDetail? = null,
    val googleMapsLink: String? = null,
    val distance: Double? = null,
    val locationTypes: List<String>? = null,
    val rating: Double? = null,
    val locationUrl: String? = null,
    val phoneNumbers: List<ApiLocationPhoneNumber>? = null,
    val procedures: List<ApiLocationProcedure>? = null
)
