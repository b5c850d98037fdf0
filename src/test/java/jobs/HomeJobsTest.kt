package jobs

import app.service.EmployeeService
import app.service.MessagesService
import com.wage_parity.fismobile.R
import com.zenrador.fismobile.api.InsuranceService
import com.zenrador.fismobile.api.OpportunitiesService
import com.zenrador.fismobile.api.ParticipantService
import com.zenrador.fismobile.model.ReimbursementMethod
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
import viewmodel.opportunity.coroutines.AddEmailAddressViewModel
import viewmodel.opportunity.coroutines.AddMobilePhoneViewModel

/** Home, notification center, opportunities, onboarding and the rate-us prompt (J12-J22, N12), signed in as jdoe against the stand-in; most from the app's start (HaccScreens). */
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
    fun j15DeletedMessageLeavesTheList() = runBlocking {
        val messages = get<MessagesService>()
        val item = messages.fetchCommunications(user.tpaId, user.employerId, user.employeeId).first { it.communicationRequestKey == 11002L }
        messages.updateCommunication(item, user.tpaId, user.employerId, user.employeeId, false, true)
        assertFalse(messages.fetchCommunications(user.tpaId, user.employerId, user.employeeId).any { it.communicationRequestKey == 11002L })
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
        user
        val vm = get<AddEmailAddressViewModel>()
        vm.email.set("jane.new@example.com")
        vm.setupRequestEmailUpdate()
        TbJobs.await { received("PUT", "participant/employee/") }
        val employee = TbJobs.backend.data().getAsJsonObject("participants").getAsJsonObject("E1001").getAsJsonObject("employee")
        TbJobs.await { employee.toString().contains("jane.new@example.com") }
    }

    @Test
    fun j18AddMobilePhoneRegistersTheNumber() {
        user
        val vm = get<AddMobilePhoneViewModel>()
        vm.phoneNumber.set("5559876543")
        vm.onSubmitClick()
        TbJobs.await { received("POST", "communications/mobile/") }
    }

    @Test
    fun j19InsuranceCarrierSearchFindsCarriers() = runBlocking {
        user
        val found = get<InsuranceService>().searchInsurances(search = "Prairie")
        assertTrue(found.data.any { it.carrierName.orEmpty().contains("Prairie") })
    }

    @Test
    fun j20SwitchToDirectDepositSavesTheReimbursementMethod() = runBlocking {
        get<EmployeeService>().updateEmployeeReimbursementMethod(user.pan, user.tpaId, user.employerId, user.employeeId, ReimbursementMethod.DIRECT_DEPOSIT)
        assertTrue(received("PUT", "participant/employee/"))
    }

    @Test
    fun j21SharingLocationDropsTheGeolocationOnboardingStep() = runBlocking {
        user
        val participants = get<ParticipantService>()
        assertTrue(participants.getOnBoardingSteps().items.contains("EnableGeolocation"))
        participants.updateParticipant(participants.getParticipant().copy(enableLocationTracking = true))
        assertFalse(participants.getOnBoardingSteps().items.contains("EnableGeolocation"))
    }

    @Test
    fun j22OnboardingStartsWithTheRemainingSteps() {
        val main = HaccScreens.home()
        var started: Intent? = null
        HaccScreens.await(main) { started = shadowOf(main).nextStartedActivity; started?.component?.className == ONBOARDING }
        assertTrue(received("GET", "mobile/participants/current/onboarding"))
        val steps = started!!.extras!!.get("steps")
        // the steps the stand-in still lists (other tests of this class may have done some)
        assertTrue(steps.toString(), (steps as? Array<*>)?.isNotEmpty() ?: (steps as Collection<*>).isNotEmpty())
        val onboarding = Robolectric.buildActivity(Class.forName(ONBOARDING).asSubclass(android.app.Activity::class.java), started).setup().get() as androidx.fragment.app.FragmentActivity
        HaccScreens.await(main) { SignedInApp.currentFragment(onboarding) != null }
        println("J22 " + SignedInApp.currentFragment(onboarding) + SignedInApp.shownTexts(onboarding))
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
}
