/*
 * Hosts the onboarding screens in a navigation graph found on the onboarding content container.
 * Completion is handed to OnboardingViewModel, and a location permission result is passed to
 * whichever screen is current as a fresh permission check. Back steps through the graph and closes
 * the activity at its start, and exitApp closes the whole task.
 */
package com.zenrador.fismobile.activity

import android.Manifest
import android.os.Bundle
import androidx.core.content.ContextCompat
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
     * Obtained through Koin on first access.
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

    fun completeOnboarding() {
        with(viewModel) {
            val model = this
            model.completeOnboarding()
        }
    }

    /**
     * Passes the location permission result on to the onboarding screen that asked for it (as
     * ActivityMain does); BaseBindingActivity calls it after tracking the result.
     */
    fun onLocationPermissionResult() {
        val host = supportFragmentManager.findFragmentById(R.id.onboarding_content_container) ?: return
        // The nav host's primaryNavigationFragment is the screen now shown; with no host or no
        // such screen the result is dropped silently.
        val fragment = host.childFragmentManager.primaryNavigationFragment ?: return
        // checkSelfPermission gives 0 (granted) or -1 (denied), passed as the sole grant result,
        // so the screen sees the current state whatever the request's own results were.
        val granted = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
        @Suppress("DEPRECATION")
        fragment.onRequestPermissionsResult(REQUEST_LOCATION, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), intArrayOf(granted))
    }

    override fun onBackPressed() {
        // popBackStack returns false at the start destination, and then the activity finishes.
        if (!navController.popBackStack()) {
            finish()
        }
    }

    override fun createNavController(): NavController {
        val navController = Navigation.findNavController(this, R.id.onboarding_content_container)
        navController.addOnDestinationChangedListener(NavDestinationListener(this, 1))
        return navController
    }

    /**
     * Leaves the app (ExitDialogListener, when the user denies a required permission), as ActivityMain does.
     */
    fun exitApp() {
        // Finishes this activity and every one below it in the same task.
        finishAffinity()
    }

    companion object {
        const val INITIAL_STATE = 0
        private const val REQUEST_LOCATION = 802
    }
}
