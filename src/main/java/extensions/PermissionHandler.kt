package extensions

import androidx.fragment.app.Fragment
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsEvents
import app.core.requireBaseActivity
import app.ui.clicks.BaseBindingActivity

/**
 * Reports the answer to the camera permission the receipt dialogs need, as the activity reports
 * its own camera permission requests.
 */
class PermissionHandler(private val activity: BaseBindingActivity<*>) {

    fun onPermissionDenied() {
        activity.navigationState.trackEvent(AnalyticsEvents.cameraPermissionSelected, AnalyticsEvent("denied", null))
    }
}

fun Fragment.permissionHandler(): PermissionHandler = PermissionHandler(requireBaseActivity())
