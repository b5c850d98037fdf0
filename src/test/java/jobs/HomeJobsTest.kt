/*
 * Drives the app's screens under Robolectric and checks each job on two sides: what the UI shows
 * after taps, and what the backend received or now holds in its JSON data. Each test signs in
 * through SignedInApp, navigates by tapping texts, side-menu entries or views, and polls with
 * SignedInApp.await until the expected screen, dialog or text appears. The tests then assert on
 * recorded requests or read the backend's participant record back through stand() and employee().
 * The backend starts once for the class in start() and stops in stop(), so changes one test makes
 * to its data can still be there when the next test runs. For that reason the onboarding tests
 * first set every field they depend on, and tests that flip shared flags put them back in finally
 * blocks. The offer() helper seeds an active opportunity in the backend data, fromOpportunity()
 * opens its card, and offerGone() waits until the list no longer carries it.
 */
package jobs

import com.wage_parity.fismobile.R
import notificationcenter.NotificationCenterViewModel
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import android.webkit.WebView
import com.zenrador.fismobile.fragment.notifications.CommunicationDetailsFragment
import com.zenrador.fismobile.fragment.opportunities.OpportunitiesFragment
import android.content.Intent
import org.robolectric.Shadows.shadowOf
import testsupport.SignedInApp
import com.zenrador.fismobile.fragment.notifications.NotificationCenterFragment
import testsupport.SignedInApp.sent
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonParser
import com.zenrador.fismobile.fragment.FindLocationFragment
import com.zenrador.fismobile.fragment.opportunities.AddEmailAddressFragment
import com.zenrador.fismobile.fragment.opportunities.AddEmailAddressSuccessFragment
import com.zenrador.fismobile.fragment.opportunities.AddMobilePhoneFragment
import com.zenrador.fismobile.fragment.opportunities.AddMobilePhoneSuccessFragment
import com.zenrador.fismobile.fragment.opportunities.InsuranceProviderFragment
import com.zenrador.fismobile.fragment.opportunities.OpportunityWithdrawalAccountFragment
import com.zenrador.fismobile.fragment.opportunities.ConfirmInsuranceProviderFragment
import com.zenrador.fismobile.fragment.opportunities.InsuranceProviderSuccessFragment
import insurance.OpportunityAdapter

