/*
 * Signs in through the app against the backend started before the class, opens login settings from
 * the profile hub and reaches the delete screen. It waits for home's loads, clears the recorded
 * requests, taps delete and confirms "Yes" in the alert dialog. It passes when a DELETE to the
 * userinfo path is sent and the next started activity is the login activity, launched with
 * CLEAR_TASK or with the main activity finishing.
 */
package jobs.td

import dialog.AlertDialogFragment
import com.wage_parity.fismobile.R
import com.zenrador.fismobile.fragment.profile.Profile2Fragment.ProfileAction
import com.zenrador.fismobile.fragment.settings.DeleteAccountFragment
import com.zenrador.fismobile.fragment.settings.SettingsFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.SignedInApp

/** J63 from the app's start: login settings -> delete the online account's credentials -> "Yes" -> signed out. */
@RunWith(RobolectricTestRunner::class)
class DeleteAccountJobTest {
    @Test
    fun j63_deletingTheCredentialsSignsOut() {
        val main = SignedInApp.fromProfileHub(ProfileAction.LOGIN_SETTINGS)
        SignedInApp.awaitScreen<SettingsFragment>(main)
        SignedInApp.tapText(main, main.getString(R.string.delete_account_credentials))
        SignedInApp.awaitScreen<DeleteAccountFragment>(main)
        // (the user deletes once home's loads are in: the host keeps ActivityMain after the sign-out's CLEAR_TASK)
        SignedInApp.awaitQuiet()
        SignedInApp.backend.clearRequests()

        SignedInApp.tap(main, R.id.delete_account_button)
        // single() fails unless exactly one AlertDialogFragment is attached, so "Yes" is looked
        // for in the dialog the delete button opened.
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<AlertDialogFragment>().single()
        // The dialog draws in its own window, so its decor view is the root searched for "Yes".
        SignedInApp.tapText(main, main.getString(R.string.yes), dialog.requireDialog().window!!.decorView)

        SignedInApp.await { SignedInApp.backend.requests().any { it.method() == "DELETE" && it.path().contains("ServiceProvider/services/userinfo/") } }
        var next: android.content.Intent? = null
        // The lambda keeps the started intent in next so the assertions below can read it.
        SignedInApp.await { next = SignedInApp.nextStarted(main); next != null }
        assertEquals("com.zenrador.fismobile.activity.ActivityLogin", next!!.component!!.className)
        assertTrue(main.isFinishing || next!!.flags and android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        SignedInApp.finish(main)
    }

    companion object {
        @BeforeClass @JvmStatic fun start() = SignedInApp.startBackend()
        @AfterClass @JvmStatic fun stop() = SignedInApp.stopBackend()
    }

    @get:Rule val task = SignedInApp.taskEnd()
}
