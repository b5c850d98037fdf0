package app.onboarding

import androidx.lifecycle.ViewModel
import com.wage_parity.fismobile.R
import com.zenrador.fismobile.activity.ActivityOnboarding
import dialog.AlertDialogFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Asks whether to skip the current onboarding step; on "Skip" the next step is shown. The step's
 * own view model keeps whatever was entered, nothing is sent.
 */
internal fun ActivityOnboarding.showSkipOnboardingStepDialog(stepViewModel: ViewModel) {
    showDialog(
        AlertDialogFragment.create(
            getString(R.string.onboarding_skip_step_message),
            getString(R.string.onboarding_skip_step_title),
            arrayOf(getString(R.string.cancel), getString(R.string.onboarding_skip))
        ) { which ->
            if (which == 1) {
                getViewModel(OnboardingViewModel::class, null, null).moveToNextStep(this)
            }
        }
    )
}
