package jobs

import com.wage_parity.fismobile.R
import com.zenrador.fismobile.api.OpportunitiesService
import com.zenrador.fismobile.api.ParticipantService
import com.zenrador.fismobile.model.opportunity.OpportunityType
import kotlinx.coroutines.runBlocking
import notificationcenter.NotificationCenterViewModel
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.HaccScreens
import android.webkit.WebView
import com.zenrador.fismobile.fragment.notifications.CommunicationDetailsFragment
import com.zenrador.fismobile.fragment.opportunities.OpportunitiesFragment
import android.content.Intent
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import testsupport.SignedInApp
import com.zenrador.fismobile.fragment.notifications.NotificationCenterFragment
import testsupport.TbJobs
import testsupport.TbJobs.get
import testsupport.TbJobs.received
import android.widget.EditText
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParser
import com.zenrador.fismobile.fragment.FindLocationFragment
import com.zenrador.fismobile.fragment.opportunities.AddEmailAddressFragment
import com.zenrador.fismobile.fragment.opportunities.AddEmailAddressSuccessFragment
import com.zenrador.fismobile.fragment.opportunities.AddMobilePhoneFragment
import com.zenrador.fismobile.fragment.opportunities.AddMobilePhoneSuccessFragment
import com.zenrador.fismobile.fragment.opportunities.InsuranceProviderFragment
import com.zenrador.fismobile.fragment.opportunities.OpportunityWithdrawalAccountFragment
import notificationcenter.deleteMessage
import com.zenrador.fismobile.fragment.opportunities.ConfirmInsuranceProviderFragment
import com.zenrador.fismobile.fragment.opportunities.InsuranceProviderSuccessFragment
import app.communications.CommunicationAdapter
import com.zenrador.fismobile.model.communications.CommunicationItem
import insurance.OpportunityAdapter

