/*
 * Robolectric tests of ActivityMain's own header, bottom bar and side menu, and of jobs N4, N6 to
 * N10: session timeout, portal redirects and links, event tracking, opportunities, device location
 * and the camera or file flows. Each test starts at the signed-in home screen from SignedInApp. It
 * checks which fragment is current by its simple class name, which activities were started, and
 * the requests or data kept by the shared backend. The backend is started once for the class.
 * Tests that check tracked events or location install the AppCenterEvents or DeviceLocation
 * shadows through @Config, and read the recorded events from AppCenterEvents.
 */
package jobs

import android.Manifest
import android.content.Intent
import androidx.core.view.GravityCompat
import androidx.fragment.app.FragmentActivity
import app.account.lookup.BaseWebViewFragment
import app.service.ParametersProvider
import app.service.PrefsAuthInterceptor
import app.ui.clicks.BaseBindingActivity
import com.wage_parity.fismobile.R
import com.zenrador.fismobile.activity.ActivityLogin
import com.zenrador.fismobile.activity.ActivityMain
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
import org.robolectric.annotation.Config
import testsupport.AppCenterEvents
import testsupport.DeviceLocation
import testsupport.SignedInApp
import testsupport.SignedInApp.drawer
import testsupport.SignedInApp.get
import testsupport.SignedInApp.home
import testsupport.SignedInApp.startManifestProviders
import testsupport.SignedInApp.tap
import testsupport.SignedInApp.tapSideMenu
import testsupport.SignedInApp.tapText

/** ActivityMain's own surface and the jobs N4, N9, N6, N10, N8 and N7, from the app's start (SignedInApp.signIn()). */
@RunWith(RobolectricTestRunner::class)
class CoreJobsTest {
    /**
     * JUnit runs class-level hooks only as static methods, so one backend serves every test here.
     */
    companion object {
        @JvmStatic @BeforeClass fun start() = SignedInApp.startBackend()
        @JvmStatic @AfterClass fun stop() = SignedInApp.stopBackend()
    }

    @get:Rule val task = SignedInApp.taskEnd()

    /**
     * The current fragment is reduced to its simple class name, so screens are compared as
     * strings; null means no current fragment.
     */
    private fun shown(main: FragmentActivity) = SignedInApp.currentFragment(main)?.javaClass?.simpleName

    /**
     * peekNextStartedActivity looks at the next started activity without taking it, so later
     * checks, such as the flags in n4, still see it.
     */
    private fun startedLogin(main: FragmentActivity) = shadowOf(main).peekNextStartedActivity()?.component?.className == ActivityLogin::class.java.name

    @Test
    fun activityMainHeaderButtonsReachTheirScreens() {
        val main = home()
        tap(main, R.id.header_menu)
        // The same header button opens the drawer and closes it again.
        assertTrue(drawer(main)!!.isDrawerOpen(GravityCompat.START))
        tap(main, R.id.header_menu)
        assertFalse(drawer(main)!!.isDrawerOpen(GravityCompat.START))
        tap(main, R.id.header_alert_icon)
        assertEquals("NotificationCenterFragment", shown(main))
        tap(main, R.id.header_menu_back)
        assertEquals("HomeFragment", shown(main))
        tap(main, R.id.header_profile)
        assertEquals("Profile2Fragment", shown(main))
        tap(main, R.id.header_menu_home)
        assertEquals("HomeFragment", shown(main))
    }

    @Test
    fun activityMainBottomAndSideMenusReachTheirScreens() {
        val main = home()
        val bottom = mapOf(
            R.id.accounts_graph to "AccountsFragment", R.id.account_activity_graph to "AccountActivityFragment",
            R.id.find_care_graph to "QuanoTixFragment", R.id.funding_calculator_graph to "GalriDexFragment",
        )
        // Each bottom item has to switch straight to its screen, with nothing to wait for.
        for ((item, screen) in bottom) {
            tap(main, item)
            assertEquals(screen, shown(main))
        }
        // the scanner needs the camera: without it the row asks for it
        tapSideMenu(main, "Check Eligibility")
        // With no camera grant, the row asks for the permission, and it must be the first one
        // requested.
        assertEquals(Manifest.permission.CAMERA, shadowOf(main).lastRequestedPermission.requestedPermissions[0])
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // The permission is granted and SignedInApp starts the manifest providers before the
        // side-menu loop opens Check Eligibility again.
        startManifestProviders()
        val side = mapOf(
            "Profile" to "PersonalInfoFragment", "Cards" to "CardsFragment", "Messages" to "MessageSettingsFragment",
            "Settings" to "SettingsFragment", "Opportunities" to "OpportunitiesFragment",
            "Eligible Expenses" to "EligibleExpensesFragment", "Check Eligibility" to "CheckEligibilityFragment",
            "Request a Card" to "RequestCardFragment", "Connected Claims" to "TpaStreamFragment", "FAQ" to "FaqFragment",
            "Send Feedback" to "FeedbackFragment", "About" to "AboutUsFragment",
        )
        for ((title, screen) in side) {
            tapSideMenu(main, title)
            // The title is the failure message, so a failure shows which row went to the wrong
            // screen.
            assertEquals(title, screen, shown(main))
            // Opening any row must also close the drawer.
            assertFalse(drawer(main)!!.isDrawerOpen(GravityCompat.START))
        }
        tapSideMenu(main, "Sign Out")
        assertTrue(startedLogin(main))
        // Login is started, so main is finished to end the test.
        SignedInApp.finish(main)
    }

