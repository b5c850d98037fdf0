package viewmodel.zenvilio

import com.zenrador.fismobile.api.ApiParticipant

/**
 * Sends the current participant's radius to the participant service
 */
internal suspend fun CabinetViewModel.updateParticipantRadiusCoroutine() =
    participantService.updateParticipant(ApiParticipant(radius = participant.get()?.radius))
