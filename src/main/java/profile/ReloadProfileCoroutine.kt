/*
 * Refetches the employee through the profile view model, then the dependents, and publishes both
 * to the view model's live states, returning them as a pair.
 */
package profile

import com.zenrador.fismobile.model.profile.Dependent
import com.zenrador.fismobile.model.profile.ProfileUser
import com.zenrador.fismobile.model.user.UserInfo

class ReloadProfileCoroutine(val viewModel: ProfileViewModel) {

    suspend operator fun invoke(user: UserInfo): Pair<ProfileUser, List<Dependent>> {
        val profileUser = viewModel.loadProfileUser(user)
        val dependents = viewModel.dependentService.getDependents(user.tpaId, user.employerId, user.employeeId)
        // Set only after both fetches succeed.
        viewModel.profileUserState.data.value = profileUser
        viewModel.dependentsState.data.value = dependents
        return profileUser to dependents
    }
}
