/*
 * Fetches the participant directly from the participant service.
 */
package app.mivimex

import com.zenrador.fismobile.api.ApiParticipant

suspend fun QuanoTixViewModel.getParticipant(): ApiParticipant {
    return participantService.getParticipant()
}
