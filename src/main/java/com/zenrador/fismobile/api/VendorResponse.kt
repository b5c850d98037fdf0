/*
 * Wraps a list of items of type T together with their paging parameters.
 */
package com.zenrador.fismobile.api

data class VendorResponse<T>(
    val parameters: PagedParameters,
    val data: List<T>
)