    @Test
    fun n4IdleSessionSignsOut() {
        val main = home()
        // the user has touched nothing for longer than a session lasts
        (main as BaseBindingActivity<*>).sessionTimer.timestamp = System.currentTimeMillis() - ActivityMain.SESSION_TIMEOUT - 1_000
        SignedInApp.await { startedLogin(main) }
        // Signing out clears the saved user info and the authorization header held by
        // PrefsAuthInterceptor.
        assertFalse(get<ParametersProvider>().hasUserInfo())
        assertNull(get<PrefsAuthInterceptor>().authorization)
        // Masking the flags with FLAG_ACTIVITY_CLEAR_TASK keeps only that bit, so the login
        // activity replaces the whole task.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, shadowOf(main).peekNextStartedActivity().flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
        SignedInApp.finish(main)
    }

    @Test
    fun n4ATouchKeepsTheSession() {
        val main = home()
        (main as BaseBindingActivity<*>).sessionTimer.timestamp = System.currentTimeMillis() - ActivityMain.SESSION_TIMEOUT - 1_000
        // The timestamp is expired again, and one ACTION_DOWN at (10, 10), dispatched at the
        // current uptime, is the only touch.
        val now = android.os.SystemClock.uptimeMillis()
        main.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        // a whole period of the idle task (10 s) later the user is still signed in
        Thread.sleep(11_000)
        // Posted work is run, so a sign-out, had the touch not reset the timer, would show before
        // the checks.
        SignedInApp.settle(main)
        assertFalse(startedLogin(main))
        assertTrue(get<ParametersProvider>().hasUserInfo())
    }

    /** Activity tab -> "Add expense": the web claims portal. */
    private fun openPortal(main: FragmentActivity): BaseWebViewFragment {
        tap(main, R.id.account_activity_graph)
        // The text is awaited because the activity tab fills in after the tab switch.
        SignedInApp.await { "Add expense" in SignedInApp.shownTexts(main) }
        tapText(main, "Add expense")
        assertEquals("ClaimsPortalFragment", shown(main))
        // The cast to BaseWebViewFragment gives the tests doRedirect, doOpenCamera and
        // doOpenFileDialog.
        return SignedInApp.currentFragment(main) as BaseWebViewFragment
    }

    @Test
    fun n9PortalRedirectsOpenTheNativeScreens() {
        val main = home()
        // Each pair is a redirect message in JSON and the fragment name it must lead to;
        // AccountDetails also carries an accountId.
        val expected = listOf(
            """{"to":"ScheduledPayments"}""" to "BillPayListFragment",
            """{"to":"ClaimsList"}""" to "AccountActivityFragment",
            """{"to":"EditDirectDeposit"}""" to "ReimbursementMethodFragment",
            """{"to":"AccountDetails","accountId":"FSA-2026-1001"}""" to "AccountMenuFragment",
            """{"to":"Home"}""" to "HomeFragment",
        )
        for ((json, screen) in expected) {
            // Each redirect leaves the portal, so it is opened again before every message.
            val portal = openPortal(main)
            portal.doRedirect(json)
            SignedInApp.await { shown(main) == screen }
        }
        val portal = openPortal(main)
        // The Logout redirect shows the locked-out dialog, and only its OK starts the login
        // activity.
        portal.doRedirect("""{"to":"Logout"}""")
        SignedInApp.await { SignedInApp.dialogWith(main, main.getString(R.string.user_account_is_locked_out)) != null }
        SignedInApp.tapDialogText(main, main.getString(R.string.ok))
        assertTrue(startedLogin(main))
        SignedInApp.finish(main)
    }

