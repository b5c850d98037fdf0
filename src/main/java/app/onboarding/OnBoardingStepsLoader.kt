/*
 * Builds the onboarding step list held in the view model. A completed user keeps the existing
 * vm.steps. Otherwise the names come from the participant service, names that match no enum
 * constant are dropped, and SetUpMedicalCabinet is kept only when visible. stepsLoaded is set in
 * both branches.
 */
package app.onboarding

import com.zenrador.fismobile.model.user.UserInfo

class OnBoardingStepsLoader(private val vm: OnboardingViewModel) {
  suspend operator fun invoke(userInfo: UserInfo): List<OnBoardingStep> =
    if (userInfo.onboardingCompleted) {
      vm.stepsLoaded = true
      vm.steps
    } else {
      vm.steps = vm.participantService
        .getOnBoardingSteps()
        .items
        .mapNotNull { runCatching { OnBoardingStep.valueOf(it) }.getOrNull() }
        .filter { step ->
          when (step) {
            OnBoardingStep.SetUpMedicalCabinet -> userInfo.isZenviLioVisible
            else -> true
          }
        }
      // AlmostDone goes right after the last step that comes before it
      val lastHistoryOnBoarding = vm.steps
        .indexOfLast { step ->
          step.ordinal < OnBoardingStep.AlmostDone.ordinal
        }
      // With AlmostDone at ordinal 3 and fetched ordinals [1, 5], the index is 0, so AlmostDone
      // goes in at position 1. If no step comes before AlmostDone, it is not added.
      if (lastHistoryOnBoarding > -1) {
        vm.steps = vm.steps
          .toMutableList()
          .apply { add(lastHistoryOnBoarding + 1, OnBoardingStep.AlmostDone) }
          .toList()
      }

      vm.stepsLoaded = true
      vm.steps
    }
}
