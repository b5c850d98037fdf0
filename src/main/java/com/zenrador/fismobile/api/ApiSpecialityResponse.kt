/*
 * One page of specialities: the paging parameters, and the specialities under results rather than
 * data.
 */
package com.zenrador.fismobile.api

data class ApiSpecialityResponse(
    val parameters: PagedParameters? = null,
    val results: List<ApiSpeciality>? = null
)
