package app.navigation

import androidx.fragment.app.Fragment
import app.core.UiEvent
import app.core.UiUtils

/**
 * Carries out a view model's navigation event on its fragment; null events are ignored.
 */
class NavigationObserver(private val fragment: Fragment) : (UiEvent?) -> Unit {

    override fun invoke(event: UiEvent?) {
        event?.let { UiUtils.handleNavCommand(fragment, it) }
    }
}
