package viewmodel.zenvilio

import com.zenrador.fismobile.api.ApiParticipant
import com.zenrador.fismobile.api.ApiPrescription

//Returns an updated Participant object via API call
internal suspend fun CabinetViewModel.updatePrescriptionCoroutine(prescription: ApiPrescription): ApiParticipant {
    // A missing id is sent as an empty string; the participant is then re-fetched.
    participantService.updatePrescription(prescription.id ?: "", prescription)
    return participantService.getParticipant()
}
