package app.ui.clicks

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.core.requireBaseActivity

/**
 * Hides the soft keyboard whenever the navigation destination changes, as NavDestinationListener
 * does for the login and onboarding activities: target is the web view activity (kind 0) or a
 * search fragment whose keyboard must not stay open on the next screen.
 */
class NavDestinationListener2(val target: Any, val kind: Int = 0) : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        when (target) {
            is BaseBindingActivity<*> -> target.hideKeyboardFromFocus()
            // A fragment that is no longer attached has no keyboard to hide.
            is Fragment -> if (target.activity != null) target.requireBaseActivity().hideKeyboardFromFocus()
        }
    }
}
