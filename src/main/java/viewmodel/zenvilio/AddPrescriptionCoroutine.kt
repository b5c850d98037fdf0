package viewmodel.zenvilio

import com.zenrador.fismobile.api.ApiParticipant
import com.zenrador.fismobile.api.ApiPrescription

//Returns an updated Participant object via API call
internal suspend fun CabinetViewModel.addPrescriptionCoroutine(prescription: ApiPrescription): ApiParticipant {
    // The add result is ignored; the participant is re-fetched to return current state.
    participantService.addPrescription(prescription)
    return participantService.getParticipant()
}
