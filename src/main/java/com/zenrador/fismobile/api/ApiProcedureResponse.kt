/*
 * One page of procedures: the paging parameters, and the procedures under data.
 */
package com.zenrador.fismobile.api

data class ApiProcedureResponse(
    val parameters: PagedParameters? = null,
    val data: List<ApiProcedure>? = null
)
