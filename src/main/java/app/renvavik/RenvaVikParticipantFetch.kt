package app.renvavik

import cf.a0_2
import com.zenrador.fismobile.model.user.UserInfo

/**
 * Request run by RenvaVikViewModel.getParticipant: loads the participant from the
 * ParticipantService, ignoring the user info and scope it is handed.
 */
val RenvaVikViewModel.fetchParticipant: suspend (UserInfo, a0_2) -> Any?
    get() = { _, _ -> participantService.getParticipant() }
