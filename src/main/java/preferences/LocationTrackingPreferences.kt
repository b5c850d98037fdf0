package preferences

import android.content.Context

/**
 * The location-tracking choice the user made on the find-location screen, kept on the device.
 */
class LocationTrackingPreferences(context: Context) {

    private val preferences = context.getSharedPreferences("LOCATION_TRACKING", Context.MODE_PRIVATE)

    /**
     * False until the user has allowed location on the find-location screen.
     */
    fun getLocationTrackingEnabledPreference(): Boolean = preferences.getBoolean(KEY_TRACKING_ENABLED, false)

    fun setLocationTrackingEnabledPreference(enabled: Boolean) {
        preferences.edit().putBoolean(KEY_TRACKING_ENABLED, enabled).apply()
    }

    /**
     * Whether the "location is active" notice is still to be shown; nothing clears it yet.
     */
    fun shouldShowLocationActiveDialog(): Boolean = preferences.getBoolean(KEY_SHOW_ACTIVE_DIALOG, true)

    companion object {
        private const val KEY_TRACKING_ENABLED = "location_tracking_enabled"
        private const val KEY_SHOW_ACTIVE_DIALOG = "show_location_active_dialog"
    }
}
