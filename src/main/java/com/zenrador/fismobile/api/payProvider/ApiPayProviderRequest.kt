/*
 * Request body for the provider search call; SearchText is its only required field.
 */
package com.zenrador.fismobile.api.payProvider

data class ApiPayProviderRequest(
    val NumRowsReturn: Int? = null,
    val OperationMode: Int? = null,
    val SearchField: Int? = null,
    val SearchText: String
){
    companion object{
        /**
         * Builds a fixed preset request asking for at most 9000 rows, as a new instance on each
         * call.
         */
        fun defaultRequest(): ApiPayProviderRequest{
            return ApiPayProviderRequest(
                NumRowsReturn = 9000,
                OperationMode = 3,
                SearchField = 8,
                SearchText = ""
            )
        }
    }
}
