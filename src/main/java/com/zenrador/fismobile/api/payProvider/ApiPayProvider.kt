/*
 * A payment provider record used by the save and search calls. ProviderName is the only argument
 * without a default, CountryCde defaults to "US", and ProviderEin can never be null.
 */
package com.zenrador.fismobile.api.payProvider

data class ApiPayProvider(
    val Addr1: String? = null,
    val Addr2: String? = null,
    val City: String? = null,
    val CountryCde: String? = "US",
    val InsertFirstName: String? = null,
    val InsertLastName: String? = null,
    val PayProviderKey: Long? = 0,
    val Phone: String? = null,
    val ProviderEin: String = "",
    val ProviderId: String? = null,
    val ProviderName: String?,
    val State: String? = null,
    val StatusCde: Int? = 0,
    val StatusDesc: String? = null,
    val TpaId: String? = null,
    val Zip: String? = null
)
