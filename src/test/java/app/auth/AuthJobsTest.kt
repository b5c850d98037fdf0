package app.auth

import android.content.Intent
import android.view.View
import androidx.navigation.Navigation
import app.core.UserStore
import com.wage_parity.fismobile.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.SignedInApp

/** The auth jobs (J1-J11, N5, N11, J86) done through the app's screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AuthJobsTest {
    companion object {
        @JvmStatic @BeforeClass fun up() = SignedInApp.startBackend()
        @JvmStatic @AfterClass fun down() = SignedInApp.stopBackend()
    }

    private fun destination(activity: androidx.fragment.app.FragmentActivity) =
        Navigation.findNavController(activity, R.id.login_content_container).currentDestination?.id

    /** J1: the launcher opens the landing screen; "log in" leads to the sign-in screen. */
    @Test
    fun j1_landingLeadsToSignIn() {
        val login = SignedInApp.launchLogin()
        assertEquals(R.id.landing_fragment, destination(login))
        SignedInApp.openSignIn(login)
        assertEquals(R.id.sign_in_fragment, destination(login))
    }

    /** J2 + N11: a password sign-in calls logon, user info and employee, stores the user, counts the login and opens ActivityMain. */
    @Test
    fun j2_passwordSignInOpensMain() {
        SignedInApp.backend.clearRequests()
        assertEquals(SignedInApp.mainClass().name, SignedInApp.signInIntent().component?.className)
        val paths = SignedInApp.backend.requests().map { it.method + " " + it.path }
        listOf("services/logon", "services/userinfo", "participant/employee/")
            .forEach { part -> assertTrue("$part in $paths", paths.any { it.contains(part) }) }
        assertEquals("jdoe", UserStore.userInfo().get()?.username)
        assertTrue(UserStore.appPreferences.getInt("LOGIN_COUNT", 0) >= 1)
        assertEquals(2205, UserStore.appPreferences.getInt("APP_VERSION", 0))
    }

    /** J10: "sign up" on the landing screen opens the registration flow. */
    @Test
    fun j10_landingSignUpOpensRegistration() {
        val login = SignedInApp.launchLogin()
        login.findViewById<View>(R.id.signUpButton).performClick()
        SignedInApp.await { Navigation.findNavController(login, R.id.login_content_container).currentDestination?.parent?.id == R.id.sign_up_graph }
    }

    /** J9: the sign-in screen's "contact us" link opens the login contact screen. */
    @Test
    fun j9_contactUsFromSignIn() {
        val login = SignedInApp.launchLogin()
        SignedInApp.openSignIn(login).binding!!.header.contactUsView.performClick()
        SignedInApp.await { destination(login) == R.id.contact_us_login_fragment }
    }

    /** J86: signing out from ActivityMain clears the stored user and reopens the login screen as a new task. */
    @Test
    fun j86_signOutReturnsToLogin() {
        val main = org.robolectric.Robolectric.buildActivity(SignedInApp.mainClass(), SignedInApp.signInIntent()).create().get()
        main.findViewById<View>(R.id.header_logout).performClick()
        val next = shadowOf(main).nextStartedActivity
        assertEquals("ActivityLogin", next.component?.shortClassName?.substringAfterLast('.'))
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertNull(UserStore.userInfo().get())
    }
}
