package app.quanotix

import androidx.lifecycle.viewModelScope

import com.zenrador.fismobile.api.ApiParticipant
import com.zenrador.fismobile.model.user.UserInfo

class LocationTrackingUpdateSuspend(private val enabled: Boolean, private val viewModel: ParticipantViewModel) {

    suspend operator fun invoke(userInfo: UserInfo) {
        // Only switches tracking on. When disabled, or already enabled, no request is made.
        if (!userInfo.locationTrackingEnabled && enabled) {
            viewModel.participantService.updateParticipant(ApiParticipant(enableLocationTracking = enabled))
            // Updated only after the request returns, so it stays false if the request throws.
            userInfo.locationTrackingEnabled = enabled
        }
    }
}

/**
 * Runs the location search step of FindLocationFragment (ViewClickListener kind 2): switches
 * location tracking on in the participant profile when the location may be used.
 */
fun ParticipantViewModel.searchLocations(useLocation: Boolean) {
    participantState.loadInScopeWithUser(viewModelScope) { user, _ ->
        LocationTrackingUpdateSuspend(useLocation, this)(user)
    }
}
