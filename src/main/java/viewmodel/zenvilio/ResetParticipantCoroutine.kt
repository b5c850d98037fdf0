package viewmodel.zenvilio

import com.zenrador.fismobile.api.ApiDrug
import com.zenrador.fismobile.api.ApiPrescription

/**
 * Deletes all prescriptions, leaving the Participant as-new
 */
internal suspend fun CabinetViewModel.resetParticipantCoroutine() {
    //First add an empty prescription
    participantService.addPrescription(ApiPrescription(0.0,1, ApiDrug()))
    //Then do the mass deletion
    participantService.getParticipant().prescriptions?.forEach {
        // The list is read after the empty add, so that entry is deleted too. A missing id is sent
        // as an empty string.
        participantService.deletePrescription(it.id ?: "")
    }
}