/**
 * Home, notification center, opportunities, onboarding and the rate-us prompt (J12-J22, N12), signed in as jdoe against
 * the stand-in, from the app's start (HaccScreens); J17-J21 from their opportunity cards (side menu Opportunities).
 */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    companion object {
        @JvmStatic @BeforeClass fun start() = SignedInApp.startBackend()
        @JvmStatic @AfterClass fun stop() = SignedInApp.stopBackend()
        const val ONBOARDING = "com.zenrador.fismobile.activity.ActivityOnboarding"
    }

    private val user by lazy { TbJobs.signIn() }

    @Test
    fun j12HomeShowsGreetingBalanceCardsAndBalanceAlert() {
        val main = SignedInApp.signIn()
        SignedInApp.await { "Health Care FSA 2026" in SignedInApp.shownTexts(main) }
        val texts = SignedInApp.shownTexts(main)
        assertTrue(texts.toString(), texts.any { it.matches(Regex("Good \\w+, Jane")) })
        assertTrue(texts.contains("Annual election: \$2,500.00"))
        assertTrue(texts.contains("You owe \$227.50 for card purchases that need repayment."))
        assertTrue(received("GET", "repayment/balance/alert/"))
    }

    @Test
    fun j13NotificationCenterRefreshShowsMessagesAndOpportunities() {
        val main = HaccScreens.home()
        HaccScreens.tap(main, R.id.header_alert_icon)
        val center = HaccScreens.screen<NotificationCenterFragment>(main)
        HaccScreens.await(main) { "Your 2026 FSA deadline" in HaccScreens.texts(main.window.decorView) }
        assertTrue(center.viewModel.notificationData.value!!.opportunities.isNotEmpty())
    }

    @Test
    fun j14ReadingAMessageLoadsItsBodyAndMarksItRead() {
        val main = HaccScreens.home()
        HaccScreens.tap(main, R.id.header_alert_icon)
        HaccScreens.screen<NotificationCenterFragment>(main)
        HaccScreens.await(main) { "Your 2026 FSA deadline" in HaccScreens.texts(main.window.decorView) }
        HaccScreens.tapText(main.window.decorView, "Your 2026 FSA deadline")
        val message = HaccScreens.screen<CommunicationDetailsFragment>(main)
        val body = shadowOf(HaccScreens.views<WebView>(message.requireView()).first())
        HaccScreens.await(main) { body.lastLoadData != null }
        assertTrue(body.lastLoadData.data.contains("March 31, 2027"))
        HaccScreens.await(main) { TbJobs.backend.requests().any { it.method() == "PUT" && (it.query() ?: "").contains("isread=true") } }
    }

    @Test
    fun j15DeletedMessageLeavesTheList() {
        val main = HaccScreens.home()
        HaccScreens.tap(main, R.id.header_alert_icon)
        val center = HaccScreens.screen<NotificationCenterFragment>(main)
        val list = center.binding!!.listView.adapter as CommunicationAdapter
        HaccScreens.await(main) { list.items.any { (it as? CommunicationItem)?.subject == "Receipt needed" } }
        // the rows offer no delete action in the code (their swipe layout is not there): the screen's delete request, whose
        // outcome its singleMessageLoader observer handles ("Error deleting message")
        val vm = center.viewModel
        val message = vm.notificationData.value!!.messages.first { it.subject == "Receipt needed" }
        vm.singleMessageLoader.loadInScopeWithUser(vm.viewModelScope) { user, _ -> deleteMessage(vm, message, user) }
        HaccScreens.await(main) { list.items.none { (it as? CommunicationItem)?.subject == "Receipt needed" } }
        assertTrue(TbJobs.backend.requests().any { it.method() == "PUT" && (it.query() ?: "").contains("commreqkey=11002") && it.query().contains("isdeleted=true") })
        assertTrue(list.items.any { (it as? CommunicationItem)?.subject == "Your 2026 FSA deadline" })
    }

    @Test
    fun j16OpportunitiesAreShownAndAHiddenOneGoesAway() {
        val main = HaccScreens.home()
        HaccScreens.tapSideMenu(main, main.getString(R.string.side_menu_opportunities))
        HaccScreens.screen<OpportunitiesFragment>(main)
        HaccScreens.await(main) { "Contribute the most you can to your HSA" in HaccScreens.texts(main.window.decorView) }
        assertTrue(HaccScreens.texts(main.window.decorView).containsAll(listOf("Atorvastatin 20mg for less", "Get tax forms electronically")))
        runBlocking {
            get<OpportunitiesService>().hideOpportunity("OPP-5")
            assertFalse(get<NotificationCenterViewModel>().buildOpportunities(user).any { it.type == OpportunityType.INVESTMENTS })
        }
    }

    @Test
    fun j17AddEmailAddressUpdatesTheEmployeeRecord() {
        val main = fromOpportunity("ADD_EMAIL_ADDRESS", "Add an e-mail address")
        val screen = HaccScreens.screen<AddEmailAddressFragment>(main)
        type(screen, "jane.new@example.com") { screen.viewModel.email }
        HaccScreens.tapText(screen.requireView(), main.getString(R.string.submit))
        HaccScreens.screen<AddEmailAddressSuccessFragment>(main)
        // the app's e-mail is the login e-mail (ProfileUserMapper)
        assertTrue(employee().get("EmployeeLoginEmail").asString == "jane.new@example.com")
    }

    @Test
    fun j18AddMobilePhoneRegistersTheNumber() {
        val main = fromOpportunity("ADD_MOBILE_PHONE", "Get text alerts on your phone")
        val screen = HaccScreens.screen<AddMobilePhoneFragment>(main)
        type(screen, "5559876543") { screen.addMobilePhoneViewModel.phoneNumber }
        HaccScreens.tapText(screen.requireView(), main.getString(R.string.submit))
        HaccScreens.screen<AddMobilePhoneSuccessFragment>(main)
        assertTrue(stand().getAsJsonArray("mobilePhones").any { it.asJsonObject.get("PhoneNumber").asString.endsWith("5559876543") })
        // the opportunity is done
        assertTrue(received("PUT", "opportunities/OPP-ADD_MOBILE_PHONE/hide"))
    }

    @Test
    fun j19InsuranceCarrierChosenFromTheSearchIsSaved() {
        val main = fromOpportunity("ATTACH_INSURANCE_CARRIER", "Add your health insurance")
        val screen = HaccScreens.screen<InsuranceProviderFragment>(main)
        val search = HaccScreens.views<com.zenrador.fismobile.view.SearchEditText>(screen.requireView()).first()
        HaccScreens.await(main) { "Lakeshore Care" in SignedInApp.shownTexts(main) }
        search.binding.searchEditText.setText("Prairie")
        search.binding.searchIcon.performClick()
        HaccScreens.await(main) { "Lakeshore Care" !in SignedInApp.shownTexts(main) }
        // the carrier, then its plan
        HaccScreens.tapText(screen.requireView(), "Prairie Health")
        HaccScreens.tapText(screen.requireView(), "Prairie Health HDHP 3000")
        val confirm = HaccScreens.screen<ConfirmInsuranceProviderFragment>(main)
        assertTrue(SignedInApp.shownTexts(main).contains("Prairie Health HDHP 3000"))
        HaccScreens.tapText(confirm.requireView(), main.getString(R.string.submit))
        HaccScreens.screen<InsuranceProviderSuccessFragment>(main)
        assertTrue(stand().getAsJsonObject("participant").getAsJsonObject("insuranceInformation").get("uuid").asString == "PLAN-PH-HDHP")
    }

    @Test
    fun j20SwitchToDirectDepositSavesTheReimbursementMethod() {
        employee().addProperty("ReimbursementMethod", 1)
        val main = fromOpportunity("SWITCH_TO_DIRECT_DEPOSIT", "Switch to direct deposit")
        val screen = HaccScreens.screen<OpportunityWithdrawalAccountFragment>(main)
        // the form holds the bank account on file
        HaccScreens.await(main) { HaccScreens.texts(screen.requireView()).containsAll(listOf("First Prairie Bank", "071000013")) }
        HaccScreens.tapText(screen.requireView(), main.getString(R.string.submit))
        // saved, and no validation needed for the validated account: back to the opportunities
        HaccScreens.screen<OpportunitiesFragment>(main)
        assertTrue(employee().get("ReimbursementMethod").asInt == 2)
        assertTrue(employee().get("Bank1BankName").asString == "First Prairie Bank" && employee().get("Bank1RoutingNo").asString == "071000013")
    }

    @Test
    fun j21SharingLocationDropsTheGeolocationOnboardingStep() {
        val main = fromOpportunity("GEOLOCATION", "Find care near you")
        val screen = HaccScreens.screen<FindLocationFragment>(main)
        HaccScreens.tapText(screen.requireView(), main.getString(R.string.onboarding_location_always))
        HaccScreens.tapText(screen.requireView(), main.getString(R.string.submit))
        HaccScreens.screen<com.zenrador.fismobile.fragment.home.HomeFragment>(main)
        assertTrue(stand().getAsJsonObject("participant").get("enableLocationTracking").asBoolean)
        runBlocking { assertFalse(get<ParticipantService>().getOnBoardingSteps().items.contains("EnableGeolocation")) }
    }

    @Test
    fun j22OnboardingRunsTheRemainingStepsToAlmostDone() {
        // every step the stand-in can list (e-mail and location too, whichever test of this class ran first)
        val participant = stand().getAsJsonObject("participant")
        participant.addProperty("enableLocationTracking", false)
        employee().addProperty("EmployeeLoginEmail", "")
        participant.getAsJsonObject("insuranceInformation").addProperty("uuid", "INS-1")
        try {
            val main = HaccScreens.home()
            var started: Intent? = null
            HaccScreens.await(main) { started = shadowOf(main).nextStartedActivity; started?.component?.className == ONBOARDING }
            assertTrue(received("GET", "mobile/participants/current/onboarding"))
            val onboarding = Robolectric.buildActivity(Class.forName(ONBOARDING).asSubclass(android.app.Activity::class.java), started).setup().get() as FragmentActivity
            // the greeting
            HaccScreens.await(onboarding) { HaccScreens.dialogWith(onboarding, "Welcome, Jane!") != null }
            HaccScreens.tapText(HaccScreens.dialogRoot(HaccScreens.dialogWith(onboarding, "Welcome, Jane!")!!)!!, onboarding.getString(R.string.onboarding_start))
            // the e-mail step, for the stand-in holds no login e-mail now
            val email = HaccScreens.screen<AddEmailAddressFragment>(onboarding)
            type(email, "jane.doe@example.com") { email.viewModel.email }
            HaccScreens.tapText(email.requireView(), onboarding.getString(R.string.submit))
            // location: always
            val location = HaccScreens.screen<FindLocationFragment>(onboarding)
            HaccScreens.tapText(location.requireView(), onboarding.getString(R.string.onboarding_location_always))
            HaccScreens.tapText(location.requireView(), onboarding.getString(R.string.submit))
            // the insurance carrier, then its plan (as J19), confirmed
            val carrier = HaccScreens.screen<InsuranceProviderFragment>(onboarding)
            HaccScreens.await(onboarding) { "Prairie Health" in HaccScreens.texts(carrier.requireView()) }
            HaccScreens.tapText(carrier.requireView(), "Prairie Health")
            HaccScreens.tapText(carrier.requireView(), "Prairie Health HDHP 3000")
            val confirm = HaccScreens.screen<ConfirmInsuranceProviderFragment>(onboarding)
            HaccScreens.tapText(confirm.requireView(), onboarding.getString(R.string.submit))
            // the medicine-cabinet prompt: yes, the cabinet with the prescriptions on file, then on
            val prompt = HaccScreens.screen<com.zenrador.fismobile.fragment.onboarding.OnboardingZenviLioPrompt>(onboarding)
            HaccScreens.tapText(prompt.requireView(), onboarding.getString(R.string.Yes).uppercase())
            val cabinet = HaccScreens.screen<com.zenrador.fismobile.fragment.zenvilio.ZenviLioFragment>(onboarding)
            HaccScreens.await(onboarding) { HaccScreens.texts(cabinet.requireView()).any { it.contains("Atorvastatin") } }
            HaccScreens.tapText(cabinet.requireView(), onboarding.getString(R.string.onboarding_skip))
            // chronic conditions: none
            val conditions = HaccScreens.screen<com.zenrador.fismobile.fragment.conditions.ChronicConditionsSelectorFragment>(onboarding)
            HaccScreens.tapText(conditions.requireView(), onboarding.getString(R.string.No).uppercase())
            // almost done: continue ends onboarding
            val almostDone = onboarding.getString(R.string.onboarding_almost_done_title, "Jane")
            HaccScreens.await(onboarding) { HaccScreens.dialogWith(onboarding, almostDone) != null }
            HaccScreens.tapText(HaccScreens.dialogRoot(HaccScreens.dialogWith(onboarding, almostDone)!!)!!, onboarding.getString(R.string.onboarding_almost_done_continue))
            HaccScreens.await(onboarding) { onboarding.isFinishing }
            assertTrue(participant.get("enableLocationTracking").asBoolean && participant.get("onboardingCompleted").asBoolean)
            assertTrue(employee().get("EmployeeLoginEmail").asString == "jane.doe@example.com")
            assertTrue(participant.getAsJsonObject("insuranceInformation").get("uuid").asString == "PLAN-PH-HDHP")
            assertTrue(received("PUT", "mobile/participants/current/conditions"))
        } finally {
            participant.addProperty("onboardingCompleted", false)
        }
    }

    @Test
    fun n12RateTheAppPromptComesOnEveryTenthSignIn() {
        // nine sign-ins so far, onboarding done
        app.core.UserStore.appPreferences.edit().putInt("APP_VERSION", 2205).putInt("LOGIN_COUNT", 9).commit()
        val participant = TbJobs.backend.data().getAsJsonObject("participants").getAsJsonObject("E1001").getAsJsonObject("participant")
        participant.addProperty("onboardingCompleted", true)
        try {
            val main = HaccScreens.home()
            val prompt = main.getString(R.string.rate_us_text_home, main.getString(R.string.app_name))
            HaccScreens.await(main) { HaccScreens.dialogWith(main, prompt) != null }
            val texts = HaccScreens.texts(HaccScreens.dialogWith(main, prompt)!!.requireView())
            assertTrue(texts.toString(), texts.containsAll(listOf(main.getString(R.string.later), main.getString(R.string.No), main.getString(R.string.Yes))))
            // an answer ends the prompt for good
            HaccScreens.tapText(HaccScreens.dialogRoot(HaccScreens.dialogWith(main, prompt)!!)!!, main.getString(R.string.No))
            assertTrue(app.core.UserStore.rateUsHistory.getBoolean("RATE_US_COMPLETED", false))
        } finally {
            participant.addProperty("onboardingCompleted", false)
        }
    }

    /** jdoe's data in the stand-in. */
    private fun stand() = TbJobs.backend.data().getAsJsonObject("participants").getAsJsonObject("E1001")

    private fun employee() = stand().getAsJsonObject("employee")

    /** Offers [title] (an active opportunity of [type]) in the stand-in, signs in and taps it on side menu Opportunities. */
    private fun fromOpportunity(type: String, title: String): FragmentActivity {
        val offers = stand().getAsJsonArray("opportunities")
        if (offers.none { it.asJsonObject.getAsJsonObject("type").get("id").asString == type && it.asJsonObject.get("status").asString == "Active" })
            offers.add(JsonParser.parseString("""{"id":"OPP-$type","status":"Active","type":{"id":"$type","description":"$title","points":5},""" +
                """"createDate":"2026-12-01T09:00:00Z","lastUpdateDate":"2026-12-01T09:00:00Z"}"""))
        val main = HaccScreens.home()
        HaccScreens.tapSideMenu(main, main.getString(R.string.side_menu_opportunities))
        val list = HaccScreens.screen<OpportunitiesFragment>(main).binding!!.recyclerView
        HaccScreens.await(main) { (list.adapter as OpportunityAdapter).opportunities.any { it.description == title } }
        // the card may lie below the screen's fold
        list.scrollToPosition((list.adapter as OpportunityAdapter).opportunities.indexOfFirst { it.description == title })
        HaccScreens.tapText(list, title)
        return main
    }

    /** Types [text] into the screen's first text field (and into [field], where the field's binding did not carry it). */
    private fun type(screen: Fragment, text: String, field: () -> ObservableField<String>) {
        HaccScreens.views<EditText>(screen.requireView()).first().setText(text)
        if (field().get() != text) field().set(text)
    }
}
