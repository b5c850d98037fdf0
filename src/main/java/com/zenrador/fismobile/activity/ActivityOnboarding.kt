package com.zenrador.fismobile.activity

import android.os.Bundle
import org.koin.androidx.viewmodel.ext.android.getViewModel
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.ui.clicks.BaseBindingActivity
import app.ui.clicks.ClickHandler
import app.ui.clicks.NavDestinationListener
import com.wage_parity.fismobile.R
import app.databinding.LoadingBinding
import app.onboarding.OnboardingViewModel

internal class ActivityOnboarding : BaseBindingActivity<LoadingBinding>(R.layout.activity_onboarding) {
    /**
     * Looked up on first access rather than at construction.
     */
    private val viewModel: OnboardingViewModel by lazy {
        getViewModel(OnboardingViewModel::class, null, null)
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
            model.completeOnboarding()
        }
    }

    override fun onBackPressed() {
        // Back pops onboarding navigation first; when navigateBack reports nothing to pop, the
        // activity finishes.
        if (!navController.popBackStack()) {
            finish()
        }
    }

    override fun createNavController(): NavController {
        val navController = Navigation.findNavController(this, R.id.onboarding_content_container)
        navController.addOnDestinationChangedListener(NavDestinationListener(this, 1))
        return navController
    }
}
