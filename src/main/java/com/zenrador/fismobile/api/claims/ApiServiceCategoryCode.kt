/*
 * Service category with permission flags, codes, certification text and its tiers; every field is
 * nullable, so readers must handle missing values.
 */
package com.zenrador.fismobile.api.claims

data class ApiServiceCategoryCode(
    val AllowESignature: Boolean?,
    val IsDirectSubmit: Boolean?,
    val AllowPayProvider: Boolean?,
    val AllowFutureDatedClaims: Boolean?,
    val ScCde: String?,
    val ScCdeDesc: String?,
    val CertificationName: String?,
    val CertificationText: String?,
    val ScCdeOptions: Int?,
    val ScKey: Int?,
    val ServiceCategoryTiers: List<ApiServiceCategoryTier>?
)