    @Test
    fun n9PortalLinkAsksBeforeLeaving() {
        val main = home()
        val portal = openPortal(main)
        val page = portal.webView!!
        // shouldOverrideUrlLoading returning true means the WebView does not load the external
        // URL; the app handles it.
        assertTrue(shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, "https://www.example.com/plan-rules"))
        SignedInApp.await { SignedInApp.dialogWith(main, main.getString(R.string.faq_link_open_confirmation)) != null }
        // (home may have started onboarding)
        val views = { generateSequence { shadowOf(main).nextStartedActivity }.filter { it.action == Intent.ACTION_VIEW }.toList() }
        // No browser intent is started before the user confirms.
        assertTrue(views().isEmpty())
        SignedInApp.tapDialogText(main, main.getString(R.string.ok))
        // After OK, exactly one browser intent is started, for the link URL.
        assertEquals("https://www.example.com/plan-rules", views().single().dataString)
        // the page's spinner goes after five seconds
        val spinner = { main.supportFragmentManager.fragments.any { it is app.spinner.SpinnerDialogFragment } }
        assertTrue(spinner())
        // Idling the looper for five seconds runs the delayed task that dismisses the spinner.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5))
        assertFalse(spinner())
    }

    @Test
    @Config(shadows = [AppCenterEvents::class])
    fun n6TabMenuAndScreenOpensAreTracked() {
        val main = home()
        // Events from setup and home are cleared, so last(...) only returns events from these
        // taps.
        AppCenterEvents.sent.clear()
        tap(main, R.id.accounts_graph)
        tapSideMenu(main, "FAQ")
        // The menu-item event is awaited because it is tracked as the navigation lands.
        SignedInApp.await { AppCenterEvents.sent.any { it.first == "Menu_Item_Opened" } }
        val tab = AppCenterEvents.last("Accounts_Tab_Selected")
        assertEquals("Navigation", tab["Control type"])
        assertEquals("Home", tab["Event current screen"])
        // Each event carries the signed-in user's id.
        assertEquals(SignedInApp.USER, tab["User ID"])
        // the opened screen is tracked as the navigation reaches it, the drawer as the menu screen
        val menu = AppCenterEvents.last("Menu_Opened")
        assertEquals("Accounts", menu["Event current screen"])
        assertEquals("Menu", menu["Event destination screen"])
        val item = AppCenterEvents.last("Menu_Item_Opened")
        assertEquals("FAQ", item["Control value"])
        assertEquals("Menu", item["Event current screen"])
        // a graph's screen (side menu Cards: cards_graph) is tracked as the navigation enters it
        tapSideMenu(main, "Cards")
        tap(main, R.id.accounts_graph)
        // After Cards, the tab event reports "My Cards" as its current screen, the title of the
        // graph's screen.
        assertEquals("My Cards", AppCenterEvents.last("Accounts_Tab_Selected")["Event current screen"])
    }

    @Test
    fun n10CompletedFeatureLeavesTheOpportunities() {
        val main = home()
        // The offer's text is used both to open it and to check later that it is gone.
        val offer = "Get tax forms electronically"
        tapSideMenu(main, "Opportunities")
        SignedInApp.await { offer in SignedInApp.shownTexts(main) }
        tapText(main, offer)
        assertEquals("TaxFormDeliveryFragment", shown(main))
        // the screen checks the current choice (paper) first
        SignedInApp.await {
            // Settling inside the wait runs posted work before every check of the
            // CheckedTextViews.
            SignedInApp.settle(main)
            SignedInApp.views<android.widget.CheckedTextView>(SignedInApp.currentFragment(main)!!.requireView()).any { it.isChecked }
        }
        tapText(main, "ELECTRONIC DELIVERY (EMAIL)")
        // the screen's save button
        SignedInApp.views<android.widget.Button>(SignedInApp.currentFragment(main)!!.requireView()).first().performClick()
        SignedInApp.await { "Your tax forms will be delivered electronically." in SignedInApp.shownTexts(main) }
        // the feature's success refreshes the opportunities: the completed one is gone
        SignedInApp.await {
            val sent = SignedInApp.backend.requests()
            // indexOfLast finds the save PUT with delOpt=1; a match of -1 fails the first
            // condition.
            val saved = sent.indexOfLast { it.method() == "PUT" && it.path().contains("HSATaxForms/deliveryOption") && it.query().contains("delOpt=1") }
            // The opportunities GET has to come after the save in the request log; one sent
            // earlier does not count.
            saved >= 0 && sent.drop(saved + 1).any { it.method() == "GET" && it.path().endsWith("participants/current/opportunities") }
        }
        tapSideMenu(main, "Opportunities")
        // The list keeps its other offers and loses only the completed one.
        SignedInApp.await { "Atorvastatin 20mg for less" in SignedInApp.shownTexts(main) && offer !in SignedInApp.shownTexts(main) }
    }

    @Test
    @Config(shadows = [DeviceLocation::class, AppCenterEvents::class])
    fun n8DeviceLocationFillsTheZipCodeAndTagsEvents() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The location needs a current time, so it counts as a fresh last-known GPS fix for the
        // LocationManager shadow.
        val here = android.location.Location(android.location.LocationManager.GPS_PROVIDER).apply { latitude = 39.8; longitude = -89.65; time = System.currentTimeMillis() }
        shadowOf(app.getSystemService(android.location.LocationManager::class.java)).setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, here)
        val main = home()
        // the device's geocoder knows the address there
        var geocodedOnMain = true
        // The geocoder returns one anonymous Address; its getPostalCode records whether the
        // current looper is the main one.
        shadowOf(get<app.service.LocationHelper>().geocoder).setFromLocation(listOf(object : android.location.Address(java.util.Locale.US) {
            override fun getPostalCode() = "62701".also { geocodedOnMain = android.os.Looper.myLooper() == android.os.Looper.getMainLooper() }
        }))
        tap(main, R.id.find_care_graph)
        // the care types' last tile
        SignedInApp.views<androidx.recyclerview.widget.RecyclerView>(SignedInApp.currentFragment(main)!!.requireView()).forEach { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        SignedInApp.settle(main)
        tapText(main, "PHARMACY")
        assertEquals("PharmacySearchFragment", shown(main))
        // the pharmacy search starts from the ZIP code of where the device is
        SignedInApp.await { "62701" in SignedInApp.shownTexts(main) }
        // The flag is read after the ZIP code appears, so getPostalCode has already run.
        assertFalse("the blocking geocoder ran on the main thread", geocodedOnMain)
        // and each tracked event carries the device's location
        assertEquals("39.8,-89.65", AppCenterEvents.last("Find_Care_Tab_Selected")["Geolocation"])
    }

    @Test
    @Config(shadows = [AppCenterEvents::class])
    fun n7EligibilityScannerRunsTheCameraAndLooksUpTheScannedCode() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        startManifestProviders()
        val main = home()
        tapSideMenu(main, "Check Eligibility")
        // The cast fails the test if the menu row opened any other screen.
        val scanner = SignedInApp.currentFragment(main) as com.zenrador.fismobile.fragment.eligibility.CheckEligibilityFragment
        // CameraX hands over its camera provider; preview and barcode analysis are bound to it
        SignedInApp.await { AppCenterEvents.sent.any { it.first == "Eligibility_Scan_Initiated" } }
        // the host's camera gives no frames for ML Kit to decode: the analyzer's lookup of a decoded code, as it runs it
        com.zenrador.fismobile.fragment.eligibility.EligibilityAnalyzer(scanner).onCode("036000291452")
        // The lookup request's path ends with the scanned code.
        SignedInApp.await { SignedInApp.backend.requests().any { it.path().endsWith("/036000291452") } }
        SignedInApp.await { "Eligible" in SignedInApp.shownTexts(main) }
    }

    @Test
    fun n7PortalTakesAPhotoIntoTheAppsFileAndPicksDocuments() {
        val main = home()
        val portal = openPortal(main)
        // the page's "take a photo": the camera is asked for first
        portal.doOpenCamera()
        SignedInApp.settle(main)
        // Without a grant, the first doOpenCamera only asks for the permission; the second call,
        // after the grant, starts the capture.
        assertEquals(Manifest.permission.CAMERA, shadowOf(main).lastRequestedPermission.requestedPermissions[0])
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        portal.doOpenCamera()
        SignedInApp.settle(main)
        // the device's camera app takes the photo into the app's own file, shared through its FileProvider
        val capture = generateSequence { shadowOf(main).nextStartedActivityForResult?.intent }
            .first { it.action == android.provider.MediaStore.ACTION_IMAGE_CAPTURE }
        @Suppress("DEPRECATION")
        val output = capture.getParcelableExtra<android.net.Uri>(android.provider.MediaStore.EXTRA_OUTPUT)!!
        // Only the part of the Uri up to its last slash is compared, so the random file name does
        // not matter.
        assertEquals("content://com.wage_parity.fismobile/cache/", output.toString().substringBeforeLast('/') + "/")
        assertTrue(output.toString().endsWith(".jpg"))
        // the page's "attach files": the document picker for the types the page accepts
        portal.doOpenFileDialog("""{"accept":["application/pdf"],"multiple":true}""")
        SignedInApp.settle(main)
        val pick = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.action)
        // The accept list becomes the picker's EXTRA_MIME_TYPES, and multiple becomes
        // EXTRA_ALLOW_MULTIPLE.
        assertEquals(listOf("application/pdf"), pick.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)!!.toList())
        assertTrue(pick.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false))
    }
}
