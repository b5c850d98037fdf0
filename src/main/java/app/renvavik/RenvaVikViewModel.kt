package app.renvavik

import androidx.lifecycle.viewModelScope
import app.quanotix.BaseViewModel
import com.zenrador.fismobile.api.ApiParticipant
import com.zenrador.fismobile.api.ParticipantService

/**
 * The discount savings card: the participant whose card member id the card shows.
 */
class RenvaVikViewModel(val participantService: ParticipantService) : BaseViewModel() {

    val participantRequest = createLiveState<ApiParticipant>()

    fun getParticipant() {
        participantRequest.loadInScopeWithUser(viewModelScope, fetchParticipant)
    }
}
