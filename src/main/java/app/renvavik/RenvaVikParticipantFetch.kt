package app.renvavik

import com.zenrador.fismobile.api.ApiParticipant
import kotlinx.coroutines.CoroutineScope
import com.zenrador.fismobile.model.user.UserInfo

/**
 * Request run by RenvaVikViewModel.getParticipant: loads the participant from the
 * ParticipantService, ignoring the user info and scope it is handed.
 */
val RenvaVikViewModel.fetchParticipant: suspend (UserInfo, CoroutineScope) -> ApiParticipant
    get() = { _, _ -> participantService.getParticipant() }
