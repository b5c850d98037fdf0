package app.auth

import android.Manifest
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricPrompt
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.core.KeyStoreCipher
import app.core.UserStore
import com.wage_parity.fismobile.R
import com.zenrador.fismobile.fragment.home.HomeFragment
import com.zenrador.fismobile.fragment.login.ContactUsLoginFragment
import com.zenrador.fismobile.fragment.login.ForgotUsernameFragment
import com.zenrador.fismobile.fragment.login.LoginProblemsFragment
import com.zenrador.fismobile.fragment.login.SignInFragment
import com.zenrador.fismobile.fragment.login.SignInUsersFragment
import com.zenrador.fismobile.fragment.login.SigninChallengeFragment
import com.zenrador.fismobile.fragment.login.SigninChangePasswordFragment
import com.zenrador.fismobile.fragment.signup.SignUpVerificationConfirmationFragment
import com.zenrador.fismobile.fragment.twoFa.EnterCodeLoginFragment
import com.zenrador.fismobile.fragment.twoFa.SelectCodeDeliveryFragment
import dialogs.EnableBiometricsDialog
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import org.robolectric.shadows.ShadowBiometricPrompt
import testsupport.DeviceKeyStore
import testsupport.SignedInApp

/**
 * The auth jobs (J1-J11, N5, N11, J86) done by taps from the launcher, against the backend stand-in. Seed logins:
 * jdoe (password only), jdoe.q (security questions on a device other than her own), jdoe.otp (a one-time code).
 */
@RunWith(RobolectricTestRunner::class)
class AuthJobsTest {
    companion object {
        @JvmStatic @BeforeClass fun up() = SignedInApp.startBackend()
        @JvmStatic @AfterClass fun down() {
            SignedInApp.stopBackend()
            DeviceKeyStore.uninstall()
        }
    }

    @get:Rule val task = SignedInApp.taskEnd()

    /** UserStore keeps its preferences across tests: forget the remembered users and their stored credentials. */
    @After
    fun forgetUsers() = UserStore.usernameList().forEach { UserStore.removeUsername(it) }

    private fun string(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    /** A device with a fingerprint enrolled (SignedInApp.launchLogin starts without one). */
    private fun enrollFinger() =
        Shadow.extract<ShadowBiometricManager>(RuntimeEnvironment.getApplication().getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)

    /** ActivityLogin's launchMain() started ActivityMain: it is built from that intent and returned. */
    private fun awaitMain(login: FragmentActivity): FragmentActivity {
        var started: Intent? = null
        SignedInApp.await(login, { "ActivityMain not started" }) { started = shadowOf(login).nextStartedActivity; started?.component?.className == SignedInApp.mainClass().name }
        return SignedInApp.start(SignedInApp.mainClass(), started) as FragmentActivity
    }

    private fun homeOf(main: FragmentActivity) = SignedInApp.awaitScreen<HomeFragment>(main)

    /** Launcher -> "Log In" -> the credentials typed and the sign-in button tapped. */
    private fun signInAs(user: String, password: String): FragmentActivity =
        SignedInApp.launchLogin().also { SignedInApp.submit(SignedInApp.openSignIn(it), user, password) }

    /** Taps the first link of a linkified text (the host has no touch on spans). */
    private fun tapLink(view: TextView) = (view.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).first().onClick(view) }

    /** J1: the launcher opens the landing screen; "log in" leads to the sign-in screen. */
    @Test
    fun j1_landingLeadsToSignIn() {
        val login = SignedInApp.launchLogin()
        assertTrue(SignedInApp.currentFragment(login) is com.zenrador.fismobile.fragment.login.LandingFragment)
        SignedInApp.openSignIn(login)
    }

