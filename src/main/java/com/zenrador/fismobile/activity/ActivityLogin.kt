/*
 * Runs the sign-in screens. On creation it clears the UserStore session, account and claim caches
 * and loads up to three landing images from assets. processLogin records or forgets the username
 * and may show EnableBiometricsDialog first; either way it ends in launchMain, which updates
 * preferences, starts ActivityMain and finishes this activity. finishSignUp and
 * switchToForgotPassword move within the navigation graph, and switchToForgotPassword also starts
 * password recovery through TwoFaViewModel. Back presses go to backPressedAction when one is set.
 */
package com.zenrador.fismobile.activity

import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import androidx.biometric.BiometricManager
import androidx.core.app.ActivityCompat
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.ui.clicks.BaseBindingActivity
import app.ui.clicks.ClickHandler
import app.ui.clicks.NavDestinationListener
import app.ui.clicks.StringComparator
import com.wage_parity.fismobile.R
import app.core.KeyStoreCipher
import app.core.UiUtils
import app.core.UserStore
import app.databinding.ImageFrameBinding
import dialogs.EnableBiometricsDialog
import app.signin.LoginViewModel
import profile.TwoFaViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

internal class ActivityLogin : BaseBindingActivity<ImageFrameBinding>(R.layout.activity_login) {
    /**
     * Assigned only in onCreate, so reading it earlier throws
     * UninitializedPropertyAccessException; it is empty when assets is null or the landing folder
     * lists nothing.
     */
    lateinit var landingImages: List<Drawable>

    /**
     * When set, onBackPressed invokes it and its Unit result is non-null, so default back handling
     * is skipped; when null, the default runs.
     */
    @JvmField var backPressedAction: ((ActivityLogin) -> Unit)? = null

    /**
     * Resolved through Koin on first access, not at construction.
     */
    internal val viewModel: LoginViewModel by lazy {
        this@ActivityLogin.getViewModel(LoginViewModel::class, null, null)
    }

    @JvmField
    val fragmentIds = listOf(R.id.landing_fragment, R.id.sign_in_fragment, R.id.unable_to_register_fragment, R.id.two_factor_unable_proceed_fragment)

    override fun applyWindowFlags() {
        UiUtils.configureStatusBar(this@ActivityLogin.window)
        // Set after configureStatusBar, so the transparent colour is what the window keeps.
        this@ActivityLogin.window.statusBarColor = Color.TRANSPARENT
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        binding?.iconView?.setOnClickListener(
            ClickHandler(this, 0)
        )

        // Cleared on every creation, so nothing cached from an earlier sign-in is still held when
        // these screens show.
        UserStore.sessionCache().clear()
        UserStore.accountsCache.clear()
        UserStore.claimsCache.clear()
        // With landing files d, a, c, b ordered by StringComparator, only the first three are
        // opened and decoded; use closes each stream, and a null listing becomes an empty list.
        landingImages = assets?.let { assets ->
            (assets.list("landing") ?: emptyArray()).asList().sortedWith(StringComparator<String>()).take(3).map { fileName ->
                assets.open("landing/$fileName").use { stream -> Drawable.createFromStream(stream, null) }
            }
        } ?: emptyList()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        var denied: Boolean
        val length: Int = grantResults.size
        var handled = false
        var index = 0
        // Scans for -1 (PackageManager.PERMISSION_DENIED); e.g. [0, -1] stops at index 1 with
        // denied true, while an empty array leaves denied false.
        while (true) {
            if (index >= length) {
                denied = false
                break
            } else if (grantResults[index] == -1) {
                denied = true
                break
            } else {
                index++
            }
        }
        if (denied) {
            // A denial whose first permission gets false from shouldShowRequestPermissionRationale
            // goes to showPermissionRationale and stops here.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions.first())) {
                showPermissionRationale(requestCode)
                return
            }
        }
        // Only code 801 is handled here, continuing to launchMain; any other code goes to super.
        if (requestCode == 801) {
            launchMain()
            handled = true
        }
        if (!handled) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun createNavController(): NavController {
        val navController = Navigation.findNavController(this, R.id.login_content_container)
        navController.addOnDestinationChangedListener(NavDestinationListener(this, 0))
        return navController
    }

