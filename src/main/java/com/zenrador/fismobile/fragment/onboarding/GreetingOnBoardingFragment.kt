/*
 * Opens onboarding by copying the step list passed to the onboarding activity under "steps" into
 * the shared OnboardingViewModel. It then shows GreetingDialogFragment over the activity.
 */
package com.zenrador.fismobile.fragment.onboarding

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.wage_parity.fismobile.R
import app.core.requireBaseActivity
import app.core.requireOnboardingActivity
import greeting.GreetingDialogFragment
import app.onboarding.OnBoardingStep
import app.onboarding.OnboardingViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class GreetingOnBoardingFragment
    : Fragment(R.layout.fragment_greeting_onboarding) {

    // Shared with the hosting activity
    private val viewModel: OnboardingViewModel by lazy {
        getSharedViewModel(OnboardingViewModel::class, null, { activity as ViewModelStoreOwner }, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the intent has no extras or no "steps" list, the view model keeps whatever steps it
        // already held.
        requireOnboardingActivity().intent.extras?.getParcelableArrayList<OnBoardingStep>("steps")?.let {
            viewModel.steps = it
        }

        // Runs on every view creation, so a recreated view shows the dialog again.
        requireBaseActivity().showDialog(GreetingDialogFragment(), false)
    }

}
