/*
 * Provides a base for data-bound activities. onCreate inflates the layout into binding, asks the
 * subclass for a NavController, and then attaches observers for navigation commands, message
 * dialogs and screen tracking. Session handling runs through the injected timestamp holder.
 * onResume reloads user info when reading it throws, logs out when the subclass reports expiry,
 * and starts a repeating idle timer that onPause and logout tear down. Permission results go to
 * analytics and to the onboarding or main activity, and a permanent denial shows a
 * settings-or-exit dialog.
 */
package app.ui.clicks

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.zenrador.fismobile.activity.ActivityLogin
import com.zenrador.fismobile.activity.ActivityMain
import com.zenrador.fismobile.activity.ActivityOnboarding
import com.zenrador.fismobile.api.ApiException
import com.wage_parity.fismobile.R
import dialog.AlertDialogFragment
import app.core.EnvironmentSettings.BuildEnvironment
import app.spinner.SpinnerDialogFragment
import app.core.UiUtils
import app.core.UserStore
import app.quanotix.CommandObserver
import app.quanotix.CommandQueue
import app.quanotix.ContextHolder
import app.analytics.AnalyticsEvents
import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsEvent
import app.analytics.NavigationListener
import app.account.lookup.AppViewModel
import app.service.DefaultServices
import app.service.ParametersProvider
import app.service.PrefsAuthInterceptor
import app.service.TimestampHolder
import app.viewutil.getActivityViewModel
import org.koin.android.ext.android.inject
import java.util.Timer
import java.util.TimerTask

/**
 * Subclasses pass the layout resource here and must implement createNavController, which onCreate
 * calls right after binding is set.
 */
