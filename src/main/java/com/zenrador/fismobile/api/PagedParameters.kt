package com.zenrador.fismobile.api

/**
 * The paging values the vendor API returns beside each page of results.
 */
data class PagedParameters(
    val pageSize: Int? = null,
    val pageNumber: Int? = null,
    val totalCount: Int? = null
)