/**
 * Home, notification center, opportunities, onboarding and the rate-us prompt (J12-J22, N12), signed in as jdoe against
 * the stand-in, from the app's start (SignedInApp); J17-J21 from their opportunity cards (side menu Opportunities).
 */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    /**
     * start() and stop() bracket the whole class with one backend, so every test talks to the same
     * server and the same data. ONBOARDING is compared with the class name of started intents and
     * loaded by reflection in onboarding(), so no compile-time reference to that activity is
     * needed.
     */
    companion object {
        @JvmStatic @BeforeClass fun start() = SignedInApp.startBackend()
        @JvmStatic @AfterClass fun stop() = SignedInApp.stopBackend()
        const val ONBOARDING = "com.zenrador.fismobile.activity.ActivityOnboarding"
    }

    @get:Rule val task = SignedInApp.taskEnd()

    @Test
    fun j12HomeShowsGreetingBalanceCardsAndBalanceAlert() {
        // signIn() returns the main activity while the balances are still loading, so the test
        // first waits for a card title before it takes the snapshot of shown texts.
        val main = SignedInApp.signIn()
        SignedInApp.await { "Health Care FSA 2026" in SignedInApp.shownTexts(main) }
        val texts = SignedInApp.shownTexts(main)
        // The pattern accepts any single word after "Good", so the greeting matches whatever the
        // time of day is. The text list is passed as the failure message so a mismatch shows what
        // was actually on screen.
        assertTrue(texts.toString(), texts.any { it.matches(Regex("Good \\w+, Jane")) })
        assertTrue(texts.contains("Annual election: \$2,500.00"))
        assertTrue(texts.contains("You owe \$227.50 for card purchases that need repayment."))
        // The alert text alone could come from cached data, so the request check shows the balance
        // alert was fetched during this sign-in.
        assertTrue(sent("GET", "repayment/balance/alert/"))
    }

    @Test
    fun j13NotificationCenterRefreshShowsMessagesAndOpportunities() {
        val main = SignedInApp.home()
        SignedInApp.tap(main, R.id.header_alert_icon)
        SignedInApp.awaitScreen<NotificationCenterFragment>(main)
        // Both message subjects must be present together, which shows that messages and
        // opportunities were loaded into the same list.
        SignedInApp.await(main) { SignedInApp.texts(main.window.decorView).containsAll(listOf("Your 2026 FSA deadline", "Get tax forms electronically")) }
    }

    @Test
    fun j14ReadingAMessageLoadsItsBodyAndMarksItRead() {
        val main = SignedInApp.home()
        SignedInApp.tap(main, R.id.header_alert_icon)
        SignedInApp.awaitScreen<NotificationCenterFragment>(main)
        SignedInApp.await(main) { "Your 2026 FSA deadline" in SignedInApp.texts(main.window.decorView) }
        SignedInApp.tapText(main, "Your 2026 FSA deadline")
        // awaitScreen returns the fragment, whose view is then searched for its first WebView. The
        // message body is rendered as HTML in that WebView, not as text views.
        val message = SignedInApp.awaitScreen<CommunicationDetailsFragment>(main)
        val body = shadowOf(SignedInApp.views<WebView>(message.requireView()).first())
        // lastLoadData stays null until the body is fetched and passed to the WebView, so the test
        // waits for it before reading its data.
        SignedInApp.await(main) { body.lastLoadData != null }
        assertTrue(body.lastLoadData.data.contains("March 31, 2027"))
        // Marking the message read is a separate PUT whose query carries isread=true. It can trail
        // the display of the body, so the test polls the recorded requests instead of checking
        // them once.
        SignedInApp.await(main) { SignedInApp.backend.requests().any { it.method() == "PUT" && (it.query() ?: "").contains("isread=true") } }
    }

    @Test
    fun j15ALongPressOnAMessageDeletesIt() {
        val main = SignedInApp.home()
        SignedInApp.tap(main, R.id.header_alert_icon)
        SignedInApp.awaitScreen<NotificationCenterFragment>(main)
        // Each subject is paired with its communication request key, which must appear in the
        // delete request's query. Deleting two rows in a row also checks that the list still works
        // after the first removal.
        for ((subject, key) in listOf("Receipt needed" to 11002, "HSA contribution posted" to 11003)) {
            SignedInApp.awaitText(main, subject)
            val row = SignedInApp.views<android.widget.TextView>(main.window.decorView).first { it.text.toString() == subject }
            (row.parent as android.view.View).performLongClick()
            // The lambda builds the failure message only if the wait times out.
            SignedInApp.await(main, { "$subject still listed" }) { subject !in SignedInApp.shownTexts(main) }
            assertTrue(SignedInApp.backend.requests().any { it.method() == "PUT" && (it.query() ?: "").contains("commreqkey=$key") && it.query().contains("isdeleted=true") })
        }
        // A message that was not long-pressed must still be listed, so the deletes removed only
        // their own rows.
        assertTrue("Your 2026 FSA deadline" in SignedInApp.shownTexts(main))
    }

    @Test
    fun j16ASpendFsaCardGoesOnceItsDialogOpens() {
        // The opportunity is added before home() signs in, so the first load of the opportunities
        // list already includes it.
        offer("SPEND_FSA_BALANCE", "Spend your FSA balance")
        val main = SignedInApp.home()
        SignedInApp.tapSideMenu(main, main.getString(R.string.side_menu_opportunities))
        SignedInApp.awaitScreen<OpportunitiesFragment>(main)
        SignedInApp.tapText(main, "Spend your FSA balance")
        SignedInApp.await(main) { SignedInApp.dialogWith(main, main.getString(R.string.shop_dialog_message)) != null }
        // the card is hidden and the list refreshes under the dialog
        SignedInApp.await(main) { sent("PUT", "opportunities/OPP-SPEND_FSA_BALANCE/hide") }
        // Only content_container is searched, so the dialog's own texts and views in other windows
        // do not count. The card must be gone from the list itself.
        SignedInApp.await(main, { "the card is still listed" }) { "Spend your FSA balance" !in SignedInApp.texts(main.findViewById(R.id.content_container)) }
        // Another opportunity must still be shown, so the list was refreshed, not just emptied.
        assertTrue("Get tax forms electronically" in SignedInApp.texts(main.findViewById(R.id.content_container)))
    }

    @Test
    fun j17AddEmailAddressUpdatesTheEmployeeRecord() {
        // fromOpportunity returns the main activity once the card has been tapped, and the job's
        // screen opens inside that activity.
        val main = fromOpportunity("ADD_EMAIL_ADDRESS", "Add an e-mail address")
        val screen = SignedInApp.awaitScreen<AddEmailAddressFragment>(main)
        // type() waits for the app to go quiet before it writes, so a late load of the stored
        // e-mail cannot overwrite the typed value.
        type(screen, "jane.new@example.com")
        SignedInApp.tapText(main, main.getString(R.string.submit), screen.requireView())
        SignedInApp.awaitScreen<AddEmailAddressSuccessFragment>(main)
        // the app's e-mail is the login e-mail (ProfileUserMapper)
        assertTrue(employee().get("EmployeeLoginEmail").asString == "jane.new@example.com")
        SignedInApp.tapSideMenu(main, main.getString(R.string.side_menu_opportunities))
        offerGone(main, "Add an e-mail address")
    }

    @Test
    fun j18AddMobilePhoneRegistersTheNumber() {
        val main = fromOpportunity("ADD_MOBILE_PHONE", "Get text alerts on your phone")
        val screen = SignedInApp.awaitScreen<AddMobilePhoneFragment>(main)
        type(screen, "5559876543")
        SignedInApp.tapText(main, main.getString(R.string.submit), screen.requireView())
        SignedInApp.awaitScreen<AddMobilePhoneSuccessFragment>(main)
        // The backend stores the number it received. endsWith accepts any prefix the app adds in
        // front of the typed digits.
        assertTrue(stand().getAsJsonArray("mobilePhones").any { it.asJsonObject.get("PhoneNumber").asString.endsWith("5559876543") })
        // the opportunity is done
        assertTrue(sent("PUT", "opportunities/OPP-ADD_MOBILE_PHONE/hide"))
    }

    @Test
    fun j19InsuranceCarrierChosenFromTheSearchIsSaved() {
        val main = fromOpportunity("ATTACH_INSURANCE_CARRIER", "Add your health insurance")
        val screen = SignedInApp.awaitScreen<InsuranceProviderFragment>(main)
        val search = SignedInApp.views<com.zenrador.fismobile.view.SearchEditText>(screen.requireView()).first()
        // The test waits for the full, unfiltered carrier list first, so the later disappearance
        // of a carrier can only come from the search.
        SignedInApp.await(main) { "Lakeshore Care" in SignedInApp.shownTexts(main) }
        search.binding.searchEditText.setText("Prairie")
        // Setting the text alone does not filter the list. The search runs when the icon is
        // clicked.
        search.binding.searchIcon.performClick()
        // A carrier that does not match the search text disappears, which shows the filter was
        // applied.
        SignedInApp.await(main) { "Lakeshore Care" !in SignedInApp.shownTexts(main) }
        // the carrier, then its plan
        SignedInApp.tapText(main, "Prairie Health", screen.requireView())
        SignedInApp.tapText(main, "Prairie Health HDHP 3000", screen.requireView())
        val confirm = SignedInApp.awaitScreen<ConfirmInsuranceProviderFragment>(main)
        assertTrue(SignedInApp.shownTexts(main).contains("Prairie Health HDHP 3000"))
        SignedInApp.tapText(main, main.getString(R.string.submit), confirm.requireView())
        SignedInApp.awaitScreen<InsuranceProviderSuccessFragment>(main)
        // The saved insurance uuid is the chosen plan's id, not the carrier's.
        assertTrue(stand().getAsJsonObject("participant").getAsJsonObject("insuranceInformation").get("uuid").asString == "PLAN-PH-HDHP")
        SignedInApp.tapSideMenu(main, main.getString(R.string.side_menu_opportunities))
        offerGone(main, "Add your health insurance")
    }

    @Test
    fun j20SwitchToDirectDepositSavesTheReimbursementMethod() {
        // The reimbursement method is set to 1 before sign-in, so the app loads it that way. After
        // saving, the test expects it to be 2, which shows the switch was written.
        employee().addProperty("ReimbursementMethod", 1)
        val main = fromOpportunity("SWITCH_TO_DIRECT_DEPOSIT", "Switch to direct deposit")
        val screen = SignedInApp.awaitScreen<OpportunityWithdrawalAccountFragment>(main)
        // the form holds the bank account on file
        SignedInApp.await(main) { SignedInApp.texts(screen.requireView()).containsAll(listOf("First Prairie Bank", "071000013")) }
        SignedInApp.tapText(main, main.getString(R.string.submit), screen.requireView())
        // saved, and no validation needed for the validated account: back to the opportunities
        SignedInApp.awaitScreen<OpportunitiesFragment>(main)
        assertTrue(employee().get("ReimbursementMethod").asInt == 2)
        // The bank name and routing number must be the values the form showed at the start, so the
        // account on file was saved unchanged.
        assertTrue(employee().get("Bank1BankName").asString == "First Prairie Bank" && employee().get("Bank1RoutingNo").asString == "071000013")
        offerGone(main, "Switch to direct deposit")
    }

    @Test
    fun j21SharingLocationDropsTheGeolocationOnboardingStep() {
        val main = fromOpportunity("GEOLOCATION", "Find care near you")
        val screen = SignedInApp.awaitScreen<FindLocationFragment>(main)
        // The "always" option must be picked before submitting, and the backend then records
        // location tracking as enabled.
        SignedInApp.tapText(main, main.getString(R.string.onboarding_location_always), screen.requireView())
        SignedInApp.tapText(main, main.getString(R.string.submit), screen.requireView())
        // Unlike the other jobs, this one ends on the home screen instead of a success screen.
        SignedInApp.awaitScreen<com.zenrador.fismobile.fragment.home.HomeFragment>(main)
        assertTrue(stand().getAsJsonObject("participant").get("enableLocationTracking").asBoolean)
        SignedInApp.tapSideMenu(main, main.getString(R.string.side_menu_opportunities))
        offerGone(main, "Find care near you")
    }

    @Test
    fun j22OnboardingRunsTheRemainingStepsToAlmostDone() {
        // every step the stand-in can list (e-mail and location too, whichever test of this class ran first)
        val participant = stand().getAsJsonObject("participant")
        // Each of these values makes the backend list the matching onboarding step again, whatever
        // earlier tests saved. The insurance uuid is set to something other than the plan id that
        // J19 saves.
        participant.addProperty("enableLocationTracking", false)
        employee().addProperty("EmployeeLoginEmail", "")
        participant.getAsJsonObject("insuranceInformation").addProperty("uuid", "INS-1")
        // This is a deep copy so the finally block can put back the original conditions. A
        // reference to the live array would share any change made to it in place.
        val asthma = participant.getAsJsonArray("conditions").deepCopy()
        try {
            val onboarding = onboarding()
            // the e-mail step, for the stand-in holds no login e-mail now
            val email = SignedInApp.awaitScreen<AddEmailAddressFragment>(onboarding)
            type(email, "jane.doe@example.com")
            SignedInApp.tapText(onboarding, onboarding.getString(R.string.submit), email.requireView())
            // location: always
            val location = SignedInApp.awaitScreen<FindLocationFragment>(onboarding)
            SignedInApp.tapText(onboarding, onboarding.getString(R.string.onboarding_location_always), location.requireView())
            SignedInApp.tapText(onboarding, onboarding.getString(R.string.submit), location.requireView())
            // the insurance carrier, then its plan (as J19), confirmed
            val carrier = SignedInApp.awaitScreen<InsuranceProviderFragment>(onboarding)
            // The carrier list loads after the screen appears, so the test waits for the carrier
            // before tapping it.
            SignedInApp.await(onboarding) { "Prairie Health" in SignedInApp.texts(carrier.requireView()) }
            SignedInApp.tapText(onboarding, "Prairie Health", carrier.requireView())
            SignedInApp.tapText(onboarding, "Prairie Health HDHP 3000", carrier.requireView())
            val confirm = SignedInApp.awaitScreen<ConfirmInsuranceProviderFragment>(onboarding)
            SignedInApp.tapText(onboarding, onboarding.getString(R.string.submit), confirm.requireView())
            // the medicine-cabinet prompt: yes, the cabinet with the prescriptions on file, then on
            val prompt = SignedInApp.awaitScreen<com.zenrador.fismobile.fragment.onboarding.OnboardingZenviLioPrompt>(onboarding)
            // The screen shows the Yes label in upper case, so the string resource is upper-cased
            // to match the text to tap.
            SignedInApp.tapText(onboarding, onboarding.getString(R.string.Yes).uppercase(), prompt.requireView())
            val cabinet = SignedInApp.awaitScreen<com.zenrador.fismobile.fragment.zenvilio.ZenviLioFragment>(onboarding)
            SignedInApp.await(onboarding) { SignedInApp.texts(cabinet.requireView()).any { it.contains("Atorvastatin") } }
            SignedInApp.tapText(onboarding, onboarding.getString(R.string.onboarding_skip), cabinet.requireView())
            // chronic conditions: yes, type 2 diabetes added to her asthma, saved
            val conditions = SignedInApp.awaitScreen<com.zenrador.fismobile.fragment.conditions.ChronicConditionsSelectorFragment>(onboarding)
            SignedInApp.tapText(onboarding, onboarding.getString(R.string.Yes).uppercase(), conditions.requireView())
            val list = SignedInApp.awaitScreen<com.zenrador.fismobile.fragment.galriDex.GalriDexEditConditionFragment>(onboarding)
            SignedInApp.tapText(onboarding, "Type 2 diabetes", list.requireView())
            SignedInApp.tapText(onboarding, onboarding.getString(R.string.conditions_save), list.requireView())
            // almost done: continue ends onboarding
            val almostDone = onboarding.getString(R.string.onboarding_almost_done_title, "Jane")
            // The title string is formatted with the first name, exactly as the dialog shows it.
            SignedInApp.await(onboarding) { SignedInApp.dialogWith(onboarding, almostDone) != null }
            SignedInApp.tapDialogText(onboarding, onboarding.getString(R.string.onboarding_almost_done_continue))
            // isFinishing turns true only when the activity is closing, which shows that continue
            // ended onboarding and did not open another step.
            SignedInApp.await(onboarding) { onboarding.isFinishing }
            assertTrue(participant.get("enableLocationTracking").asBoolean && participant.get("onboardingCompleted").asBoolean)
            assertTrue(employee().get("EmployeeLoginEmail").asString == "jane.doe@example.com")
            assertTrue(participant.getAsJsonObject("insuranceInformation").get("uuid").asString == "PLAN-PH-HDHP")
            // The order matters: the asthma entry already on file comes first and the newly added
            // condition follows it.
            assertEquals(listOf("C-ASTHMA", "C-DIAB"), participant.getAsJsonArray("conditions").map { it.asJsonObject["id"].asString })
        } finally {
            // These restore the original conditions and the incomplete onboarding flag, so later
            // tests still see onboarding steps and the original conditions. Location, e-mail and
            // insurance are not restored, because every onboarding test sets them itself.
            participant.add("conditions", asthma)
            participant.addProperty("onboardingCompleted", false)
        }
    }

    @Test
    fun j22SkipOnTheInsuranceStepsMovesOn() {
        // only the insurance step is left
        val participant = stand().getAsJsonObject("participant")
        // With location enabled and a login e-mail on file, only the insurance step is still open,
        // so onboarding opens straight on the carrier list.
        participant.addProperty("enableLocationTracking", true)
        employee().addProperty("EmployeeLoginEmail", "jane.doe@example.com")
        participant.getAsJsonObject("insuranceInformation").addProperty("uuid", "INS-1")
        // Skip on the carrier list, then on the plan's confirmation
        for (confirming in listOf(false, true)) {
            // A fresh sign-in and onboarding run is started on each pass. The backend still lists
            // the step after a skip, because nothing was saved.
            val onboarding = onboarding()
            var screen: Fragment = SignedInApp.awaitScreen<InsuranceProviderFragment>(onboarding)
            if (confirming) {
                SignedInApp.tapText(onboarding, "Prairie Health", screen.requireView())
                SignedInApp.tapText(onboarding, "Prairie Health HDHP 3000", screen.requireView())
                screen = SignedInApp.awaitScreen<ConfirmInsuranceProviderFragment>(onboarding)
            }
            SignedInApp.tapText(onboarding, onboarding.getString(R.string.onboarding_skip), screen.requireView())
            SignedInApp.awaitScreen<com.zenrador.fismobile.fragment.onboarding.OnboardingZenviLioPrompt>(onboarding)
        }
        // The uuid keeps its seeded value, so neither skip sent the chosen plan.
        assertTrue(participant.getAsJsonObject("insuranceInformation").get("uuid").asString == "INS-1")
    }

    @Test
    fun n10MessagesRefreshWhileTheAppIsOpen() {
        val main = SignedInApp.home()
        // the home's count of unread messages and opportunities, once loaded
        val count = { (SignedInApp.currentFragment(main) as com.zenrador.fismobile.fragment.home.HomeFragment).binding!!.contentList!!.titleText.text.toString().toInt() }
        // The test waits for a count above zero so that before holds the loaded value, not the
        // empty starting state.
        SignedInApp.await(main) { count() > 0 }
        val before = count()
        // The message is written straight into the backend data without any request, so only a
        // periodic refresh by the app can pick it up.
        stand().getAsJsonArray("communications").add(JsonParser.parseString("""{"CommunicationRequestKey":11009,"CommunicationVersion":1,""" +
            """"CommunicationRuleChannel":1,"Subject":"New card mailed","SentDate":"@2026-12-02","IsRead":false,"CommunicationType":"Message"}"""))
        // a refresh period later, the notification center never opened
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(NotificationCenterViewModel.REFRESH_PERIOD_MILLIS))
        // Exactly one more than before: the new unread message is counted once and nothing else
        // changed.
        SignedInApp.await(main, { "count still ${count()}" }) { count() == before + 1 }
    }

    @Test
    fun n12RateTheAppPromptComesOnEveryTenthSignIn() {
        // nine sign-ins so far, onboarding done
        app.core.UserStore.appPreferences.edit().putInt("APP_VERSION", 2205).putInt("LOGIN_COUNT", 9).commit()
        // This is the same participant record that stand() returns, read inline.
        val participant = SignedInApp.backend.data().getAsJsonObject("participants").getAsJsonObject("E1001").getAsJsonObject("participant")
        participant.addProperty("onboardingCompleted", true)
        try {
            // With nine sign-ins stored, this sign-in is the tenth, the one the prompt is expected
            // on.
            val main = SignedInApp.home()
            val prompt = main.getString(R.string.rate_us_text_home, main.getString(R.string.app_name))
            SignedInApp.await(main) { SignedInApp.dialogWith(main, prompt) != null }
            // The !! cannot fail here, because the await above only returns once the dialog is
            // found.
            val texts = SignedInApp.texts(SignedInApp.dialogWith(main, prompt)!!)
            assertTrue(texts.toString(), texts.containsAll(listOf(main.getString(R.string.later), main.getString(R.string.No), main.getString(R.string.Yes))))
            // an answer ends the prompt for good
            SignedInApp.tapDialogText(main, main.getString(R.string.No))
            // The No answer is recorded under RATE_US_COMPLETED in rateUsHistory, the flag that
            // ends the prompt.
            assertTrue(app.core.UserStore.rateUsHistory.getBoolean("RATE_US_COMPLETED", false))
        } finally {
            participant.addProperty("onboardingCompleted", false)
        }
    }

    /** jdoe's data in the stand-in. */
    private fun stand() = SignedInApp.backend.data().getAsJsonObject("participants").getAsJsonObject("E1001")

    private fun employee() = stand().getAsJsonObject("employee")

    /** Offers [title] (an active opportunity of [type], id OPP-[type]) in the stand-in. */
    private fun offer(type: String, title: String) {
        // offer() adds nothing if an active opportunity of the same type already exists, so
        // repeated calls across tests never create duplicates.
        val offers = stand().getAsJsonArray("opportunities")
        if (offers.none { it.asJsonObject.getAsJsonObject("type").get("id").asString == type && it.asJsonObject.get("status").asString == "Active" })
            // The id is built as OPP- plus the type, which is the form the hide request paths in
            // J16 and J18 expect.
            offers.add(JsonParser.parseString("""{"id":"OPP-$type","status":"Active","type":{"id":"$type","description":"$title","points":5},""" +
                """"createDate":"2026-12-01T09:00:00Z","lastUpdateDate":"2026-12-01T09:00:00Z"}"""))
    }

    /** Signs in; home starts onboarding for the steps the stand-in lists: returns ActivityOnboarding past its greeting. */
    private fun onboarding(): FragmentActivity {
        val main = SignedInApp.home()
        var started: Intent? = null
        // Robolectric's nextStartedActivity removes each intent as it returns it, so every poll
        // takes the next started activity. Any activities other than onboarding are passed over
        // until an onboarding intent shows up.
        SignedInApp.await(main) { started = shadowOf(main).nextStartedActivity; started?.component?.className == ONBOARDING }
        // The onboarding activity must have been started after the app fetched the list of open
        // steps from the backend.
        assertTrue(sent("GET", "mobile/participants/current/onboarding"))
        // The activity is started with the captured intent, so it gets the same extras that home
        // gave it.
        val onboarding = SignedInApp.start(Class.forName(ONBOARDING).asSubclass(android.app.Activity::class.java), started) as FragmentActivity
        SignedInApp.await(onboarding) { SignedInApp.dialogWith(onboarding, "Welcome, Jane!") != null }
        // Tapping start dismisses the welcome dialog, which lands the caller on the first listed
        // step.
        SignedInApp.tapDialogText(onboarding, onboarding.getString(R.string.onboarding_start))
        return onboarding
    }

    /** Offers [title] (see [offer]), signs in and taps it on side menu Opportunities. */
    private fun fromOpportunity(type: String, title: String): FragmentActivity {
        offer(type, title)
        val main = SignedInApp.home()
        SignedInApp.tapSideMenu(main, main.getString(R.string.side_menu_opportunities))
        val list = SignedInApp.awaitScreen<OpportunitiesFragment>(main).binding!!.recyclerView
        // The test waits until the adapter's data holds the title, because the list loads after
        // the fragment appears.
        SignedInApp.await(main) { (list.adapter as OpportunityAdapter).opportunities.any { it.description == title } }
        // the card may lie below the screen's fold
        list.scrollToPosition((list.adapter as OpportunityAdapter).opportunities.indexOfFirst { it.description == title })
        // The tap is limited to the list, so a same-named text elsewhere on the screen cannot be
        // hit.
        SignedInApp.tapText(main, title, list)
        return main
    }

    /** The opportunities list, once loaded, no longer offers [title]: the stand-in completed it when the job saved its change. */
    private fun offerGone(main: FragmentActivity, title: String) {
        val list = SignedInApp.awaitScreen<OpportunitiesFragment>(main).binding!!.recyclerView
        // The list must also be non-empty, because an empty, unloaded list would otherwise pass
        // the "none" check.
        SignedInApp.await(main, { "$title still listed" }) { (list.adapter as OpportunityAdapter).opportunities.let { it.isNotEmpty() && it.none { o -> o.description == title } } }
    }

    /** Types [text] into the screen's first text field. */
    /** Types [text] into the screen's first input once the screen has loaded (a late load of the stored value would replace it). */
    private fun type(screen: Fragment, text: String) {
        SignedInApp.awaitQuiet()
        SignedInApp.views<EditText>(screen.requireView()).first().setText(text)
    }
}
