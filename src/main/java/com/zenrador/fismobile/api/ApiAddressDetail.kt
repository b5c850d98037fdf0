/*
 * Holds a city, state, street and zip, each possibly null.
 */
package com.zenrador.fismobile.api

data class ApiAddressDetail(
 val city: String?,
 val state: String?,
 val street: String?,
 val zip: String?
)
