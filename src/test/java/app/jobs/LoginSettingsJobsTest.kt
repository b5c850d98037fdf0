/*
 * Drives the login-settings screens through the UI of a Robolectric app signed in as jdoe. The
 * backend is started once per class in up and stopped in down. Each test reaches the settings
 * through the profile hub and taps through them with SignedInApp helpers. It then checks the
 * result in UserStore, in a toast, or in the backend's recorded requests and data. The key store
 * that j61 installs is removed after every test. j64 restores jdoe's password in a finally block
 * so that other tests in the class can still sign in.
 */
package app.jobs

import android.Manifest
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.zenrador.fismobile.model.InternalCredentials
import dialog.AlertDialogFragment
import app.core.UserStore
import com.wage_parity.fismobile.R
import com.zenrador.fismobile.fragment.profile.Profile2Fragment.ProfileAction
import com.zenrador.fismobile.fragment.home.HomeFragment
import com.zenrador.fismobile.fragment.settings.ClearBiometricFragment
import com.zenrador.fismobile.fragment.settings.ClearUsernameFragment
import com.zenrador.fismobile.fragment.settings.SettingsChangePasswordFragment
import com.zenrador.fismobile.fragment.settings.SettingsFragment
import com.zenrador.fismobile.fragment.twoFa.EnterCodeLoginFragment
import com.zenrador.fismobile.fragment.twoFa.SelectCodeDeliveryFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowToast
import testsupport.DeviceKeyStore
import testsupport.SignedInApp

/** J60-J62, J64: the login settings (profile hub LOGIN_SETTINGS) from the app's start, signed in as jdoe. */
@RunWith(RobolectricTestRunner::class)
class LoginSettingsJobsTest {
    companion object {
        @JvmStatic @BeforeClass fun up() = SignedInApp.startBackend()
        @JvmStatic @AfterClass fun down() = SignedInApp.stopBackend()
    }

    @get:Rule val task = SignedInApp.taskEnd()

    /**
     * JUnit runs this even after a failed test, so j61's key store cannot leak into a test such as
     * j60, which expects a device without biometrics.
     */
    @After
    fun noDeviceKeys() = DeviceKeyStore.uninstall()

    private fun texts(main: androidx.fragment.app.FragmentActivity) = SignedInApp.shownTexts(main)

    /** Waits for the alert dialog showing this text and taps its OK. */
    private fun closeDialog(main: androidx.fragment.app.FragmentActivity, textRes: Int) {
        // Returns the alert dialog fragment whose window holds a TextView with exactly the
        // resource text. The result stays null while no such dialog exists or its window is not
        // yet created, so the await keeps polling until it appears.
        fun shown() = main.supportFragmentManager.fragments.filterIsInstance<AlertDialogFragment>().firstOrNull { d ->
            d.dialog?.window?.decorView?.let { v -> SignedInApp.views<TextView>(v).any { it.text.toString() == main.getString(textRes) } } == true
        }
        SignedInApp.await { shown() != null }
        // shown() is looked up again rather than reused, and the OK tap is limited to that
        // dialog's decor view, so an OK elsewhere on screen is never taken.
        SignedInApp.tapText(main, main.getString(R.string.ok), shown()!!.requireDialog().window!!.decorView)
    }

    @Test
    fun j60_loginSettingsListTheirActions() {
        val main = SignedInApp.fromProfileHub(ProfileAction.LOGIN_SETTINGS)
        SignedInApp.awaitScreen<SettingsFragment>(main)

        val shown = texts(main)
        assertTrue(shown.toString(), shown.containsAll(listOf("Forget username", "Delete online account credentials", "Change password", "Version 22.05.00")))
        // this device has no biometrics, so no biometric row
        assertFalse(shown.contains(main.getString(R.string.biometric_login_settings)))
    }

    @Test
    fun j61_biometricSignInTurnedOff() {
        val app = RuntimeEnvironment.getApplication()
        // The biometric setup comes after sign-in and before the settings are opened. The sign-in
        // therefore runs on a plain device, while the settings screen sees enrolled biometrics.
        val main = SignedInApp.signIn()
        // a device with an enrolled finger and a key store, where jdoe signed in remembered and opted in to biometric
        // sign-in (what J3's offer stores)
        DeviceKeyStore.install()
        shadowOf(app).grantPermissions(Manifest.permission.USE_BIOMETRIC)
        // Makes the shadowed BiometricManager report that biometric authentication is possible.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(android.hardware.biometrics.BiometricManager::class.java)).setCanAuthenticate(true)
        UserStore.userPreferences.edit().putBoolean("SAVE_USER", true).commit()
        UserStore.saveCredentials(app, SignedInApp.USER, InternalCredentials(SignedInApp.PASSWORD), true)
        // Checks the precondition: if the opt-in had not been stored, the false asserted after the
        // click would prove nothing.
        assertTrue(UserStore.findSettings(SignedInApp.USER)!!.useBiometric)

        SignedInApp.openProfileHub(main)
        SignedInApp.tapText(main, main.getString(ProfileAction.LOGIN_SETTINGS.visibleName))
        SignedInApp.tapText(main, main.getString(R.string.biometric_login_settings))
        val screen = SignedInApp.awaitScreen<ClearBiometricFragment>(main)
        val box = screen.requireView().findViewById<CheckBox>(R.id.use_biometric_checkbox)
        assertTrue(box.isShown && box.isChecked)

        // The setting is asserted right after the click with no wait, so the click handler must
        // update UserStore synchronously.
        box.performClick()

        assertFalse(UserStore.findSettings(SignedInApp.USER)!!.useBiometric)
    }