    fun processLogin(username: String, rememberUser: Boolean) {
        val userStore: UserStore = UserStore
        if (rememberUser) {
            UserStore.touchUsername(username)
        } else if (userStore.usernameList().contains(username)) {
            userStore.removeUsername(username)
        }
        if (rememberUser) {
            // strong biometric authenticators only
            var isBiometricsAvailable: Boolean = BiometricManager.from(this).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == 0 && Build.VERSION.SDK_INT >= 23
            if (isBiometricsAvailable) {
                try {
                    // If the decryptor cannot be obtained, biometrics count as unavailable and no
                    // dialog is shown.
                    KeyStoreCipher.getDecryptor()
                } catch (e: Exception) {
                    isBiometricsAvailable = false
                }
            }
            // Shown only when no settings exist for this username; the return leaves launchMain to
            // the dialog's onFinished, so ActivityMain starts once.
            if (isBiometricsAvailable && userStore.findSettings(username) == null) {
                showDialog(EnableBiometricsDialog().apply {
                    this.onFinished = this@ActivityLogin::launchMain
                }, true)
                return
            }
        }
        launchMain()
    }

    fun launchMain() {
        val appPreferences = UserStore.appPreferences
        // Preferences written by app versions older than 2200 are reset
        if (appPreferences.getInt("APP_VERSION", 0) < 2200) {
            val edit: SharedPreferences.Editor = appPreferences.edit()
            edit.clear()
            edit.commit()
            edit.putInt("APP_VERSION", 2205)
            edit.apply()
        }
        // The <2200 branch clears LOGIN_COUNT with a synchronous commit, so getInt falls back to 0
        // and the stored count restarts at 1.
        val numLogins = appPreferences.getInt("LOGIN_COUNT", 0) + 1
        val edit2: SharedPreferences.Editor = appPreferences.edit()
        edit2.putInt("LOGIN_COUNT", numLogins)
        edit2.apply()
        edit2.apply()
        // The isBlockedUsername value is stored under SAVE_USER in userPreferences.
        val saveUser = viewModel.isBlockedUsername.get()
        val edit3: SharedPreferences.Editor = UserStore.userPreferences.edit()
        edit3.putBoolean("SAVE_USER", saveUser)
        edit3.apply()
        edit3.apply()
        startActivity(Intent(this, ActivityMain::class.java))
        overridePendingTransition(R.anim.nav_default_enter_anim, R.anim.nav_default_exit_anim)
        // Finishing removes this activity, so Back from ActivityMain does not return to sign-in.
        finish()
    }

    /**
     * Ends the sign-up flow: its screens leave the back stack and the sign-in screen shows, where
     * the new user signs in.
     */
    fun finishSignUp() {
        navController.popBackStack(R.id.sign_up_graph, true)
        navigateTo(R.id.sign_in_fragment)
    }

    /**
     * Leaves the current step for the sign-in screen and starts password recovery for [username],
     * as the sign-in screen's forgot-password dialog does; its forgotPasswordResult observer takes
     * the outcome.
     */
    fun switchToForgotPassword(username: String) {
        viewModel.username.set(username)
        viewModel.loginMode = LoginViewModel.LoginMode.PASSWORD_RECOVERY
        viewModel.resetSession()
        // popBackStack returns false when sign_in_fragment is not on the back stack; only then is
        // it navigated to afresh.
        if (!navController.popBackStack(R.id.sign_in_fragment, false)) {
            navigateTo(R.id.sign_in_fragment)
        }
        getViewModel(TwoFaViewModel::class, null, null).request2faForgotPassword(username, R.id.change_password_fragment)
    }

    override fun onBackPressed() {
        val naviNode = this.backPressedAction?.invoke(this)
        if (naviNode == null) {
            super.onBackPressed()
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