    /**
     * J2 + N11: with no password the sign-in button stays off; a wrong password shows the stand-in's "Logon failed" on
     * the screen; the right one calls logon, user info and employee, stores the user, counts the login and shows home.
     */
    @Test
    fun j2_wrongPasswordOnceThenHome() {
        val login = SignedInApp.launchLogin()
        val screen = SignedInApp.openSignIn(login)
        screen.binding!!.inputField.setText(SignedInApp.USER)
        assertFalse(screen.binding!!.actionButton.isEnabled)
        SignedInApp.submit(screen, SignedInApp.USER, "Summer2025!")
        SignedInApp.awaitText(login, "Logon failed")
        assertTrue(SignedInApp.currentFragment(login) is SignInFragment)
        SignedInApp.backend.clearRequests()
        SignedInApp.submit(screen, SignedInApp.USER, SignedInApp.PASSWORD)
        val main = awaitMain(login)
        homeOf(main)
        SignedInApp.await(main) { SignedInApp.shownTexts(main).any { it.matches(Regex("Good \\w+, Jane")) } }
        listOf("services/logon", "services/userinfo", "participant/employee/")
            .forEach { part -> assertTrue("$part in ${SignedInApp.sent()}", SignedInApp.sent().any { it.contains(part) }) }
        assertEquals("jdoe", UserStore.userInfo().get()?.username)
        assertTrue(UserStore.appPreferences.getInt("LOGIN_COUNT", 0) >= 1)
        assertEquals(2205, UserStore.appPreferences.getInt("APP_VERSION", 0))
    }

    /**
     * J3 + N5: a remembered password sign-in offers biometric sign-in; "Enable" stores the password encrypted with the
     * device key. On the next start the sign-in screen raises the fingerprint prompt by itself; closed, it comes back
     * from the screen's fingerprint icon, and the accepted finger signs in with the stored password to the home screen.
     */
    @Test
    fun j3_biometricOptInThenFingerprintSignIn() {
        DeviceKeyStore.install()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.USE_BIOMETRIC)
        val login = SignedInApp.launchLogin()
        enrollFinger()
        val screen = SignedInApp.openSignIn(login)
        screen.binding!!.inputField.setText(SignedInApp.USER)
        SignedInApp.tap(SignedInApp.views<SwitchCompat>(screen.requireView()).single()) // remember my user ID
        SignedInApp.submit(screen, SignedInApp.USER, SignedInApp.PASSWORD)
        SignedInApp.await(login) { login.supportFragmentManager.fragments.any { it is EnableBiometricsDialog } }
        SignedInApp.tapDialogText(login, string(R.string.biometrics_enable_yes))
        awaitMain(login)
        val stored = UserStore.findSettings(SignedInApp.USER)!!
        assertTrue(stored.useBiometric)
        assertFalse(stored.credentials.contains(SignedInApp.PASSWORD))

