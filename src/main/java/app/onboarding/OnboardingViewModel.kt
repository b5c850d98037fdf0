package app.onboarding

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.quanotix.BaseViewModel
import app.ui.clicks.BaseBindingActivity
import com.zenrador.fismobile.api.ParticipantService

/**
 * First-run onboarding: which steps the participant still has (loaded on the home screen), which
 * one ActivityOnboarding shows, and marking onboarding completed at the end.
 */
class OnboardingViewModel(val participantService: ParticipantService) : BaseViewModel() {

    /**
     * The steps still to show, in order. Set by the loader on the home screen, then handed to
     * ActivityOnboarding under the "steps" extra.
     */
    var steps: List<OnBoardingStep> = emptyList()

    /**
     * True once the remaining steps were loaded, so the home screen loads them only once.
     */
    var stepsLoaded = false

    var currentStep: OnBoardingStep? = null
        private set

    /**
     * The user's first name, shown by the greeting and "almost done" layouts.
     */
    @JvmField val firstName = ObservableField<String>()

    val remainingStepsLoader = createLiveState<List<OnBoardingStep>>()
    val completeOnboardingRequest = createStateFlow<Unit>()

    init {
        firstName.set(getServices().userInfo.employeeFirstName)
    }

    suspend fun loadRemainingSteps(): List<OnBoardingStep> =
        OnBoardingStepsLoader(this)(getServices().userInfo)

    /**
     * Records the step a screen shows. With no steps left to show (the activity was started
     * without them), the onboarding activity is closed.
     */
    fun updateCurrentStep(currentStep: OnBoardingStep, activityToFinish: BaseBindingActivity<*>) {
        this.currentStep = currentStep
        if (steps.isEmpty()) {
            activityToFinish.finish()
        }
    }

    /**
     * Shows the step after the current one; after the last step, onboarding is completed.
     */
    fun moveToNextStep(activity: BaseBindingActivity<*>) {
        val next = steps.getOrNull(steps.indexOf(currentStep) + 1)
        if (next != null) {
            activity.navController.navigate(next.destinationId)
        } else {
            completeOnboarding()
        }
    }

    fun completeOnboarding() {
        completeOnboardingRequest.loadInScopeWithUser(viewModelScope) { userInfo, _ ->
            MarkOnBoardingCompletedJob(this)(userInfo)
        }
    }
}
