package com.zenrador.fismobile.activity

import android.os.Bundle
import androidx.biometric.y_2
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.ui.clicks.BaseBindingActivity
import app.ui.clicks.ClickHandler
import app.ui.clicks.NavDestinationListener
import com.wage_parity.fismobile.R
import app.databinding.LoadingBinding
import app.onboarding.MarkOnBoardingCompletedJob
import app.onboarding.OnboardingViewModel
import util.AddressFormatter

internal class ActivityOnboarding : BaseBindingActivity<LoadingBinding>(R.layout.activity_onboarding) {
    /**
     * Looked up on first access rather than at construction.
     */
    private val viewModel: OnboardingViewModel by lazy {
        y_2.i(this@ActivityOnboarding, OnboardingViewModel::class, null, null)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        binding?.content?.setOnClickListener(
            ClickHandler(this, 1)
        )
    }

    /**
     * Starts MarkOnBoardingCompletedJob in the view model's scope and returns without waiting for
     * it.
     */
    fun completeOnboarding() {
        with(viewModel) {
            val model = this
            model.jobs.launch(AddressFormatter.scopeOf(model), MarkOnBoardingCompletedJob(model, null))
        }
    }

    override fun onBackPressed() {
        // Back pops onboarding navigation first; when navigateBack reports nothing to pop, the
        // activity finishes.
        if (!backNavigator().navigateBack()) {
            finish()
        }
    }

    override fun createNavController(): NavController {
        val navController = Navigation.findNavController(this, R.id.onboarding_content_container)
        navController.addOnDestinationChangedListener(NavDestinationListener(this, 1))
        return navController
    }
}