        // the next start: the remembered user's sign-in screen asks for the finger at once
        SignedInApp.backend.clearRequests()
        val again = SignedInApp.launchLogin()
        enrollFinger()
        val signIn = SignedInApp.openSignIn(again)
        SignedInApp.await(again) { ShadowBiometricPrompt.getCurrentPrompt() != null }
        assertEquals(string(R.string.biometrics_sign_in), ShadowBiometricPrompt.getCurrentPrompt()!!.title)
        // closed, the prompt comes back from the screen's fingerprint icon
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "Cancel")
        SignedInApp.await(again) { ShadowBiometricPrompt.getCurrentPrompt() == null }
        val icon = signIn.binding!!.icon
        assertTrue(icon.isShown && icon.drawable != null)
        SignedInApp.tap(icon)
        SignedInApp.await(again) { ShadowBiometricPrompt.getCurrentPrompt() != null }
        SignedInApp.fingerAccepted(KeyStoreCipher.getDecryptor().cipher!!)
        homeOf(awaitMain(again))
        assertTrue(SignedInApp.sent("POST", "services/logon"))
    }

    /** J4: a remembered user is picked from the list behind the sign-in screen's user field. */
    @Test
    fun j4_pickRememberedUser() {
        val first = SignedInApp.launchLogin()
        val screen = SignedInApp.openSignIn(first)
        screen.binding!!.inputField.setText(SignedInApp.USER)
        SignedInApp.tap(SignedInApp.views<SwitchCompat>(screen.requireView()).single())
        SignedInApp.submit(screen, SignedInApp.USER, SignedInApp.PASSWORD)
        awaitMain(first)

        val login = SignedInApp.launchLogin()
        val again = SignedInApp.openSignIn(login)
        again.binding!!.inputField.setText("someone.else")
        SignedInApp.tap(again.binding!!.container)
        SignedInApp.awaitScreen<SignInUsersFragment>(login)
        SignedInApp.tapText(login, SignedInApp.USER)
        val back = SignedInApp.awaitScreen<SignInFragment>(login)
        assertEquals(SignedInApp.USER, back.binding!!.inputField.text.toString())
    }

    /**
     * J5: jdoe.q signs in from a device the stand-in does not know for her: the challenge screen asks two of her
     * security questions; a wrong answer shows the stand-in's refusal, the right ones sign in to home.
     */
    @Test
    fun j5_securityQuestionsAtSignIn() {
        val login = signInAs("jdoe.q", "Autumn2026!")
        val challenge = SignedInApp.awaitScreen<SigninChallengeFragment>(login)
        SignedInApp.awaitText(login, "What was the name of your first pet?")
        SignedInApp.awaitText(login, "What is your favorite book?")
        val (first, second) = SignedInApp.views<EditText>(challenge.requireView())
        first.setText("Max")
        second.setText("War and Peace")
        SignedInApp.tapText(login, string(R.string.sign_up_questions_continue))
        SignedInApp.awaitText(login, "The answer is incorrect")
        second.setText("Dune")
        SignedInApp.tapText(login, string(R.string.sign_up_questions_continue))
        homeOf(awaitMain(login))
        assertTrue(SignedInApp.sent().toString(), SignedInApp.sent("POST", "issuer/challenge/questions/answers/"))
    }

    /** Verify: types [code] into the code entry screen and taps "Verify". */
    private fun verify(login: FragmentActivity, screen: EnterCodeLoginFragment, code: String) {
        SignedInApp.typeCode(screen.requireView(), code)
        SignedInApp.tapText(login, string(R.string.two_fa_verify))
    }

    /**
     * J6: jdoe.otp's sign-in asks for a one-time code: by text message to her mobile (a wrong code once: the screen
     * says the code is incorrect), then on the next sign-in by e-mail; each right code signs in to home.
     */
    @Test
    fun j6_oneTimeCodeBySmsThenByEmail() {
        val login = signInAs("jdoe.otp", "Winter2026!")
        SignedInApp.awaitScreen<SelectCodeDeliveryFragment>(login)
        SignedInApp.tapText(login, "5554445555")
        SignedInApp.tap(login, R.id.two_fa_verification_continue)
        val enter = SignedInApp.awaitScreen<EnterCodeLoginFragment>(login)
        SignedInApp.tapDialogText(login, "OK") // the code was sent
        assertEquals("5554445555", SignedInApp.backend.outbox().last().to())
        verify(login, enter, "000000".takeIf { it != SignedInApp.backend.lastCode() } ?: "111111")
        SignedInApp.tapDialogText(login, "OK") // the confirmation code is incorrect
        verify(login, enter, SignedInApp.backend.lastCode())
        homeOf(awaitMain(login))
        assertTrue(SignedInApp.sent("POST", "oobsmsauthenticate/jdoe.otp"))

        val again = signInAs("jdoe.otp", "Winter2026!")
        SignedInApp.awaitScreen<SelectCodeDeliveryFragment>(again)
        SignedInApp.tapText(again, "jane.otp@example.com")
        SignedInApp.tap(again, R.id.two_fa_verification_continue)
        val byMail = SignedInApp.awaitScreen<EnterCodeLoginFragment>(again)
        SignedInApp.tapDialogText(again, "OK")
        assertEquals("jane.otp@example.com", SignedInApp.backend.outbox().last().to())
        verify(again, byMail, SignedInApp.backend.lastCode())
        homeOf(awaitMain(again))
        assertTrue(SignedInApp.sent("POST", "otpemailauthenticate/jdoe.otp"))
    }

    /**
     * J7: "Forgot password" -> "Proceed" for jdoe.q: her security questions, a new password typed twice, "Password
     * changed" -> OK signs in with it to home; the stand-in holds the new password.
     */
    @Test
    fun j7_forgottenPasswordByQuestions() {
        val login = SignedInApp.launchLogin()
        val screen = SignedInApp.openSignIn(login)
        screen.binding!!.inputField.setText("jdoe.q")
        SignedInApp.tapText(login, string(R.string.forgot_password))
        SignedInApp.tapDialogText(login, string(R.string.proceed))
        val challenge = SignedInApp.awaitScreen<SigninChallengeFragment>(login)
        SignedInApp.awaitText(login, "What is your favorite book?")
        val (first, second) = SignedInApp.views<EditText>(challenge.requireView())
        first.setText("Max")
        second.setText("Dune")
        SignedInApp.tapText(login, string(R.string.sign_up_questions_continue))
        val change = SignedInApp.awaitScreen<SigninChangePasswordFragment>(login)
        SignedInApp.views<EditText>(change.requireView()).forEach { it.setText("Spring2027!") }
        SignedInApp.tapText(login, string(R.string.change_password_submit))
        SignedInApp.tapDialogText(login, "OK") // your password was changed
        homeOf(awaitMain(login))
        assertTrue(SignedInApp.sent("PUT", "user/password/"))
        assertEquals("Spring2027!", SignedInApp.backend.data().getAsJsonArray("users").map { it.asJsonObject }.single { it["username"].asString == "jdoe.q" }["password"].asString)
    }

    /**
     * J10 + J11: "Sign Up" on the landing screen: first name, last name and ZIP find Sam Lee's record; a code goes to his
     * e-mail, then (back at the choice) by text to his mobile number; a wrong code is refused as incorrect, the right one
     * verifies him; the credentials create the user samlee1, whose security questions and answers are then set
     * (enrolment, his e-mail kept), which ends on the sign-in screen; signed in there, Sam reaches home.
     */
    @Test
    fun j10_registrationThroughSecurityQuestions() {
        val login = SignedInApp.launchLogin()
        SignedInApp.tap(login, R.id.signUpButton)
        val form = SignedInApp.currentFragment(login)!!.requireView()
        val next = form.findViewById<View>(R.id.sign_up_submit)
        form.findViewById<EditText>(R.id.sign_up_employee_number).setText("Sam")
        form.findViewById<EditText>(R.id.sign_up_last_name).setText("Lee")
        form.findViewById<EditText>(R.id.sign_up_zip).setText("6270")
        assertFalse(next.isEnabled)
        form.findViewById<EditText>(R.id.sign_up_zip).setText("62704")
        SignedInApp.tap(next)
        SignedInApp.tapText(login, "sam.lee@example.com")
        SignedInApp.tapText(login, string(R.string.two_fa_send_code))
        SignedInApp.awaitText(login, "s***lee@example.com")
        // back to the choice: the code goes to his mobile number instead
        login.onBackPressed()
        SignedInApp.tapText(login, "5559876543")
        SignedInApp.tapText(login, string(R.string.two_fa_send_code))
        SignedInApp.await(login) { SignedInApp.backend.outbox().any { it.channel() == "sms" && it.to() == "5559876543" } }
        SignedInApp.awaitScreen<SignUpVerificationConfirmationFragment>(login)
        // a wrong code is refused with its message; OK returns to the code screen
        val code = SignedInApp.backend.lastCode()
        SignedInApp.typeCode(SignedInApp.currentFragment(login)!!.requireView(), code.map { '0' + (it - '0' + 1) % 10 }.joinToString(""))
        SignedInApp.tapText(login, string(R.string.two_fa_verify))
        SignedInApp.awaitText(login, string(R.string.mfa_error_incorrect_confirmation_code))
        SignedInApp.tapText(login, string(R.string.ok))
        SignedInApp.typeCode(SignedInApp.currentFragment(login)!!.requireView(), code)
        SignedInApp.tapText(login, string(R.string.two_fa_verify))
        SignedInApp.awaitText(login, string(R.string.sign_up_credentials_submit))
        val (email, password, confirm, user) = SignedInApp.views<EditText>(SignedInApp.currentFragment(login)!!.requireView())
        email.setText("sam.lee@example.com")
        password.setText("Harvest2026!")
        confirm.setText("Harvest2026!")
        user.setText("samlee1")
        SignedInApp.tapText(login, string(R.string.sign_up_credentials_submit))
        SignedInApp.awaitText(login, "What was the name of your first pet?")
        val created = SignedInApp.backend.data().getAsJsonArray("users").map { it.asJsonObject }.single { it["username"].asString == "samlee1" }
        assertEquals("Harvest2026!", created["password"].asString)
        SignedInApp.views<EditText>(SignedInApp.currentFragment(login)!!.requireView()).zip(listOf("Rex", "Springfield", "Dune", "Ford")) { e, a -> e.setText(a) }
        SignedInApp.tapText(login, string(R.string.sign_up_questions_continue))
        SignedInApp.awaitText(login, "sam.lee@example.com") // his registration details are loaded
        SignedInApp.tapText(login, string(R.string.sign_up_confirmation_submit))
        SignedInApp.await(login) { SignedInApp.sent("POST", "securelogon/enroll") }
        assertTrue(created["enrolled"].asBoolean)
        assertEquals(4, created.getAsJsonArray("questions").size())
        assertEquals("sam.lee@example.com", created["email"].asString)
        val signIn = SignedInApp.awaitScreen<SignInFragment>(login)
        SignedInApp.settle(login)
        assertTrue(SignedInApp.dialogs(login).isEmpty()) // no spinner left over the sign-in screen
        SignedInApp.submit(signIn, "samlee1", "Harvest2026!")
        val main = awaitMain(login)
        homeOf(main)
        SignedInApp.await(main) { SignedInApp.shownTexts(main).any { it.matches(Regex("Good \\w+, Sam")) } }
    }

    /** J8: "Forgot user ID": an unknown address shows the stand-in's refusal; jdoe's address gets her user name by e-mail. */
    @Test
    fun j8_forgottenUserId() {
        val login = SignedInApp.launchLogin()
        SignedInApp.openSignIn(login)
        SignedInApp.tapText(login, string(R.string.sign_in_forgot_user_id))
        val screen = SignedInApp.awaitScreen<ForgotUsernameFragment>(login)
        val email = SignedInApp.views<EditText>(screen.requireView()).single()
        email.setText("nobody@example.com")
        SignedInApp.tapText(login, string(R.string.forgot_username_submit))
        SignedInApp.awaitText(login, "No user found with this e-mail address")
        email.setText("jane.doe@example.com")
        SignedInApp.tapText(login, string(R.string.forgot_username_submit))
        SignedInApp.tapDialogText(login, "OK") // message sent
        SignedInApp.awaitScreen<SignInFragment>(login)
        assertEquals("Your user name is jdoe", SignedInApp.backend.outbox().last { it.to() == "jane.doe@example.com" }.text())
    }

    /**
     * J9: the forgot-user-ID screen's "Having trouble logging in?" opens login problems, whose number dials; the
     * sign-in screen's "Contact us" shows the support number, which dials too.
     */
    @Test
    fun j9_loginHelpScreens() {
        val login = SignedInApp.launchLogin()
        SignedInApp.openSignIn(login)
        SignedInApp.tapText(login, string(R.string.sign_in_forgot_user_id))
        SignedInApp.awaitScreen<ForgotUsernameFragment>(login)
        SignedInApp.tapText(login, string(R.string.sign_in_footer_login_problems))
        SignedInApp.awaitScreen<LoginProblemsFragment>(login)
        SignedInApp.awaitText(login, "Call us and we will help you sign in.")
        SignedInApp.tapText(login, "1-800-555-0100")
        assertEquals("tel:1-800-555-0100", shadowOf(login).nextStartedActivity.data.toString())

        login.onBackPressed()
        login.onBackPressed()
        SignedInApp.awaitScreen<SignInFragment>(login)
        SignedInApp.tapText(login, string(R.string.sign_in_footer_contact_us))
        val contact = SignedInApp.awaitScreen<ContactUsLoginFragment>(login)
        val phone = SignedInApp.views<TextView>(contact.requireView()).single { it.text.toString() == "1-800-555-0100" }
        assertTrue(SignedInApp.shownTexts(login).contains("Phone"))
        tapLink(phone)
        assertEquals("tel:1-800-555-0100", shadowOf(login).nextStartedActivity.data.toString())
    }

    /**
     * J86: "Sign Out" in ActivityMain's side menu clears the stored user and reopens the login screen as a new task;
     * tapped while the accounts still load (the claim template's answer is slow), after which the platform finishes
     * ActivityMain: its cancelled load ends without an error.
     */
    @Test
    fun j86_signOutWhileTheAccountsLoad() {
        SignedInApp.backend.hold("claimentrytemplate")
        val errors = mutableListOf<Throwable>()
        val handler = Thread.currentThread().uncaughtExceptionHandler
        try {
            val main = SignedInApp.signIn()
            SignedInApp.await(main) { SignedInApp.sent("GET", "claimentrytemplate") }
            SignedInApp.tapSideMenu(main, main.getString(R.string.main_menu_sign_out))
            val next = SignedInApp.nextStarted(main)!!
            assertEquals("ActivityLogin", next.component?.shortClassName?.substringAfterLast('.'))
            assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
            assertNull(UserStore.userInfo().get())
            Thread.currentThread().setUncaughtExceptionHandler { _, e -> errors += e }
            SignedInApp.finish(main)
            SignedInApp.settle(main)
        } finally {
            SignedInApp.backend.release()
            Thread.currentThread().uncaughtExceptionHandler = handler
        }
        assertEquals(emptyList<Throwable>(), errors)
    }
}
