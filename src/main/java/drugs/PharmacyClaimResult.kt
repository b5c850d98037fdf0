package drugs

import com.zenrador.fismobile.api.ApiPharmacy

/**
 * A pharmacy's copay for the searched drug (primaryValue) and for its generic (secondaryValue);
 * either is null when the pharmacy has no price for it.
 */
data class PharmacyClaimResult(
    @JvmField val pharmacy: ApiPharmacy?,
    @JvmField val primaryValue: Double?,
    @JvmField val secondaryValue: Double?
)
