package viewmodel.zenvilio

import com.zenrador.fismobile.api.ApiParticipant

//Returns an updated Participant object via API call
internal suspend fun CabinetViewModel.loadParticipantCoroutine(): ApiParticipant {
    // Fetched from participantService on every call; nothing is cached here.
    return participantService.getParticipant()
}
