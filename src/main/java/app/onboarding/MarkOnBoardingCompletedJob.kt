/*
 * Marks onboarding complete on the server and then sets the flag on the given UserInfo, so a
 * throwing update leaves the local flag unchanged.
 */
package app.onboarding

import com.zenrador.fismobile.api.ApiParticipant
import com.zenrador.fismobile.model.user.UserInfo

class MarkOnBoardingCompletedJob(private val vm: OnboardingViewModel) {
  suspend operator fun invoke(userInfo: UserInfo) {
    vm.participantService
      .updateParticipant(
        ApiParticipant(
          onboardingCompleted = true
        )
      )
    userInfo.onboardingCompleted = true
  }
}