    @Test
    fun j62_theSavedUsernameIsForgottenOnThisDevice() {
        val main = SignedInApp.signIn()
        UserStore.touchUsername(SignedInApp.USER) // as a sign-in with "remember me" keeps it
        assertEquals(listOf(SignedInApp.USER), UserStore.usernameList())

        SignedInApp.openProfileHub(main)
        SignedInApp.tapText(main, main.getString(ProfileAction.LOGIN_SETTINGS.visibleName))
        SignedInApp.tapText(main, main.getString(R.string.clear_username))
        SignedInApp.awaitScreen<ClearUsernameFragment>(main)
        SignedInApp.tapText(main, main.getString(R.string.remove))

        assertEquals(emptyList<String>(), UserStore.usernameList())
        // The confirmation is looked for in the latest toast's view, so it must be the last toast
        // shown after Remove.
        val toast = ShadowToast.getLatestToast()
        assertTrue(SignedInApp.views<android.widget.TextView>(toast.view!!).any { it.text.toString() == main.getString(R.string.settings_user_successfully_removed) })
    }

    /**
     * J64: "Change password" loads the user's code routes, the one-time-code screens of the settings graph send a code
     * to the e-mail on file, the code opens the new-password screen, and the stand-in takes the new password (a later
     * logon with it works).
     */
    @Test
    fun j64_passwordChangedAfterTheOneTimeCode() {
        val main = SignedInApp.fromProfileHub(ProfileAction.LOGIN_SETTINGS)
        SignedInApp.awaitScreen<SettingsFragment>(main)
        // Clears earlier requests so that the checks below see only the calls made by the
        // password-change flow.
        SignedInApp.backend.clearRequests()

        SignedInApp.tapText(main, main.getString(R.string.change_password))
        SignedInApp.awaitScreen<SelectCodeDeliveryFragment>(main)
        assertTrue(SignedInApp.backend.requests().any { it.method() == "GET" && it.path().endsWith("registration/userinfo/jdoe") })
        assertTrue(texts(main).contains("jane.doe@example.com")) // the e-mail route on file
        SignedInApp.tap(main, R.id.two_fa_verification_continue)

        val enterCode = SignedInApp.awaitScreen<EnterCodeLoginFragment>(main)
        assertTrue(texts(main).contains("j****doe@example.com"))
        // The one-time code is read from the backend, so typing waits until the backend has issued
        // one.
        SignedInApp.await { SignedInApp.backend.lastCode() != null }
        assertTrue(SignedInApp.backend.requests().any { it.method() == "POST" && it.path().endsWith("otpemailtouser/jdoe") })
        closeDialog(main, R.string.two_fa_code_sent)
        SignedInApp.typeCode(enterCode.requireView(), SignedInApp.backend.lastCode())
        SignedInApp.tapText(main, main.getString(R.string.two_fa_verify))

        val changePassword = SignedInApp.awaitScreen<SettingsChangePasswordFragment>(main)
        val newPassword = "Winter2027!"
        try {
            // Every EditText on the screen gets the same password, so fields that must agree, such
            // as a confirmation, match.
            SignedInApp.views<EditText>(changePassword.requireView()).forEach { it.setText(newPassword) }
            SignedInApp.tapText(main, main.getString(R.string.change_password_submit))
            SignedInApp.await { SignedInApp.backend.requests().any { it.method() == "PUT" && it.path().contains("user/password/oob/") } }
            closeDialog(main, R.string.change_password_password_changed_successfully)
            SignedInApp.awaitScreen<HomeFragment>(main)

            SignedInApp.signIn(SignedInApp.USER, newPassword) // fails unless the stand-in took the new password
        } finally {
            // Runs even when an assertion fails. The backend lives for the whole class and other
            // tests sign in with SignedInApp.PASSWORD, so jdoe's stored password is set back to
            // it.
            SignedInApp.backend.data().getAsJsonArray("users").map { it.asJsonObject }
                .single { it["username"].asString == SignedInApp.USER }.addProperty("password", SignedInApp.PASSWORD)
        }
    }
}
