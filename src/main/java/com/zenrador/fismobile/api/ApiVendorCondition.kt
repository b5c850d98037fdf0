package com.zenrador.fismobile.api

/**
 * A chronic condition the vendor knows, with the diagnosis codes that identify it.
 */
data class ApiVendorCondition(
    val uuid: String? = null,
    val display: String? = null,
    val conditionCodes: List<ProcedureCode>? = null
)
