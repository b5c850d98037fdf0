/*
 * Converts API response objects into the parcelable models. Missing strings become "", missing
 * numbers become 0 or 0.0, and missing lists become empty lists, while absent nested objects stay
 * null. buildLocation calls buildAddressDetail, buildPhoneNumber and buildLocationProcedure, which
 * in turn calls the cost and quality builders. buildParticipantInsurance delegates to
 * buildInsuranceCarrier in the same way.
 */
package com.zenrador.fismobile.model.quanotix

import com.zenrador.fismobile.api.ApiAddressDetail
import com.zenrador.fismobile.api.ApiEducation
import com.zenrador.fismobile.api.ApiInsurance
import com.zenrador.fismobile.api.ApiInsuranceCarrier
import com.zenrador.fismobile.api.ApiLocation
import com.zenrador.fismobile.api.ApiLocationCost
import com.zenrador.fismobile.api.ApiLocationPhoneNumber
import com.zenrador.fismobile.api.ApiLocationProcedure
import com.zenrador.fismobile.api.ApiLocationQuality
import com.zenrador.fismobile.api.ApiParticipantInsurance

fun buildAddressDetail(api: ApiAddressDetail): AddressDetail {
    return AddressDetail(
        api.city ?: "",
        api.state ?: "",
        api.street ?: "",
        api.zip ?: ""
    )
}

fun buildEducation(api: ApiEducation): Education {
    return Education(
        api.type ?: "",
        api.education?.let { EducationDetails(it.uuid ?: "", it.name ?: "") },
        api.year ?: 0
    )
}

fun buildInsurance(api: ApiInsurance): Insurance {
    return Insurance(
        api.uuid ?: "",
        api.carrierAssociation ?: "",
        api.carrierBrand ?: "",
        api.carrierName ?: "",
        api.displayName ?: "",
        api.planName ?: ""
    )
}

fun buildInsuranceCarrier(api: ApiInsuranceCarrier): InsuranceCarrier {
    return InsuranceCarrier(
        api.uuid ?: "",
        api.carrierAssociation ?: "",
        api.carrierBrand ?: "",
        api.carrierName ?: "",
        api.state ?: "",
        api.planName ?: "",
        api.planType ?: "",
        api.metalLevel ?: "",
        api.displayName ?: "",
        api.network ?: "",
        api.confidence ?: 0
    )
}

fun buildLocation(api: ApiLocation): Location {
    // Arguments are positional, so the order must follow Location's constructor; latitude and
    // longitude are both Double, so a swap would still compile.
    return Location(
        api.uuid ?: "",
        api.name ?: "",
        api.latitude ?: 0.0,
        api.longitude ?: 0.0,
        api.address ?: "",
        api.addressDetail?.let { buildAddressDetail(it) },
        api.googleMapsLink ?: "",
        api.distance ?: 0.0,
        api.locationTypes ?: listOf(),
        api.rating ?: 0.0,
        api.locationUrl ?: "",
        api.phoneNumbers?.map { buildPhoneNumber(it) } ?: listOf(),
        api.procedures?.map { buildLocationProcedure(it) } ?: listOf()
    )
}

fun buildLocationCost(api: ApiLocationCost): LocationCost {
    return LocationCost(
        api.costIndex ?: 0.0
    )
}

fun buildLocationProcedure(api: ApiLocationProcedure): LocationProcedure {
    return LocationProcedure(
        api.uuid ?: "",
        api.display ?: "",
        api.cost?.let { buildLocationCost(it) },
        api.quality?.let { buildLocationQuality(it) }
    )
}

fun buildLocationQuality(api: ApiLocationQuality): LocationQuality {
    return LocationQuality(
        api.experienceIndex ?: 0.0
    )
}

fun buildParticipantInsurance(api: ApiParticipantInsurance): ParticipantInsurance {
    return ParticipantInsurance(
        api.uuid ?: "",
        api.carrier ?: "",
        api.group ?: "",
        api.details?.let { buildInsuranceCarrier(it) }
    )
}

fun buildPhoneNumber(api: ApiLocationPhoneNumber): LocationPhoneNumber {
    return LocationPhoneNumber(
        api.phone ?: "",
        api.details ?: ""
    )
}
