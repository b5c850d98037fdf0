package app.auth

import android.Manifest
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.FragmentActivity
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.core.KeyStoreCipher
import app.core.UserStore
import com.wage_parity.fismobile.R
import com.zenrador.fismobile.fragment.login.SignInFragment
import com.zenrador.fismobile.fragment.login.SignInUsersFragment
import dialogs.EnableBiometricsDialog
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import testsupport.SignedInApp

/** The auth jobs (J1-J11, N5, N11, J86) done through the app's screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AuthJobsTest {
    companion object {
        @JvmStatic @BeforeClass fun up() = SignedInApp.startBackend()
        @JvmStatic @AfterClass fun down() {
            SignedInApp.stopBackend()
            AuthScreens.DeviceKeyStore.uninstall()
        }
    }

    /** UserStore keeps its preferences across tests: forget the remembered users and their stored credentials. */
    @After
    fun forgetUsers() = UserStore.usernameList().forEach { UserStore.removeUsername(it) }

    private fun destination(activity: FragmentActivity) =
        Navigation.findNavController(activity, R.id.login_content_container).currentDestination?.id

    /** A device with a fingerprint enrolled (SignedInApp.launchLogin starts without one). */
    private fun enrollFinger() =
        Shadow.extract<ShadowBiometricManager>(RuntimeEnvironment.getApplication().getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)

    /**
     * Signs in on the sign-in screen with "remember me" switched on, as SignedInApp.signInIntent does (the
     * screen's LoginViewModel.login, then ActivityLogin.processLogin as the screen's observer calls it).
     */
    private fun signInRemembered(login: FragmentActivity) {
        val screen = SignedInApp.openSignIn(login)
        val model = screen.loginViewModel
        model.username.set(SignedInApp.USER)
        model.password.set(SignedInApp.PASSWORD)
        // "remember my user ID" (already on for a remembered name)
        if (!model.isBlockedUsername.get()) AuthScreens.views<SwitchCompat>(screen.requireView()).single().performClick()
        assertTrue(model.isBlockedUsername.get())
        model.login()
        SignedInApp.await { model.loginAction.data.value != null }
        (login as com.zenrador.fismobile.activity.ActivityLogin).processLogin(model.username.get()!!, model.isBlockedUsername.get())
    }

    private fun startedMain(login: FragmentActivity): Boolean =
        shadowOf(login).nextStartedActivity?.component?.className == SignedInApp.mainClass().name

    /** J1: the launcher opens the landing screen; "log in" leads to the sign-in screen. */
    @Test
    fun j1_landingLeadsToSignIn() {
        val login = SignedInApp.launchLogin()
        assertEquals(R.id.landing_fragment, destination(login))
        SignedInApp.openSignIn(login)
        assertEquals(R.id.sign_in_fragment, destination(login))
    }

    /** J2 + N11: a password sign-in calls logon, user info and employee, stores the user, counts the login and shows the home screen. */
    @Test
    fun j2_passwordSignInShowsHome() {
        SignedInApp.backend.clearRequests()
        val main = SignedInApp.signIn()
        SignedInApp.await { SignedInApp.currentFragment(main)?.javaClass?.simpleName == "HomeFragment" }
        SignedInApp.await { SignedInApp.shownTexts(main).any { it.matches(Regex("Good \\w+, Jane")) } }
        val paths = SignedInApp.backend.requests().map { it.method + " " + it.path }
        listOf("services/logon", "services/userinfo", "participant/employee/")
            .forEach { part -> assertTrue("$part in $paths", paths.any { it.contains(part) }) }
        assertEquals("jdoe", UserStore.userInfo().get()?.username)
        assertTrue(UserStore.appPreferences.getInt("LOGIN_COUNT", 0) >= 1)
        assertEquals(2205, UserStore.appPreferences.getInt("APP_VERSION", 0))
    }

    /**
     * J3 + N5: after a remembered password sign-in the app offers biometric sign-in; "yes" stores the password
     * encrypted with the device key. On the next start the sign-in screen raises the fingerprint prompt by itself,
     * and the accepted finger unlocks the stored password and starts the sign-in with it.
     */
    @Test
    fun j3_biometricOptInThenFingerprintSignIn() {
        AuthScreens.DeviceKeyStore.install()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.USE_BIOMETRIC)
        val login = SignedInApp.launchLogin()
        enrollFinger()
        signInRemembered(login)
        val offer = login.supportFragmentManager.fragments.filterIsInstance<EnableBiometricsDialog>().single()
        assertFalse(startedMain(login))
        assertTrue(AuthScreens.views<TextView>(offer.requireView()).any { it.text.toString() == app.getString(R.string.biometrics_enable_message) })
        AuthScreens.views<TextView>(offer.requireView()).single { it.text.toString() == app.getString(R.string.biometrics_enable_yes) }.performClick()
        SignedInApp.await { startedMain(login) }
        val stored = UserStore.findSettings(SignedInApp.USER)!!
        assertTrue(stored.useBiometric)
        assertFalse(stored.credentials.contains(SignedInApp.PASSWORD))
        assertEquals(listOf(SignedInApp.USER), UserStore.usernameList())

        // the next start: the remembered user's sign-in screen asks for the finger at once
        SignedInApp.backend.clearRequests()
        val again = SignedInApp.launchLogin()
        enrollFinger()
        val screen = SignedInApp.openSignIn(again)
        assertEquals(SignedInApp.USER, screen.loginViewModel.username.get())
        SignedInApp.await { ShadowBiometricPrompt.getCurrentPrompt() != null }
        assertEquals(app.getString(R.string.biometrics_sign_in), ShadowBiometricPrompt.getCurrentPrompt()!!.title)
        AuthScreens.fingerAccepted(KeyStoreCipher.getDecryptor().cipher!!)
        SignedInApp.await { screen.loginViewModel.password.get() == SignedInApp.PASSWORD }
        // the sign-in it starts (handshake, logon, analyze) stops at the handshake's withheld signing key
        SignedInApp.await { SignedInApp.backend.requests().any { it.path.contains("issuer/handshake") } }
    }

    /** J4: a remembered user is picked from the list behind the sign-in screen's user field. */
    @Test
    fun j4_pickRememberedUser() {
        val first = SignedInApp.launchLogin()
        signInRemembered(first)
        SignedInApp.await { startedMain(first) }

        val login = SignedInApp.launchLogin()
        val screen = SignedInApp.openSignIn(login)
        screen.loginViewModel.username.set("someone.else")
        screen.binding!!.container.performClick()
        SignedInApp.await { SignedInApp.currentFragment(login) is SignInUsersFragment }
        val list = AuthScreens.views<RecyclerView>(SignedInApp.currentFragment(login)!!.requireView()).first()
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 800, 2000)
        val row = AuthScreens.views<TextView>(list).first { it.text.toString() == SignedInApp.USER }
        list.findContainingItemView(row)!!.performClick()
        SignedInApp.await { SignedInApp.currentFragment(login) is SignInFragment }
        val back = SignedInApp.currentFragment(login) as SignInFragment
        assertEquals(SignedInApp.USER, back.loginViewModel.username.get())
        assertEquals(SignedInApp.USER, back.binding!!.inputField.text.toString())
    }

    /**
     * J10: "sign up" on the landing screen opens the registration form; "next" waits for an employee number, last
     * name and a 5-digit zip; the employee search it then starts stops at the handshake (its signing key is withheld).
     */
    @Test
    fun j10_signUpFindsEmployeeUpToTheHandshake() {
        val login = SignedInApp.launchLogin()
        login.findViewById<View>(R.id.signUpButton).performClick()
        SignedInApp.await { destination(login) == R.id.sign_up_fragment }
        val form = SignedInApp.currentFragment(login)!!.requireView()
        val next = form.findViewById<View>(R.id.sign_up_submit)
        assertFalse(next.isEnabled)
        form.findViewById<EditText>(R.id.sign_up_employee_number).setText("E2002")
        form.findViewById<EditText>(R.id.sign_up_last_name).setText("Lee")
        form.findViewById<EditText>(R.id.sign_up_zip).setText("6270")
        assertFalse(next.isEnabled)
        form.findViewById<EditText>(R.id.sign_up_zip).setText("62704")
        assertTrue(next.isEnabled)
        SignedInApp.backend.clearRequests()
        next.performClick()
        // the search starts with the handshake, whose signing key is withheld: the flow stops there
        SignedInApp.await { SignedInApp.backend.requests().any { it.path.contains("issuer/handshake") } }
    }

    /** J9: the sign-in screen's "contact us" link opens the login contact screen. */
    @Test
    fun j9_contactUsFromSignIn() {
        val login = SignedInApp.launchLogin()
        SignedInApp.openSignIn(login).binding!!.header.contactUsView.performClick()
        SignedInApp.await { destination(login) == R.id.contact_us_login_fragment }
    }

    /** J86: "Sign Out" in ActivityMain's side menu clears the stored user and reopens the login screen as a new task. */
    @Test
    fun j86_signOutFromSideMenu() {
        val main = SignedInApp.signIn()
        SignedInApp.await { SignedInApp.currentFragment(main)?.javaClass?.simpleName == "HomeFragment" }
        assertNotNull(UserStore.userInfo().get())
        AuthScreens.tapSideMenu(main, main.getString(R.string.main_menu_sign_out))
        val next = shadowOf(main).nextStartedActivity
        assertEquals("ActivityLogin", next.component?.shortClassName?.substringAfterLast('.'))
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertNull(UserStore.userInfo().get())
    }
}
