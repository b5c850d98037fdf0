package viewmodel.zenvilio

import com.zenrador.fismobile.api.ApiPharmacy

/**
 * Sets the participant's pharmacy through the participant service
 * @param pharmacy The pharmacy to set
 */
internal suspend fun CabinetViewModel.updatePharmacyCoroutine(pharmacy: ApiPharmacy) = participantService.setPharmacy(pharmacy)