abstract class BaseBindingActivity<B : ViewDataBinding>(
    @LayoutRes private val layoutId: Int,
) : AppCompatActivity() {

    val sessionTimer: TimestampHolder by inject()
    val userState: ParametersProvider by inject()
    private val appState: AppViewModel by inject()
    val accountState: PrefsAuthInterceptor by inject()
    private val tokenStore: DefaultServices by inject()
    /**
     * Resolved lazily on first access, which is in onCreate when its commands stream is observed.
     */
    private val resultViewModel: CommandQueue by lazy {
        getActivityViewModel().get(CommandQueue::class, null, null)
    }
    private val alertViewModel: ContextHolder by lazy {
        getActivityViewModel().get(ContextHolder::class, null, null)
    }
    val navigationState: AnalyticsTracker by lazy {
        getActivityViewModel().get(AnalyticsTracker::class, null, null)
    }

    private var loadingDialog: SpinnerDialogFragment? = null
    private var idleTask: TimerTask? = null
    private var idleTimer: Timer? = null

    lateinit var navController: NavController

    /**
     * Null before setContentView in onCreate and after onDestroy clears it.
     */
    @JvmField
    var binding: B? = null

    /** Java readers (DrawerListener, NavDestinationListener, CallbackDispatchRunnable) call the getter form. */
    fun getBinding(): B? = binding

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity is started. The callback ignores the result.
     */
    val appSettingsLauncher = registerForActivityResult(AppSettingsContract()) { }

    fun navigateTo(
        destinationId: Int,
        args: Bundle? = null,
        animate: Boolean = true,
        optionsBuilder: ((NavOptions.Builder) -> Unit)? = null,
    ) {
        // Skip navigation when the destination is already shown
        if (navController.currentDestination?.id != destinationId) {
            // Destinations are compared by id only, so a request for the current destination with
            // different args is dropped.
            navController.navigate(destinationId, args, UiUtils.buildNavOptions(animate, optionsBuilder))
        }
    }

    /**
     * Returns false instead of throwing, since NavController.navigate throws
     * IllegalArgumentException when the id cannot be reached from the current destination.
     */
    fun tryNavigate(destinationId: Int): Boolean = try {
        navController.navigate(destinationId)
        true
    } catch (e: IllegalArgumentException) {
        false
    }

    /**
     * Both hooks default to false. IdleTimeoutTask checks this one, and onResume checks
     * isSessionExpired to force a logout.
     */
    open fun isTimeoutEnabled(): Boolean = false

    open fun isSessionExpired(): Boolean = false

    /**
     * Asks for fine and coarse location under REQUEST_LOCATION. The outcome arrives in
     * onRequestPermissionsResult.
     */
    fun requestLocationPermission() = ActivityCompat.requestPermissions(
        this,
        arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ),
        REQUEST_LOCATION
    )

    @SuppressLint("SourceLockedOrientationActivity")
    fun lockOrientationForDevice() {
        // Devices that the is_tablet resource marks as tablets follow the sensor, and all others
        // stay in portrait.
        requestedOrientation = if (resources.getBoolean(R.bool.is_tablet)) {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    open fun applyWindowFlags() {
        UiUtils.configureStatusBar(window)
    }

    fun showErrorText(errMessage: String) {
        showMessageDialog(message = errMessage)
    }

    fun showLoadingDialog() {
        // Reuses the cached spinner or creates and caches one. Because showDialog defaults to
        // showNow, isAdded is already true on return, so repeated calls never add the fragment
        // twice.
        with(loadingDialog ?: SpinnerDialogFragment().also { loadingDialog = it }) {
            if (!isAdded) showDialog(this)
        }
    }

    fun hideLoadingDialog() {
        loadingDialog?.apply {
            if (isAdded) {
                // Stops the indicator animation before dismissing. The cached reference is cleared
                // even if the dialog was never added, so the next show builds a fresh fragment.
                binding?.loadingIndicator?.run {
                    isAttached = false
                    (drawable as? Animatable)?.stop()
                }
                dismiss()
            }
            loadingDialog = null
        }
    }

    /**
     * Runs in onCreate after binding and navController are set and before any observers are
     * attached.
     */
    open fun onBindingReady() = Unit

    abstract fun createNavController(): NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE blocks screenshots and screen recording, and it is set only in production
        // builds.
        if (BuildEnvironment.current() == BuildEnvironment.PROD) {
            window?.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
        applyWindowFlags()
        binding = DataBindingUtil.setContentView(this, layoutId)

        navController = createNavController()

        onBindingReady()

        // CommandObserver needs navController, so createNavController must run before this point.
        resultViewModel.commands.observe(
            this,
            CommandObserver(navController)
        )

        // Each value becomes a message dialog, and a blank actionText falls back to the OK string.
        // Action index 0 (the first button) calls onOk and any other index calls onCancel.
        alertViewModel.values.observe(this) { state ->
            showMessageDialog(
                message = state.message,
                title = state.title,
                button0 = state.actionText.ifBlank { getString(R.string.ok) },
            ) { result ->
                when (result) {
                    0 -> state.onOk()
                    else -> state.onCancel()
                }
            }
        }

        val analytics = navigationState.screenTracker
        // Every destination change is reported to the screen tracker through NavigationListener.
        navController.addOnDestinationChangedListener(NavigationListener(analytics))

        lockOrientationForDevice()
    }

    override fun onDestroy() {
        // Drops the view references; binding is null from here on.
        binding = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Records the time of leaving and stops the idle timer so no logout fires while paused.
        // onResume schedules a new one.
        sessionTimer.updateTimestamp()
        idleTask?.cancel()
        idleTask = null
        idleTimer?.purge()
        idleTimer?.cancel()
        idleTimer = null
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only the first permission in the request is checked for rationale. A denial where the
        // system would no longer show a rationale skips normal handling and shows the
        // settings-or-exit dialog.
        val denied = grantResults.firstOrNull { it == PackageManager.PERMISSION_DENIED }
        if (denied != null && !ActivityCompat.shouldShowRequestPermissionRationale(this, permissions.first())) {
            showPermissionRationale(requestCode)
            return
        }
        // True only for the location and camera codes. Any other code goes to the superclass.
        val handled = when (requestCode) {
            REQUEST_LOCATION -> {
                val event = if (grantResults.getOrNull(0) == PackageManager.PERMISSION_GRANTED) {
                    AnalyticsEvents.locationPermissionAllowed
                } else {
                    AnalyticsEvents.locationPermissionDenied
                }
                navigationState.trackEvent(event)
                // Only the onboarding and main activities get the callback, and other subclasses
                // just record the event.
                when (this) {
                    is ActivityOnboarding -> onLocationPermissionResult()
                    is ActivityMain -> onLocationPermissionResult()
                }
                true
            }
            REQUEST_PROFILE_CAMERA -> {
                val result = if (grantResults.getOrNull(0) == PackageManager.PERMISSION_GRANTED) {
                    "allowed"
                } else {
                    "denied"
                }
                navigationState.trackEvent(AnalyticsEvents.cameraPermissionSelected, AnalyticsEvent(result, null))
                true
            }
            else -> false
        }
        if (!handled) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onResume() {
        try {
            // Reading userInfo throws IllegalStateException when the provider holds none. In that
            // case it is reloaded from UserStore and the auth prefs are loaded again.
            userState.userInfo
        } catch (_: IllegalStateException) {
            userState.userInfo = UserStore.userInfo().get()
            accountState.loadPrefs()
        }
        super.onResume()
        // The expiry check returns before a new idle timer is scheduled.
        if (isSessionExpired()) {
            logout()
            return
        }

        // Stops any leftover task and timer first, so a repeated onResume never leaves two timers
        // running.
        idleTask?.cancel()
        idleTimer?.apply {
            purge()
            cancel()
        }
        sessionTimer.updateTimestamp()
        idleTask = IdleTimeoutTask()
        // Delay is 10000 ms, so the task first runs 10 s after resume and every 10 s after that,
        // on the Timer's own thread rather than the main thread.
        idleTimer = Timer().apply { schedule(idleTask, Delay, Delay) }
    }

    override fun onUserInteraction() {
        sessionTimer.updateTimestamp()
    }

    private inner class IdleTimeoutTask : TimerTask() {
        override fun run() {
            // When timeouts are disabled, each tick returns with no effect. Otherwise the tick
            // zeroes the timestamp and logs out.
            if (!isTimeoutEnabled()) return
            sessionTimer.timestamp = 0L
            logout()
        }
    }

    /**
     * Clears user info in memory and in UserStore, both token stores and the timestamp, stops the
     * idle timer, then opens ActivityLogin.
     */
    fun logout() {
        userState.userInfo = null
        UserStore.userInfo().clear(false)
        accountState.clearTokens()
        tokenStore.clearTokens()
        sessionTimer.timestamp = 0L

        idleTask?.cancel()
        idleTask = null
        idleTimer?.purge()
        idleTimer?.cancel()
        idleTimer = null

        Intent(this, ActivityLogin::class.java).apply {
            // CLEAR_TASK together with NEW_TASK finishes every activity in the current task, so
            // Back cannot return to a signed-in screen.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }.also { intent ->
            startActivity(intent)
            overridePendingTransition(R.anim.nav_default_enter_anim, R.anim.nav_default_exit_anim)
        }
    }

    /**
     * showNow commits the transaction synchronously, so isAdded is true on return, while show
     * commits later. The tag is the dialog class's simple name.
     */
    fun showDialog(dialog: DialogFragment, now: Boolean = true) {
        val manager = supportFragmentManager
        if (now) {
            dialog.showNow(manager, dialog::class.java.simpleName)
        } else {
            dialog.show(manager, dialog::class.java.simpleName)
        }
    }

    fun showPermissionRationale(requestCode: Int) {
        // Unlisted request codes fall back to a generic permission message.
        val messageRes = when (requestCode) {
            REQUEST_BIOMETRICS -> R.string.biometrics_permission_needed
            REQUEST_LOCATION -> R.string.location_request_rationale_text
            REQUEST_PROFILE_CAMERA -> R.string.camera_permission_text
            else -> R.string.default_maps_permission_needed
        }

        // The dialog is not cancelable, so the user must choose deny (ExitDialogListener) or OK
        // (OpenSettingsListener).
        AlertDialog.Builder(this)
            .setMessage(getString(messageRes))
            .setTitle(null)
            .setNegativeButton(R.string.permissions_deny, ExitDialogListener(this))
            .setPositiveButton(R.string.permissions_ok, OpenSettingsListener(this))
            .setCancelable(false)
            .show()
    }

    fun showMessageDialog(
        title: String = getString(R.string.error),
        message: String = getString(R.string.unknown_error_message),
        button0: String = getString(R.string.ok),
        cancelText: String? = null,
        onResult: ((Int) -> Unit)? = null,
    ) {
        // listOfNotNull drops a null cancelText, leaving a single button. The selected index
        // reaches onResult through CallbackWrapper, and the commit is asynchronous.
        showDialog(
            AlertDialogFragment.create(
                text = message,
                title = title,
                actions = listOfNotNull(button0, cancelText).toTypedArray(),
                onActionSelected = CallbackWrapper(onResult),
            ),
            now = false
        )
    }

    fun hideKeyboardFromFocus() {
        // Falls back to a new View when nothing has focus.
        hideSoftwareKeyboard(currentFocus ?: View(this))
    }

    fun showSoftwareKeyboard(view: View) {
        ContextCompat.getSystemService(this, InputMethodManager::class.java)
            ?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideSoftwareKeyboard(view: View) {
        ContextCompat.getSystemService(this, InputMethodManager::class.java)
            ?.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * Shows a simple error dialog using a string resource.
     */
    fun showErrorResource(@StringRes errMessage: Int) =
        showMessageDialog(message = getString(errMessage))

    fun handleApiError(
        error: ApiException?,
        onResolved: ((Int) -> Unit)? = null,
    ) {
        // The server Description is shown when present. A null error, response or description
        // gives the generic unknown-error text.
        val message = error?.errorResponse?.Description ?: getString(R.string.unknown_error_message)

        showMessageDialog(message = message, onResult = onResolved)
    }


    companion object {
        /**
         * Delay is in milliseconds. REQUEST_BIOMETRICS is used here only to pick a rationale
         * message.
         */
        private const val Delay = 10000L
        private const val REQUEST_BIOMETRICS = 801
        private const val REQUEST_LOCATION = 802
        private const val REQUEST_PROFILE_CAMERA = 803
    }
}
