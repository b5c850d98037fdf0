package viewmodel.insurance

import com.zenrador.fismobile.api.ApiInsuranceCarrier
import com.zenrador.fismobile.api.ApiParticipant
import com.zenrador.fismobile.api.ApiParticipantInsurance

/**
 * Every plan the vendor lists, grouped by carrier name (plans without one under ""). The groups
 * are also kept in carrierMap, where the search looks plans up by carrier.
 */
suspend fun InsuranceViewModel.loadCarrierGroups(): Map<String, List<ApiInsuranceCarrier>> {
    return insuranceService.searchInsurances().data
        .groupBy { it.carrierName ?: "" }
        .also { carrierMap.set(it) }
}

/**
 * Saves the selected plan as the participant's insurance; with no selection nothing is sent.
 */
suspend fun InsuranceViewModel.saveSelectedCarrier() {
    val carrier = selectedCarrier.get() ?: return
    participantService.updateParticipant(
        ApiParticipant(
            insuranceInformation = ApiParticipantInsurance(
                uuid = carrier.uuid,
                carrier = carrier.carrierName,
                details = carrier
            )
        )
    ).let { } // the reply is dropped in place: as a tail call it would reach the caller as this Unit result
}
