/*
 * One tier of a service category, with description, ids and numeric key.
 */
package com.zenrador.fismobile.api.claims

data class ApiServiceCategoryTier (
    val TierDesc: String?,
    val TierId: String?,
    val TierKey: Long?,
    val TpaId: String?
)
