package com.zenrador.fismobile.api

import java.io.Serializable

/**
 * A drug package from the vendor API; equivalentNdc names the generic of a brand drug.
 */
data class ApiDrug(
    val ndc: String? = null,
    val drugName: String? = null,
    val strength: String? = null,
    val packageSize: Double? = null,
    val form: String? = null,
    val isGeneric: Boolean? = null,
    val equivalentNdc: String? = null,
    val productName: String? = null
) : Serializable {
    /**
     * The package size without a zero fraction, e.g. 30.0 gives "30" and 2.5 gives "2.5".
     */
    fun visualPackageSize(): String? {
        val size = packageSize ?: return null
        return if (size % 1.0 == 0.0) size.toLong().toString() else size.toString()
    }
}
