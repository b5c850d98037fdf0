package jobs

import app.accounts.AccountsRepository
import app.onboarding.OnboardingViewModel
import app.service.EmployeeService
import app.service.MessagesService
import com.wage_parity.fismobile.R
import com.zenrador.fismobile.api.InsuranceService
import com.zenrador.fismobile.api.OpportunitiesService
import com.zenrador.fismobile.api.ParticipantService
import com.zenrador.fismobile.api.RepaymentService
import com.zenrador.fismobile.model.ReimbursementMethod
import com.zenrador.fismobile.model.opportunity.OpportunityType
import kotlinx.coroutines.runBlocking
import notificationcenter.NotificationCenterViewModel
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.SignedInApp
import testsupport.TbJobs
import testsupport.TbJobs.get
import testsupport.TbJobs.received
import viewmodel.opportunity.coroutines.AddEmailAddressViewModel
import viewmodel.opportunity.coroutines.AddMobilePhoneViewModel

/** Home, notification center, opportunities and onboarding (J12-J22), signed in as jdoe against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    companion object {
        @JvmStatic @BeforeClass fun start() = SignedInApp.startBackend()
        @JvmStatic @AfterClass fun stop() = SignedInApp.stopBackend()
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
        user
        val vm = get<NotificationCenterViewModel>()
        vm.refresh()
        TbJobs.await { vm.notificationData.value!!.messages.isNotEmpty() }
        val data = vm.notificationData.value!!
        assertTrue(data.messages.any { it.subject == "Your 2026 FSA deadline" })
        assertTrue(data.opportunities.isNotEmpty())
    }

    @Test
    fun j14ReadingAMessageLoadsItsBodyAndMarksItRead() = runBlocking {
        val messages = get<MessagesService>()
        val item = messages.fetchCommunications(user.tpaId, user.employerId, user.employeeId).first { it.communicationRequestKey == 11001L }
        val details = messages.fetchCommunicationDetails(user.tpaId, user.employerId, user.employeeId, 11001L, item.communicationRuleChannel ?: 0, item.communicationVersion)
        assertTrue(details.body!!.contains("March 31, 2027"))
        val read = messages.updateCommunication(item, user.tpaId, user.employerId, user.employeeId, true, false)
        assertTrue(read.date != null)
        assertTrue(TbJobs.backend.requests().any { it.method() == "PUT" && (it.query() ?: "").contains("isread=true") })
    }

    @Test
    fun j15DeletedMessageLeavesTheList() = runBlocking {
        val messages = get<MessagesService>()
        val item = messages.fetchCommunications(user.tpaId, user.employerId, user.employeeId).first { it.communicationRequestKey == 11002L }
        messages.updateCommunication(item, user.tpaId, user.employerId, user.employeeId, false, true)
        assertFalse(messages.fetchCommunications(user.tpaId, user.employerId, user.employeeId).any { it.communicationRequestKey == 11002L })
    }

    @Test
    fun j16OpportunitiesAreBuiltAndAHiddenOneGoesAway() = runBlocking {
        val vm = get<NotificationCenterViewModel>()
        val opportunities = vm.buildOpportunities(user)
        assertTrue(opportunities.any { it.type == OpportunityType.INVESTMENTS })
        assertEquals(R.id.investments_accounts_fragment, vm.navigationIdFor(opportunities.first { it.type == OpportunityType.INVESTMENTS }))
        get<OpportunitiesService>().hideOpportunity("OPP-5")
        assertFalse(vm.buildOpportunities(user).any { it.type == OpportunityType.INVESTMENTS })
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
    fun j22OnboardingLoadsTheRemainingSteps() = runBlocking {
        user
        val steps = get<OnboardingViewModel>().loadRemainingSteps()
        assertTrue(steps.isNotEmpty())
        assertTrue(received("GET", "mobile/participants/current/onboarding"))
    }
}
