package jobs

import android.Manifest
import android.app.Activity
import android.view.View
import androidx.core.view.GravityCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.wage_parity.fismobile.R
import com.zenrador.fismobile.fragment.home.HomeFragment
import com.zenrador.fismobile.fragment.login.SignInFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testsupport.Screens
import testsupport.Screens.touch
import testsupport.SignedInApp
import testsupport.SignedInApp.await
import testsupport.SignedInApp.awaitQuiet
import testsupport.SignedInApp.views

/**
 * The screens of a 360 x 740 dp phone, walked by touch from the manifest's launcher: the landing screen, sign-in,
 * home, the bottom menu's tabs, the side menu and each of its rows, the header's profile and alerts. On each, every
 * control and text that the app shows has a size, lies on the screen (or in what scrolls) and is reached by a touch.
 * `-Dscreens.dir=DIR` saves a picture of each.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = Screens.PHONE)
class ScreenWalkTest {
    companion object {
        @JvmStatic @BeforeClass fun up() = SignedInApp.startBackend()
        @JvmStatic @AfterClass fun down() = SignedInApp.stopBackend()
    }

    @get:Rule val task = SignedInApp.taskEnd()

    private val faults = mutableListOf<String>()

    // a loading dialog (its spinner runs on and on) is not a screen
    private fun look(activity: Activity, screen: String, roots: List<View> = listOf(activity.window.decorView) +
            SignedInApp.dialogs(activity).filter { it.findViewById<View>(R.id.spinner) == null }) {
        awaitQuiet()
        roots.forEachIndexed { i, root ->
            val name = screen + if (i > 0) " (dialog)" else ""
            Screens.save(root, name)
            faults += Screens.faults(root).map { "$name: $it" }
        }
    }

    /** Home (off a start screen the menu button gives way to back), the menu, then the side menu's row [title]. */
    private fun touchSideMenu(main: FragmentActivity, title: String) {
        touch(main.findViewById(R.id.header_menu_home))
        SignedInApp.settle(main)
        touch(main.findViewById(R.id.header_menu))
        SignedInApp.settle(main)
        val list = main.findViewById<RecyclerView>(R.id.side_menu_list)
        touch(list.findContainingItemView(views<android.widget.TextView>(list).first { it.text.toString() == title })!!)
        SignedInApp.settle(main)
    }

    @Test
    fun aPhoneShowsEachScreenReachedByTouch() {
        val login = SignedInApp.launchLogin()
        look(login, "landing")
        touch(login.findViewById(R.id.loginButton))
        val signIn = SignedInApp.awaitScreen<SignInFragment>(login)
        look(login, "sign-in")
        signIn.binding!!.inputField.setText(SignedInApp.USER)
        signIn.binding!!.secondaryInput.setText(SignedInApp.PASSWORD)
        touch(signIn.binding!!.actionButton)
        await { shadowOf(login).peekNextStartedActivity()?.component?.className == SignedInApp.mainClass().name }
        val main = SignedInApp.start(SignedInApp.mainClass(), shadowOf(login).nextStartedActivity) as FragmentActivity
        SignedInApp.awaitScreen<HomeFragment>(main)
        look(main, "home")
        for (tab in listOf(R.id.accounts_graph, R.id.account_activity_graph, R.id.find_care_graph, R.id.funding_calculator_graph)) {
            touch(main.findViewById<View>(tab))
            look(main, main.resources.getResourceEntryName(tab))
        }
        touch(main.findViewById(R.id.header_menu))
        SignedInApp.settle(main)
        // the open drawer slides the screen behind it aside
        look(main, "side menu", listOf(main.findViewById(R.id.side_menu)))
        SignedInApp.drawer(main)!!.closeDrawer(GravityCompat.START)
        SignedInApp.settle(main)
        // the scanner's row asks for the camera first
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        SignedInApp.startManifestProviders()
        for (row in listOf("Profile", "Cards", "Messages", "Settings", "Opportunities", "Eligible Expenses", "Check Eligibility",
                "Request a Card", "Connected Claims", "FAQ", "Send Feedback", "About")) {
            touchSideMenu(main, row)
            look(main, row)
        }
        touch(main.findViewById(R.id.header_profile))
        look(main, "profile hub")
        touch(main.findViewById(R.id.header_alert_icon))
        look(main, "alerts")
        assertEquals(faults.joinToString("\n"), emptyList<String>(), faults)
    }
}
